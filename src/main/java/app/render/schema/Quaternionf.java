/*
 * Writes and views a 16-byte struct of four floats, with x, y, z and w at byte offsets 0, 4, 8 and
 * 12. Getters read straight from bb at bb_pos with no presence check, so the view has to be
 * positioned by assign or initStruct before any read.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

public final class Quaternionf extends Struct {
    public static int createQuaternionf(FlatBufferBuilder builder, float x, float y, float z, float w) {
        // prep aligns to 4 and reserves 16 bytes. Because the builder fills backward, w is put
        // first and x ends at the lowest address, offset 0, which is where getX reads.
        builder.prep(4, 16);
        builder.putFloat(w);
        builder.putFloat(z);
        builder.putFloat(y);
        builder.putFloat(x);
        return builder.offset();
    }

    public Quaternionf assign(int offset, ByteBuffer bb) {
        // assign is the chaining form of initStruct. Both only record the position and do no
        // bounds check.
        this.bb_pos = offset;
        this.bb = bb;
        return this;
    }

    public void initStruct(int offset, ByteBuffer bb) {
        this.bb_pos = offset;
        this.bb = bb;
    }

    public float getW() {
        return bb.getFloat(bb_pos + 12);
    }

    public float getZ() {
        return bb.getFloat(bb_pos + 8);
    }

    public float getX() {
        return bb.getFloat(bb_pos + 0);
    }

    public float getY() {
        return bb.getFloat(bb_pos + 4);
    }
}

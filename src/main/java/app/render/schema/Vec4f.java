/*
 * Writes and views a 16-byte struct of four floats, with x, y, z and w at byte offsets 0, 4, 8 and
 * 12. createVec4f writes the struct where it is needed, just before the field or vector element
 * that holds it. Getters read from bb at bb_pos without checking, so assign or initStruct must run
 * first.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

public final class Vec4f extends Struct {
    public static int createVec4f(FlatBufferBuilder builder, float x, float y, float z, float w) {
        // prep aligns to 4 and reserves 16 bytes. The builder fills backward, so w goes in first
        // and x lands at offset 0, where getX reads.
        builder.prep(4, 16);
        builder.putFloat(w);
        builder.putFloat(z);
        builder.putFloat(y);
        builder.putFloat(x);
        return builder.offset();
    }

    public Vec4f assign(int offset, ByteBuffer bb) {
        // Only records the buffer and position; nothing is checked or copied.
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

    public float getX() {
        return bb.getFloat(bb_pos + 0);
    }

    public float getY() {
        return bb.getFloat(bb_pos + 4);
    }

    public float getZ() {
        return bb.getFloat(bb_pos + 8);
    }
}

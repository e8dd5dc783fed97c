/*
 * Writes and views a 16-byte struct of four ints, with x, y, z and w at byte offsets 0, 4, 8 and
 * 12. Getters read from bb at bb_pos without any presence check, so the view must first be
 * positioned by assign or initStruct.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

public final class Vec4i extends Struct {
    public static int createVec4i(FlatBufferBuilder builder, int x, int y, int z, int w) {
        // prep aligns to 4 and reserves 16 bytes. The builder writes backward, so w goes first and
        // x ends at offset 0, matching getX.
        builder.prep(4, 16);
        builder.putInt(w);
        builder.putInt(z);
        builder.putInt(y);
        builder.putInt(x);
        return builder.offset();
    }

    public Vec4i assign(int offset, ByteBuffer bb) {
        // Only sets the position and the buffer; it does no bounds check.
        this.bb_pos = offset;
        this.bb = bb;
        return this;
    }

    public void initStruct(int offset, ByteBuffer bb) {
        this.bb_pos = offset;
        this.bb = bb;
    }

    public int getW() {
        return bb.getInt(bb_pos + 12);
    }

    public int getZ() {
        return bb.getInt(bb_pos + 8);
    }

    public int getX() {
        return bb.getInt(bb_pos + 0);
    }

    public int getY() {
        return bb.getInt(bb_pos + 4);
    }
}

/*
 * Writes and reads a fixed 16-byte record of four ints at byte offsets 0, 4, 8 and 12 (x, y, z,
 * w). createInt4 writes it through the builder. wrap or init point an instance at an absolute
 * index, and the getters then read straight from the buffer.
 */
package app.schema;

import java.nio.ByteBuffer;
import we.b_2;
import we.c_2;

public final class IntVector4 extends c_2 {
    /**
     * The values go to Y in reverse order (w first, x last), opposite to the read layout. T gets 4
     * and 16, matching the int size and record length.
     */
    public static int createInt4(b_2 builder, int x, int y, int z, int w) {
        builder.T(4, 16);
        builder.Y(w);
        builder.Y(z);
        builder.Y(y);
        builder.Y(x);
        return builder.R();
    }

    public IntVector4 wrap(int offset, ByteBuffer byteBuffer) {
        this.a = offset;
        this.b = byteBuffer;
        return this;
    }

    public void init(int offset, ByteBuffer byteBuffer) {
        this.a = offset;
        this.b = byteBuffer;
    }

    public int getW() {
        return this.b.getInt(this.a + 12);
    }

    public int getZ() {
        return this.b.getInt(this.a + 8);
    }

    public int getX() {
        return this.b.getInt(this.a + 0);
    }

    public int getY() {
        return this.b.getInt(this.a + 4);
    }
}

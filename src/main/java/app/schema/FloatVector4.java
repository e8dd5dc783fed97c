/*
 * Writes and reads a fixed 16-byte record of four floats at byte offsets 0, 4, 8 and 12 (x, y, z,
 * w). createFloat4 writes the record through the builder. wrap or init point an instance at an
 * absolute index, and the getters then read straight from the buffer.
 */
package app.schema;

import java.nio.ByteBuffer;
import we.b_2;
import we.c_2;

public final class FloatVector4 extends c_2 {
    /**
     * The values go to X in the order w, z, y, x, the reverse of the layout the getters read. T
     * gets 4 and 16, which match the float size and the record length.
     */
    public static int createFloat4(b_2 builder, float x, float y, float z, float w) {
        builder.T(4, 16);
        builder.X(w);
        builder.X(z);
        builder.X(y);
        builder.X(x);
        return builder.R();
    }

    /**
     * Sets the same two fields as init but returns this, so calls can be chained.
     */
    public FloatVector4 wrap(int offset, ByteBuffer byteBuffer) {
        this.a = offset;
        this.b = byteBuffer;
        return this;
    }

    public void init(int offset, ByteBuffer byteBuffer) {
        this.a = offset;
        this.b = byteBuffer;
    }

    public float getW() {
        return this.b.getFloat(this.a + 12);
    }

    public float getZ() {
        return this.b.getFloat(this.a + 8);
    }

    public float getX() {
        return this.b.getFloat(this.a + 0);
    }

    public float getY() {
        return this.b.getFloat(this.a + 4);
    }
}

/*
 * Reads and builds a table with one field, a Vec3 stored inline. getRootAs or fromBuffer find the
 * table and call initAt. getRef or fillRef then point a Vec3 at that field. Building calls
 * startTable, addRef and endTable in order.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class SingleRefTable extends d_2 {
    public static SingleRefTable fromBuffer(ByteBuffer byteBuffer, SingleRefTable table) {
        int offset = BufferUtil.readRootOffset(byteBuffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(byteBuffer.position() + offset, byteBuffer);
        return table;
    }

    public static void addRef(b_2 builder, int ref) {
        builder.r(0, ref, 0);
    }

    public static int endTable(b_2 builder) {
        return builder.D();
    }

    public static SingleRefTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new SingleRefTable());
    }

    public static void startTable(b_2 builder) {
        builder.g0(1);
    }

    /**
     * Sets vec3.a to the field's absolute index a + offset; a table at 24 with field offset 4
     * gives 28. Returns null when d(4) gives zero, without touching vec3.
     */
    public Vec3 fillRef(Vec3 vec3) {
        int offset = d(4);
        if (offset != 0) {
            vec3.a = offset + a;
            vec3.b = b;
        } else {
            vec3 = null;
        }
        return vec3;
    }

    public SingleRefTable wrapAt(int offset, ByteBuffer src) {
        initAt(offset, src);
        return this;
    }

    /**
     * Sets a, b, c and d; fillRef reads a and b, so this must come first.
     */
    public void initAt(int offset, ByteBuffer src) {
        a = offset;
        b = src;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }

    /**
     * Each call allocates a new Vec3; fillRef lets one be reused.
     */
    public Vec3 getRef() {
        return fillRef(new Vec3());
    }
}

/*
 * Reads and builds a table with one field, a Vec2 stored inline. getRootAs or fromBuffer find the
 * table and call initAt. getRef or fillRef then give a Vec2 view of that field. Building calls
 * startTable, addRef and endTable in order.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class RefTable extends d_2 {
    public static RefTable fromBuffer(ByteBuffer byteBuffer, RefTable table) {
        int offset = BufferUtil.readRootOffset(byteBuffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(byteBuffer.position() + offset, byteBuffer);
        return table;
    }

    public static RefTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new RefTable());
    }

    public static int endTable(b_2 builder) {
        return builder.D();
    }

    public static void addRef(b_2 builder, int ref) {
        builder.r(0, ref, 0);
    }

    public static void startTable(b_2 builder) {
        builder.g0(1);
    }

    /**
     * vec2 is pointed at absolute index a + offset rather than copied: a table at 12 with field
     * offset 4 gives vec2.a = 16. An absent field gives null, and the argument is not changed.
     */
    public Vec2 fillRef(Vec2 vec2) {
        int offset = d(4);
        if (offset != 0) {
            vec2.a = offset + a;
            vec2.b = b;
        } else {
            vec2 = null;
        }
        return vec2;
    }

    public RefTable wrapAt(int offset, ByteBuffer src) {
        initAt(offset, src);
        return this;
    }

    public void initAt(int offset, ByteBuffer src) {
        a = offset;
        b = src;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }

    /**
     * Allocates a new Vec2 on every call.
     */
    public Vec2 getRef() {
        return fillRef(new Vec2());
    }
}

/*
 * Reads and builds a table with one field, a ChildStruct stored inline in the table. getRootAs or
 * fromBuffer find the table and call initAt; getRef or fillRef then point a ChildStruct at the
 * field. Building calls startTable, addRef and endTable in that order on one builder.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class ChildRefTable extends d_2 {
    public static ChildRefTable fromBuffer(ByteBuffer byteBuffer, ChildRefTable table) {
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

    public static ChildRefTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new ChildRefTable());
    }

    public static void startTable(b_2 builder) {
        builder.g0(1);
    }

    /**
     * No bytes are copied: child is pointed at absolute index a + offset in the same buffer, so a
     * table at 40 with field offset 4 gives child.a = 44. When the field is absent, the argument
     * is left unchanged but null is returned, so callers must test the result.
     */
    public ChildStruct fillRef(ChildStruct child) {
        int offset = d(4);
        if (offset != 0) {
            child.a = offset + a;
            child.b = b;
        } else {
            child = null;
        }
        return child;
    }

    public ChildRefTable wrapAt(int offset, ByteBuffer src) {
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
     * Allocates a new ChildStruct on every call; passing a kept instance to fillRef avoids that.
     */
    public ChildStruct getRef() {
        return fillRef(new ChildStruct());
    }
}

/*
 * Reads and builds a table with one field, a Vec4 stored inline. getRootAs or fromBuffer find the
 * table and call initAt; getItem or fillItem then point a Vec4 at the field. Building calls
 * startTable, addItem and endTable on one builder.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class NestedTableHolder extends d_2 {
    public static NestedTableHolder fromBuffer(ByteBuffer buffer, NestedTableHolder table) {
        int offset = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(buffer.position() + offset, buffer);
        return table;
    }

    public static NestedTableHolder getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new NestedTableHolder());
    }

    public static int endTable(b_2 builder) {
        return builder.D();
    }

    public static void addItem(b_2 builder, int item) {
        builder.r(0, item, 0);
    }

    public static void startTable(b_2 builder) {
        builder.g0(1);
    }

    /**
     * Points vec4 into the same buffer at a + offset, so a table at 64 with field offset 4 gives
     * vec4.a = 68. Returns null and leaves vec4 untouched when the field is absent.
     */
    public Vec4 fillItem(Vec4 vec4) {
        int offset = d(4);
        if (offset != 0) {
            vec4.a = offset + a;
            vec4.b = b;
        } else {
            vec4 = null;
        }
        return vec4;
    }

    public NestedTableHolder wrapAt(int offset, ByteBuffer src) {
        initAt(offset, src);
        return this;
    }

    /**
     * Must run before fillItem, which reads a and b.
     */
    public void initAt(int offset, ByteBuffer src) {
        a = offset;
        b = src;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }

    /**
     * Allocates a new Vec4 per call; fillItem with a kept instance avoids that.
     */
    public Vec4 getItem() {
        return fillItem(new Vec4());
    }
}

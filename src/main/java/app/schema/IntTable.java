/*
 * Reads and builds a table with one int field. createIntTable does the whole build. startTable,
 * addValue and endTable do the same in steps. Reading goes through getRootAs or fromBuffer to
 * initAt, then getValue.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class IntTable extends d_2 {
    public static IntTable fromBuffer(ByteBuffer buffer, IntTable table) {
        int offset = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(buffer.position() + offset, buffer);
        return table;
    }

    /**
     * Calls g0(1) directly instead of startTable, which passes the same 1, then adds slot 0 and
     * returns the result of endTable.
     */
    public static int createIntTable(b_2 builder, int value) {
        builder.g0(1);
        addValue(builder, value);
        return endTable(builder);
    }

    public static IntTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new IntTable());
    }

    public static int endTable(b_2 flatBufferBuilder) {
        return flatBufferBuilder.D();
    }

    public static void addValue(b_2 builder, int value) {
        builder.k(0, value, 0);
    }

    public static void startTable(b_2 flatBufferBuilder) {
        flatBufferBuilder.g0(1);
    }

    public IntTable wrapAt(int offset, ByteBuffer src) {
        initAt(offset, src);
        return this;
    }

    /**
     * Sets the position, buffer and the two values derived from the int at the table start;
     * getValue relies on a and b being set here.
     */
    public void initAt(int offset, ByteBuffer src) {
        a = offset;
        b = src;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }

    /**
     * An absent field reads as 0, so callers cannot tell a stored 0 from a missing value.
     */
    public int getValue() {
        int offset = d(4);
        return offset != 0 ? b.getInt(offset + a) : 0;
    }
}

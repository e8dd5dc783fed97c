/*
 * Reads and builds a table with one unsigned 32-bit field carried in a Java long.
 * createUnsignedIntTable does the whole build. startTable, addValue and endTable do it in steps.
 * Reading goes through getRootAs or fromBuffer to initAt, then getValue, which turns the stored
 * int back into its unsigned value.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class UnsignedIntTable extends d_2 {
    public static UnsignedIntTable fromBuffer(ByteBuffer buffer, UnsignedIntTable table) {
        int offset = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(buffer.position() + offset, buffer);
        return table;
    }

    /**
     * Calls g0(1) directly, the same value startTable passes, then adds slot 0 and ends.
     */
    public static int createUnsignedIntTable(b_2 builder, long value) {
        builder.g0(1);
        addValue(builder, value);
        return endTable(builder);
    }

    public static UnsignedIntTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new UnsignedIntTable());
    }

    public static int endTable(b_2 flatBufferBuilder) {
        return flatBufferBuilder.D();
    }

    /**
     * The cast keeps the low 32 bits: 3000000000 is stored as -1294967296, and 4294967297 wraps to
     * 1.
     */
    public static void addValue(b_2 builder, long value) {
        builder.k(0, (int) value, 0);
    }

    public static void startTable(b_2 flatBufferBuilder) {
        flatBufferBuilder.g0(1);
    }

    public UnsignedIntTable wrapAt(int offset, ByteBuffer src) {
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
     * Masking with 0xFFFFFFFFL restores the unsigned value, so a stored -1294967296 reads as
     * 3000000000. An absent field reads as 0.
     */
    public long getValue() {
        int offset = d(4);
        return offset != 0 ? b.getInt(offset + a) & 0xFFFFFFFFL : 0;
    }
}

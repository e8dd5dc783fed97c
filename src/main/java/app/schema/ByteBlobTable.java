/*
 * Reads and writes a table with one field in a ByteBuffer. Reading starts at getRootAs or
 * fromBuffer, which find the table and pass it to initAt. After that, getName, getBytes and
 * getBytesInto all use the same field argument, 4. Writing calls startTable, addValue and endTable
 * in that order on one builder, or uses createTableWithValue.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class ByteBlobTable extends d_2 {
    /**
     * The root offset is relative to byteBuffer.position(). With position 8 and root offset 12,
     * the table sits at absolute index 20. The caller's table object is filled in and returned; no
     * new one is made.
     */
    public static ByteBlobTable fromBuffer(ByteBuffer byteBuffer, ByteBlobTable table) {
        int offset = BufferUtil.readRootOffset(byteBuffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(byteBuffer.position() + offset, byteBuffer);
        return table;
    }

    public static int createTableWithValue(b_2 flatBufferBuilder, int value) {
        return TableWriter.writeTable(flatBufferBuilder, 1, 0, value, 0);
    }

    public static ByteBlobTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new ByteBlobTable());
    }

    public static void addValue(b_2 flatBufferBuilder, int value) {
        flatBufferBuilder.o(0, value, 0);
    }

    public static void startTable(b_2 flatBufferBuilder) {
        flatBufferBuilder.g0(1);
    }

    public static int endTable(b_2 flatBufferBuilder) {
        return flatBufferBuilder.D();
    }

    public ByteBuffer getBytes() {
        return j(4, 1);
    }

    public ByteBlobTable wrapAt(int offset, ByteBuffer src) {
        initAt(offset, src);
        return this;
    }

    /**
     * a holds the table's absolute index and b the buffer. c is that index minus the signed int
     * stored there, so a stored -6 at index 20 gives c = 26. d is the short read at c. getName
     * reads a directly, so initAt must run before any getter.
     */
    public void initAt(int offset, ByteBuffer src) {
        a = offset;
        b = src;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }

    public String getName() {
        int offset = d(4);
        // When d(4) gives zero the field is absent and null comes back; otherwise the absolute
        // index a + offset is passed to g.
        return offset != 0 ? g(a + offset) : null;
    }

    public ByteBuffer getBytesInto(ByteBuffer byteBuffer) {
        return k(byteBuffer, 4, 1);
    }
}

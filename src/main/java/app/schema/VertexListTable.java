/*
 * Reads and builds a table with three indexed fields. getNameAt reads field argument 4 with 4-byte
 * steps, getByteAt reads argument 6 with 1-byte steps, and fillVertex reads argument 8 with
 * 48-byte steps. Each field is paired with a count getter on the same argument. Building passes 5
 * to g0, but the add methods use only slot indexes 0, 1 and 2. The start methods, createIntVector
 * and createBytes produce the lists. Reading goes through getRootAs or fromBuffer to initAt.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class VertexListTable extends d_2 {
    public static VertexListTable fromBuffer(ByteBuffer buffer, VertexListTable table) {
        int offset = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(buffer.position() + offset, buffer);
        return table;
    }

    /**
     * Adds the third, second and first values in that order after g0(5), then returns the result
     * of endTable.
     */
    public static int createTable(b_2 builder, int first, int second, int third) {
        builder.g0(5);
        addThirdField(builder, third);
        addSecondField(builder, second);
        addFirstField(builder, first);
        return endTable(builder);
    }

    public static VertexListTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new VertexListTable());
    }

    /**
     * Uses element size 4 and alignment 4, the same values createIntVector passes.
     */
    public static void startIntVector(b_2 builder, int count) {
        builder.h0(4, count, 4);
    }

    public static void startTable(b_2 builder) {
        builder.g0(5);
    }

    public static int endTable(b_2 builder) {
        return builder.D();
    }

    public static void addFirstField(b_2 builder, int value) {
        builder.o(0, value, 0);
    }

    public static void addSecondField(b_2 builder, int value) {
        builder.o(1, value, 0);
    }

    /**
     * The element size 48 matches the 48-byte stride fillVertex uses to reach element i.
     */
    public static void startVertexVector(b_2 builder, int count) {
        builder.h0(48, count, 4);
    }

    /**
     * Uses one-byte elements, matching the stride of getByteAt.
     */
    public static void startByteVector(b_2 builder, int count) {
        builder.h0(1, count, 1);
    }

    public static int createBytes(b_2 builder, byte[] bytes) {
        return builder.u(bytes);
    }

    public static void addThirdField(b_2 builder, int value) {
        builder.o(2, value, 0);
    }

    /**
     * Elements are pushed from the last index down to 0 after h0 gets the array length. E closes
     * the list and gives the returned value. An empty array pushes nothing, and a null array
     * throws NullPointerException at data.length.
     */
    public static int createIntVector(b_2 builder, int[] data) {
        builder.h0(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.n(data[i]);
        }
        return builder.E();
    }

    public static int createBytesFromBuffer(b_2 builder, ByteBuffer byteBuffer) {
        return builder.t(byteBuffer);
    }

    /**
     * Reads byte i at the base from i(offset) plus i. The 0xff mask gives 0..255, so a stored -1
     * reads as 255. Returns 0 when the field is absent.
     */
    public int getByteAt(int i) {
        int offset = d(6);
        if (offset != 0) {
            return b.get(i(offset) + (i * 1)) & 0xff;
        }
        return 0;
    }

    public ByteBuffer getByteVector() {
        return j(6, 1);
    }

    /**
     * Element i starts 48 bytes past the previous one, so i = 2 places vertex at base + 96. Absent
     * field: returns null and leaves vertex unchanged. i is not range checked here.
     */
    public Vertex fillVertex(Vertex vertex, int i) {
        int offset = d(8);
        if (offset != 0) {
            vertex.a = i(offset) + (i * 48);
            vertex.b = b;
        } else {
            vertex = null;
        }
        return vertex;
    }

    /**
     * Entries are 4 bytes apart, so entry 3 is at base + 12, which is then passed to g. Returns
     * null when d(4) gives zero.
     */
    public String getNameAt(int i) {
        int offset = d(4);
        if (offset != 0) {
            return g(i(offset) + (i * 4));
        }
        return null;
    }

    public VertexListTable wrapAt(int offset, ByteBuffer src) {
        initAt(offset, src);
        return this;
    }

    /**
     * Sets a, b, c and d, which the indexed getters depend on; call it before them.
     */
    public void initAt(int offset, ByteBuffer src) {
        a = offset;
        b = src;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }

    /**
     * Shares field argument 4 with getNameAt and returns 0 when absent.
     */
    public int getNameCount() {
        int offset = d(4);
        if (offset != 0) {
            return l(offset);
        }
        return 0;
    }

    /**
     * Shares field argument 6 with getByteAt; 0 when absent.
     */
    public int getByteCount() {
        int offset = d(6);
        if (offset != 0) {
            return l(offset);
        }
        return 0;
    }

    /**
     * Reads field argument 8, the same one fillVertex indexes; 0 when absent.
     */
    public int getIntCount() {
        int offset = d(8);
        if (offset != 0) {
            return l(offset);
        }
        return 0;
    }

    /**
     * Allocates a new Vertex per call; use fillVertex to reuse one across indexes.
     */
    public Vertex getVertex(int i) {
        return fillVertex(new Vertex(), i);
    }

    public ByteBuffer getBytesInto(ByteBuffer byteBuffer) {
        return k(byteBuffer, 6, 1);
    }
}

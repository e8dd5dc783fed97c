/*
 * Reads and builds a table with four slots. createMetadataTable passes 4 to g0, then adds size,
 * timestamp, id and flags through slot indexes 3, 1, 0 and 2. Reading goes through getRootAs or
 * fromBuffer to initAt. getName, getTimestamp, getFlags and fillExtra then use field arguments 4,
 * 6, 8 and 10, each with its own result when the field is absent.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class MetadataTable extends d_2 {
    public static MetadataTable fromBuffer(ByteBuffer byteBuffer, MetadataTable table) {
        int offset = BufferUtil.readRootOffset(byteBuffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(byteBuffer.position() + offset, byteBuffer);
        return table;
    }

    /**
     * The write order follows the calls below, not the slot numbers. To build step by step, call
     * startTable first and endTable last.
     */
    public static int createMetadataTable(b_2 flatBufferBuilder, int id, long timestamp, byte flags, int size) {
        flatBufferBuilder.g0(4);
        addSize(flatBufferBuilder, size);
        addTimestamp(flatBufferBuilder, timestamp);
        addId(flatBufferBuilder, id);
        addFlags(flatBufferBuilder, flags);
        return endTable(flatBufferBuilder);
    }

    /**
     * The int cast keeps only the low 32 bits, so 4294967296L is stored as 0 and 4294967297L as 1.
     */
    public static void addTimestamp(b_2 flatBufferBuilder, long timestamp) {
        flatBufferBuilder.k(1, (int) timestamp, 0);
    }

    public static void addId(b_2 builder, int id) {
        builder.o(0, id, 0);
    }

    public static void addSize(b_2 builder, int size) {
        builder.o(3, size, 0);
    }

    public static void addFlags(b_2 builder, byte flags) {
        builder.e(2, flags, 0);
    }

    public static MetadataTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new MetadataTable());
    }

    public static void startTable(b_2 builder) {
        builder.g0(4);
    }

    public static int endTable(b_2 builder) {
        return builder.D();
    }

    /**
     * Returns null when d(10) gives zero. Otherwise the caller's extra object and the offset go to
     * h, and h's result is returned.
     */
    public d_2 fillExtra(d_2 extra) {
        int offset = d(10);
        return offset != 0 ? h(extra, offset) : null;
    }

    /**
     * The mask covers both branches of the conditional and turns the signed int into its unsigned
     * value: a stored -2 reads as 4294967294, and an absent field reads as 0.
     */
    public long getTimestamp() {
        int offset = d(6);
        return (offset == 0 ? 0L : (long) b.getInt(offset + a)) & 4294967295L;
    }

    public String getName() {
        int offset = d(4);
        return offset != 0 ? g(a + offset) : null;
    }

    public ByteBuffer getNameBytes() {
        return j(4, 1);
    }

    public ByteBuffer getNameBytesInto(ByteBuffer byteBuffer) {
        return k(byteBuffer, 4, 1);
    }

    /**
     * A missing field gives 0; the stored byte comes back signed, with no masking.
     */
    public byte getFlags() {
        int d = d(8);
        if (d != 0) {
            return b.get(d + a);
        }
        return (byte) 0;
    }

    public MetadataTable wrapAt(int offset, ByteBuffer src) {
        initAt(offset, src);
        return this;
    }

    public void initAt(int offset, ByteBuffer src) {
        a = offset;
        b = src;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }
}

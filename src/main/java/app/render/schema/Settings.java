/*
 * Reads and writes a twelve-slot table. Slots 0 and 1 are strings (getTitle, getName), slot 2 is a
 * byte vector, slots 3, 4 and 11 are booleans, and slots 5 to 10 are unsigned 16-bit numbers.
 * createSettings writes a whole table in one call. Otherwise, create the strings and the vector
 * first, then call startTable, the add methods and endTable. Each getter looks up slot n at vtable
 * entry 4 + 2n. Each add method uses the same default as its getter, so a value equal to the
 * default that was left out still reads back unchanged.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Settings extends Table {
    /**
     * The parameters reach the getters out of name order: refA to getTitle, refB to getName, refC
     * to the byte vector, flagA to isEnabled, flagB to isLocked, flagC to isVisible, narrowA to
     * getLevel, narrowB to getPriority, narrowC to getHeight, narrowD to getDepth, narrowE to
     * getWidth, and narrowF to getCount.
     */
    public static int createSettings(FlatBufferBuilder builder, int refA, int refB, int refC, boolean flagA, boolean flagB, int narrowA, int narrowB, int narrowC, int narrowD, int narrowE, int narrowF, boolean flagC) {
        builder.startTable(12);
        // Four-byte offsets go first, then shorts, then one-byte booleans. Writing the larger
        // fields before the smaller ones keeps padding inside the table low.
        addRef2(builder, refC);
        addRef1(builder, refB);
        builder.addOffset(0, refA, 0);
        addShortA(builder, narrowF);
        addShortB(builder, narrowE);
        addShortD(builder, narrowD);
        addShortC(builder, narrowC);
        addShortE(builder, narrowB);
        addShortF(builder, narrowA);
        addFlagB(builder, flagC);
        addFlagD(builder, flagB);
        addFlagC(builder, flagA);
        return builder.endTable();
    }

    public static Settings initRoot(ByteBuffer source, Settings target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }

    public static void addFlagD(FlatBufferBuilder builder, boolean flag) {
        // Slot 4, read back by isLocked.
        builder.addBoolean(4, flag, false);
    }

    public static void addShortA(FlatBufferBuilder builder, int value) {
        // Slot 10, read by getCount. The int is cast to short and read back unsigned, so only the
        // low 16 bits survive: 70000 is stored and read as 4464.
        builder.addShort(10, (short) value, 0);
    }

    public static void addShortB(FlatBufferBuilder builder, int value) {
        // Slot 9, read by getWidth. A 4 equals the default and is normally not written, yet
        // getWidth still returns 4.
        builder.addShort(9, (short) value, 4);
    }

    public static void addShortC(FlatBufferBuilder builder, int value) {
        // Slot 7, read by getHeight, with default 4.
        builder.addShort(7, (short) value, 4);
    }

    public static void addShortD(FlatBufferBuilder builder, int value) {
        // Slot 8, read by getDepth, with default 4.
        builder.addShort(8, (short) value, 4);
    }

    public static int finishBuffer(FlatBufferBuilder builder, ByteBuffer bb) {
        return builder.createByteVector(bb);
    }

    public static int createBytesVector(FlatBufferBuilder builder, byte[] vec) {
        return builder.createByteVector(vec);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Settings getRootAs(ByteBuffer source) {
        return initRoot(source, new Settings());
    }

    public static void startByteVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(1, numElems, 1);
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(12);
    }

    public static void addRef2(FlatBufferBuilder builder, int ref2) {
        // Slot 2 takes the offset of a byte vector made earlier with startByteVector,
        // createBytesVector or finishBuffer.
        builder.addOffset(2, ref2, 0);
    }

    public static void addRef1(FlatBufferBuilder builder, int ref1) {
        builder.addOffset(1, ref1, 0);
    }

    public static void addFlagC(FlatBufferBuilder builder, boolean flag) {
        // Slot 3, read by isEnabled. false is the default and is normally omitted.
        builder.addBoolean(3, flag, false);
    }

    public static void addFlagB(FlatBufferBuilder builder, boolean flag) {
        // Slot 11, read by isVisible.
        builder.addBoolean(11, flag, false);
    }

    public static void addShortE(FlatBufferBuilder builder, int value) {
        // Slot 6, read by getPriority. Its default of 1 matches the getter's fallback.
        builder.addShort(6, (short) value, 1);
    }

    public static void addShortF(FlatBufferBuilder builder, int value) {
        // Slot 5, read by getLevel, with default 4.
        builder.addShort(5, (short) value, 4);
    }

    public static void addRef0(FlatBufferBuilder builder, int ref0) {
        // Same slot as the offset createSettings writes for refA, read by getTitle.
        builder.addOffset(0, ref0, 0);
    }

    public int getByteAt(int index) {
        int offset = __offset(8);
        return offset != 0 ? bb.get(__vector(offset) + index * 1) & 255 : 0;
    }

    public ByteBuffer getBytesBuffer() {
        return __vector_as_bytebuffer(8, 1);
    }

    public ByteBuffer getBytesInBuffer(ByteBuffer out) {
        return __vector_in_bytebuffer(out, 8, 1);
    }

    /**
     * Length of the slot 2 byte vector that getByteAt and the byte views read.
     */
    public int getCapacity() {
        int offset = __offset(8);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public String getName() {
        int offset = __offset(6);
        if (offset != 0) {
            // Slot 1 holds a reference to a string, and __string follows it and decodes the bytes.
            return __string(offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer getNameBytes() {
        // The raw bytes of the slot 1 string, undecoded. Returns null when the field is missing.
        return __vector_as_bytebuffer(6, 1);
    }

    public ByteBuffer getNameBytesInBuffer(ByteBuffer out) {
        return __vector_in_bytebuffer(out, 6, 1);
    }

    public boolean isEnabled() {
        int offset = __offset(10);
        // Any nonzero byte counts as true, and a missing field counts as false.
        return (offset == 0 || this.bb.get(offset + this.bb_pos) == 0) ? false : true;
    }

    public boolean isVisible() {
        int offset = __offset(26);
        return (offset == 0 || this.bb.get(offset + this.bb_pos) == 0) ? false : true;
    }

    public int getPriority() {
        int offset = __offset(16);
        if (offset != 0) {
            // Masking with 65535 reads the short unsigned, so a stored -1 gives 65535.
            return this.bb.getShort(offset + this.bb_pos) & 65535;
        }
        return 1;
    }

    public int getLevel() {
        int offset = __offset(14);
        if (offset != 0) {
            return this.bb.getShort(offset + this.bb_pos) & 65535;
        }
        return 4;
    }

    public String getTitle() {
        int offset = __offset(4);
        if (offset != 0) {
            return __string(offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer getTitleBytes() {
        return __vector_as_bytebuffer(4, 1);
    }

    public ByteBuffer getTitleBytesInBuffer(ByteBuffer out) {
        return __vector_in_bytebuffer(out, 4, 1);
    }

    public boolean isLocked() {
        int offset = __offset(12);
        return (offset == 0 || this.bb.get(offset + this.bb_pos) == 0) ? false : true;
    }

    public int getCount() {
        int offset = __offset(24);
        if (offset != 0) {
            return this.bb.getShort(offset + this.bb_pos) & 65535;
        }
        return 0;
    }

    public int getWidth() {
        int offset = __offset(22);
        if (offset != 0) {
            return this.bb.getShort(offset + this.bb_pos) & 65535;
        }
        return 4;
    }

    public int getHeight() {
        int offset = __offset(18);
        if (offset != 0) {
            return this.bb.getShort(offset + this.bb_pos) & 65535;
        }
        return 4;
    }

    public int getDepth() {
        int offset = __offset(20);
        if (offset != 0) {
            return this.bb.getShort(offset + this.bb_pos) & 65535;
        }
        return 4;
    }

    public Settings assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

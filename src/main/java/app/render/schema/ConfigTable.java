/*
 * Builds and reads a record of twelve fields, numbered 0 to 11, in a ByteBuffer. Writers either
 * call createConfigTable with every value at once, or call startConfigTable, the addField methods
 * and endConfigTable in turn; the vector helpers return int results of the kind the add methods
 * take. Readers set the position with getRootAsConfigTable or setFromBuffer, and each getter
 * checks its slot, returning 0, true or null when the field is absent. Byte, short and int values
 * are read as unsigned by masking.
 */
package app.render.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import util.BufferUtil;
import we.b_2;
import we.d_2;

// Field N is stored at vtable offset 4 + 2 * N.
public final class ConfigTable extends d_2 {

    public static int createConfigTable(b_2 builder, int field0Offset, int field1Offset, int field2Offset,
            int field3Offset, int field4Offset, int field5Offset, long field6, boolean field7, int field8Offset,
            int field9Offset, int field10Offset, int field11Offset) {
        // Reserves the same twelve slots as startConfigTable; the adds below run from field 11
        // down, with field 0 and the boolean field 7 added last.
        builder.g0(12);
        addField11(builder, field11Offset);
        addField10(builder, field10Offset);
        addField9(builder, field9Offset);
        addField8(builder, field8Offset);
        addField6(builder, field6);
        addField5(builder, field5Offset);
        addField4(builder, field4Offset);
        addField3(builder, field3Offset);
        addField2(builder, field2Offset);
        addField1(builder, field1Offset);
        // Does what addField0 does, inline.
        builder.o(0, field0Offset, 0);
        addField7(builder, field7);
        return builder.D();
    }

    public static ConfigTable getRootAsConfigTable(ByteBuffer byteBuffer, ConfigTable obj){int rootOffset = BufferUtil.rootOffset(byteBuffer, ByteOrder.LITTLE_ENDIAN);obj.setFromBuffer(byteBuffer.position() + rootOffset, byteBuffer);return obj;}

    public static ConfigTable getRootAsConfigTable(ByteBuffer byteBuffer){return getRootAsConfigTable(byteBuffer, new ConfigTable());}

    public static void addField11(b_2 builder, int value){builder.o(11, value, 0);}

    public static void addField10(b_2 builder, int value){builder.o(10, value, 0);}

    public static void addField9(b_2 builder, int value){builder.o(9, value, 0);}

    public static void addField8(b_2 builder, int value){builder.o(8, value, 0);}

    /**
     * Only the low 32 bits survive the cast, and getField6 masks them back as unsigned, so values
     * from 0 to 4294967295 round-trip while 4294967296 would read back as 0.
     */
    public static void addField6(b_2 builder, long value){builder.k(6, (int) value, 0);}

    public static void addField5(b_2 builder, int value){builder.o(5, value, 0);}

    public static void addField4(b_2 builder, int value){builder.o(4, value, 0);}

    public static void addField3(b_2 builder, int value){builder.o(3, value, 0);}

    public static void addField2(b_2 builder, int value){builder.o(2, value, 0);}

    public static void addField1(b_2 builder, int value){builder.o(1, value, 0);}

    public static void addField0(b_2 builder, int value){builder.o(0, value, 0);}

    public static void addField7(b_2 builder, boolean value){builder.b(7, value, true);}

    public static void startConfigTable(b_2 builder){builder.g0(12);}

    public static int endConfigTable(b_2 builder){return builder.D();}

    /**
     * Elements go to the builder from the last index down to 0; an empty array makes the loop do
     * nothing.
     */
    public static int createField11Vector(b_2 builder, int[] data){builder.h0(4, data.length, 4);for (int i = data.length-1; i >=0; i--) {builder.n(data[i]);}return builder.E();}

    public static int createField9Vector(b_2 builder, int[] data){builder.h0(4, data.length, 4);for (int i = data.length-1; i >=0; i--) {builder.n(data[i]);}return builder.E();}

    /**
     * The 2 passed to h0 matches the 2-byte stride getField1 reads.
     */
    public static int createField1Vector(b_2 builder, short[] data){builder.h0(2, data.length, 2);for (int i = data.length-1; i >=0; i--) {builder.q(data[i]);}return builder.E();}

    /**
     * Unlike fields 4, 9 and 11, field 2 elements go through j rather than n; getField2 reads them
     * back as unsigned 32-bit values.
     */
    public static int createField2Vector(b_2 builder, int[] data){builder.h0(4, data.length, 4);for (int i = data.length-1; i >=0; i--) {builder.j(data[i]);}return builder.E();}

    public static int createField4Vector(b_2 builder, int[] data){builder.h0(4, data.length, 4);for (int i = data.length-1; i >=0; i--) {builder.n(data[i]);}return builder.E();}

    /**
     * The ByteBuffer and byte[] overloads hand the data to the builder in one call instead of
     * looping.
     */
    public static int createField8Vector(b_2 builder, ByteBuffer byteBuffer){return builder.t(byteBuffer);}

    public static int createField8Vector(b_2 builder, byte[] data){return builder.u(data);}

    public static int createField0Vector(b_2 builder, ByteBuffer byteBuffer){return builder.t(byteBuffer);}

    public static int createField0Vector(b_2 builder, byte[] data){return builder.u(data);}

    public static void startField11Vector(b_2 builder, int count){builder.h0(4, count, 4);}

    /**
     * The 8 matches the 8-byte stride getField10 uses per element; fields 3 and 5 likewise.
     */
    public static void startField10Vector(b_2 builder, int count){builder.h0(8, count, 4);}

    public static void startField9Vector(b_2 builder, int count){builder.h0(4, count, 4);}

    public static void startField1Vector(b_2 builder, int count){builder.h0(2, count, 2);}

    public static void startField2Vector(b_2 builder, int count){builder.h0(4, count, 4);}

    public static void startField4Vector(b_2 builder, int count){builder.h0(4, count, 4);}

    public static void startField3Vector(b_2 builder, int count){builder.h0(8, count, 4);}

    public static void startField8Vector(b_2 builder, int count){builder.h0(1, count, 1);}

    public static void startField5Vector(b_2 builder, int count){builder.h0(8, count, 4);}

    public static void startField0Vector(b_2 builder, int count){builder.h0(1, count, 1);}

    public ConfigTable reset(int i, ByteBuffer byteBuffer){setFromBuffer(i,byteBuffer);return this;}

    /**
     * Stores the table position and buffer, then subtracts the 32-bit value stored at that
     * position to get c and reads the 16-bit value at c into d; with i = 40 and an int of 12
     * there, c is 28.
     */
    public void setFromBuffer(int i, ByteBuffer byteBuffer){this.a = i;this.b = byteBuffer;this.c = this.a - byteBuffer.getInt(i);this.d = this.b.getShort(this.c);}

    /**
     * Callers keep j below getField0Length(); masking with 255 turns a stored byte of -1 into 255,
     * and an absent field reads as 0 for any j.
     */
    public int getField0(int j){int vOffset = d(4);return vOffset != 0 ? this.b.get(i(vOffset) + (j * 1)) & 255 : 0;}

    public ByteBuffer getField0AsByteBuffer(){return j(4, 1);}

    public ByteBuffer getField0InByteBuffer(ByteBuffer byteBuffer){return k(byteBuffer, 4, 1);}

    public int getField0Length(){int vOffset = d(4);return vOffset != 0 ? l(vOffset) : 0;}

    /**
     * Masking with 65535 makes a stored -1 read as 65535.
     */
    public int getField1(int j){int vOffset = d(6);return vOffset != 0 ? this.b.getShort(i(vOffset) + (j * 2)) & 65535 : 0;}

    public ByteBuffer getField1AsByteBuffer(){return j(6, 2);}

    public ByteBuffer getField1InByteBuffer(ByteBuffer byteBuffer){return k(byteBuffer, 6, 2);}

    public int getField1Length(){int vOffset = d(6);return vOffset != 0 ? l(vOffset) : 0;}

    /**
     * The mask keeps the int as unsigned in a long, so -1 reads as 4294967295.
     */
    public long getField2(int j){int vOffset = d(8);return vOffset != 0 ? ((long) this.b.getInt(i(vOffset) + (j * 4))) & 4294967295L : 0L;}

    public ByteBuffer getField2AsByteBuffer(){return j(8, 4);}

    public ByteBuffer getField2InByteBuffer(ByteBuffer byteBuffer){return k(byteBuffer, 8, 4);}

    public int getField2Length(){int vOffset = d(8);return vOffset != 0 ? l(vOffset) : 0;}

    public UnsignedLongPair newField3(int j){return getField3(new UnsignedLongPair(), j);}

    /**
     * The passed object is reused when the field exists; when it is absent the method returns null
     * instead of obj.
     */
    public UnsignedLongPair getField3(UnsignedLongPair obj, int j){int vOffset = d(10);if (vOffset != 0) {obj.init(i(vOffset) + (j * 8), this.b);} else {obj = null;}return obj;}

    public int getField3Length(){int vOffset = d(10);return vOffset != 0 ? l(vOffset) : 0;}

    public VectorElement newField4(int j){return getField4(new VectorElement(), j);}

    /**
     * Entries here are 4 bytes and go through b before setFromBuffer, while fields 3, 5 and 10
     * hand init an 8-byte-strided position directly.
     */
    public VectorElement getField4(VectorElement obj, int j){int vOffset = d(12);if (vOffset != 0) {obj.setFromBuffer(b(i(vOffset) + (j * 4)), this.b);} else {obj = null;}return obj;}

    public int getField4Length(){int vOffset = d(12);return vOffset != 0 ? l(vOffset) : 0;}

    public ReversedIntPair newField5(int j){return getField5(new ReversedIntPair(), j);}

    public ReversedIntPair getField5(ReversedIntPair obj, int j){int vOffset = d(14);if (vOffset != 0) {obj.init(i(vOffset) + (j * 8), this.b);} else {obj = null;}return obj;}

    public int getField5Length(){int vOffset = d(14);return vOffset != 0 ? l(vOffset) : 0;}

    /**
     * A scalar: read at the table position plus the slot value, not through i like the vectors.
     */
    public long getField6(){int vOffset = d(16);return vOffset != 0 ? ((long) this.b.getInt(vOffset + this.a)) & 4294967295L : 0L;}

    /**
     * An absent field reads as true; when present, any nonzero byte is true.
     */
    public boolean getField7(){int vOffset = d(18);return vOffset == 0 || this.b.get(vOffset + this.a) != 0;}

    public int getField8(int j){int vOffset = d(20);return vOffset != 0 ? this.b.get(i(vOffset) + (j * 1)) & 255 : 0;}

    public ByteBuffer getField8AsByteBuffer(){return j(20, 1);}

    public ByteBuffer getField8InByteBuffer(ByteBuffer byteBuffer){return k(byteBuffer, 20, 1);}

    public int getField8Length(){int vOffset = d(20);return vOffset != 0 ? l(vOffset) : 0;}

    public Group2 newField9(int j){return getField9(new Group2(), j);}

    public Group2 getField9(Group2 obj, int j){int vOffset = d(22);if (vOffset != 0) {obj.init(b(i(vOffset) + (j * 4)), this.b);} else {obj = null;}return obj;}

    public int getField9Length(){int vOffset = d(22);return vOffset != 0 ? l(vOffset) : 0;}

    public ReversedIntPair newField10(int j){return getField10(new ReversedIntPair(), j);}

    public ReversedIntPair getField10(ReversedIntPair obj, int j){int vOffset = d(24);if (vOffset != 0) {obj.init(i(vOffset) + (j * 8), this.b);} else {obj = null;}return obj;}

    public int getField10Length(){int vOffset = d(24);return vOffset != 0 ? l(vOffset) : 0;}

    public PartPair newField11(int j){return getField11(new PartPair(), j);}

    public PartPair getField11(PartPair obj, int j){int vOffset = d(26);if (vOffset != 0) {obj.initTable(b(i(vOffset) + (j * 4)), this.b);} else {obj = null;}return obj;}

    public int getField11Length(){int vOffset = d(26);return vOffset != 0 ? l(vOffset) : 0;}
}

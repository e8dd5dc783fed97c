/*
 * Wraps a table with two inline Vector3 structs: slot 0 is read by getFirst and slot 1 by
 * getSecond. To write, call startTable, build one struct and add it, build the other and add it,
 * then call endTable. Each getter looks up its own vtable entry (4 or 6) and returns null when
 * that field is missing, so one part can be present without the other.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PartPair extends Table {
    public static PartPair initRoot(ByteBuffer source, PartPair target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }


    public Vector3 getFirstInto(Vector3 target) {
        int offset = __offset(4);
        // The field offset is added to bb_pos because the struct sits inside the table, not behind
        // a reference.
        return offset != 0 ? target.wrap(offset + this.bb_pos, this.bb) : null;
    }

    public Vector3 getSecondInto(Vector3 target) {
        int offset = __offset(6);
        return offset != 0 ? target.wrap(offset + this.bb_pos, this.bb) : null;
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(2);
    }

    public static void addSecond(FlatBufferBuilder builder, int offsetIdx) {
        // Build each Vector3 just before its own add call, because the builder checks that a
        // struct is added where it was written. Two structs cannot be built first and added
        // afterwards.
        builder.addStruct(1, offsetIdx, 0);
    }

    public static void addFirst(FlatBufferBuilder builder, int offsetIdx) {
        builder.addStruct(0, offsetIdx, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static PartPair getRootAs(ByteBuffer source) {
        return initRoot(source, new PartPair());
    }

    public Vector3 getFirst() {
        return getFirstInto(new Vector3());
    }

    public Vector3 getSecond() {
        return getSecondInto(new Vector3());
    }

    public PartPair assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

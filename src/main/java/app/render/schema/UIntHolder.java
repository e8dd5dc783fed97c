/*
 * Wraps a table whose slot 0 holds an unsigned 32-bit number, carried in a Java long.
 * createUintField writes a whole table in one call; otherwise call startTable, addUint and
 * endTable. getValue reads slot 0 and returns 0 when it is absent.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UIntHolder extends Table {
    public static int createUintField(FlatBufferBuilder builder, long value) {
        builder.startTable(1);
        addUint(builder, value);
        return builder.endTable();
    }

    public static UIntHolder initRoot(ByteBuffer source, UIntHolder target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }

    public static void addUint(FlatBufferBuilder builder, long value) {
        // Only the low 32 bits are kept. 4294967295L becomes -1 and reads back as 4294967295,
        // while 4294967296L becomes 0, equals the default and is normally skipped.
        builder.addInt(0, (int) value, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static UIntHolder getRootAs(ByteBuffer source) {
        return initRoot(source, new UIntHolder());
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public long getValue() {
        int offset = __offset(4);
        // Masking with 4294967295L widens the int without sign, so the result is always between 0
        // and 4294967295.
        return offset != 0 ? bb.getInt(offset + bb_pos) & 4294967295L : 0L;
    }

    public UIntHolder assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

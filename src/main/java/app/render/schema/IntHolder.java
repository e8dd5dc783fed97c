/*
 * Wraps a table whose single field, slot 0, is a 32-bit int. createIntField writes a complete
 * table and returns its offset; the step-by-step path is startTable, addInt, endTable. getValue
 * looks up vtable entry 4 and returns 0 when the field is missing.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntHolder extends Table {
    public static int createIntField(FlatBufferBuilder builder, int value) {
        // The builder rejects a table opened inside another, so build this before any enclosing
        // table.
        builder.startTable(1);
        builder.addInt(0, value, 0);
        return builder.endTable();
    }

    public static IntHolder initRoot(ByteBuffer source, IntHolder target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }

    public static void addInt(FlatBufferBuilder builder, int value) {
        builder.addInt(0, value, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static IntHolder getRootAs(ByteBuffer source) {
        return initRoot(source, new IntHolder());
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public int getValue() {
        int offset = __offset(4);
        // A zero was normally never written because it equals the default, and it still reads back
        // as 0 through the fallback.
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }

    public IntHolder assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

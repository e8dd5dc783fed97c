/*
 * Wraps a table whose slot 0 holds a Vector2 struct stored inline. To write, call startTable,
 * build the Vector2 in the builder, pass its offset to addValue, then call endTable. getValue
 * points a Vector2 at the field, either a new one or one the caller reuses, and returns null when
 * slot 0 is absent.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ItemHolder extends Table {
    public static ItemHolder initRoot(ByteBuffer source, ItemHolder target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }

    public Vector2 getValue() {
        return getValue(new Vector2());
    }

    public Vector2 getValue(Vector2 target) {
        int offset = __offset(4);
        // The struct lives inside the table at the field's position, so the offset is added to
        // bb_pos directly and not followed as a reference.
        return offset != 0 ? target.wrap(offset + this.bb_pos, this.bb) : null;
    }

    public static void addValue(FlatBufferBuilder builder, int offsetIdx) {
        // Structs are stored inline, so offsetIdx must be the builder's current offset, meaning
        // the struct was written immediately before this call.
        builder.addStruct(0, offsetIdx, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static ItemHolder getRootAs(ByteBuffer source) {
        return initRoot(source, new ItemHolder());
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public ItemHolder assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

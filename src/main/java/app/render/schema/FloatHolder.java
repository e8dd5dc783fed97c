/*
 * Wraps a table whose only field, slot 0, is a float. addFloatField builds a complete table in one
 * call and returns its offset; without it, call startTable, addFloat and endTable in that order.
 * getValue reads slot 0 and gives 0.0f when the field is absent.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FloatHolder extends Table {
    public static int addFloatField(FlatBufferBuilder builder, float value) {
        // The builder does not allow a table to start while another is open, so call this before
        // opening any enclosing table.
        builder.startTable(1);
        addFloat(builder, value);
        return builder.endTable();
    }

    public static FloatHolder initRoot(ByteBuffer source, FloatHolder target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }

    public static void addFloat(FlatBufferBuilder builder, float value) {
        // The default is 0, so the builder normally leaves out a zero. getValue then returns 0.0f
        // for the missing field, and both paths give the same result.
        builder.addFloat(0, value, 0.0d);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static FloatHolder getRootAs(ByteBuffer source) {
        return initRoot(source, new FloatHolder());
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public float getValue() {
        int offset = __offset(4);
        return offset != 0 ? bb.getFloat(offset + bb_pos) : 0.0f;
    }

    public FloatHolder assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

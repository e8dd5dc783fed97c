/*
 * Wraps a table whose slot 0 holds a Vector3 struct stored inline. To write, call startTable,
 * build the Vector3, pass its offset to addPart at once, then call endTable. getPart points a new
 * or reused Vector3 at the field, or returns null when slot 0 was not written.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PartHolder extends Table {
    public static PartHolder initRoot(ByteBuffer source, PartHolder target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }

    public Vector3 getPart() {
        return getPart(new Vector3());
    }

    public Vector3 getPart(Vector3 target) {
        int offset = __offset(4);
        // The struct is stored inside the table, so its position is bb_pos plus the field offset,
        // with no further indirection.
        return offset != 0 ? target.wrap(offset + this.bb_pos, this.bb) : null;
    }

    public static void addPart(FlatBufferBuilder builder, int offsetIdx) {
        // The struct must be the last thing written to the builder before this call, because
        // structs are stored inline where they are used.
        builder.addStruct(0, offsetIdx, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static PartHolder getRootAs(ByteBuffer source) {
        return initRoot(source, new PartHolder());
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public PartHolder assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

/*
 * Wraps a table whose slot 0 holds a Vec4f stored inline. To write, call startTable, build the
 * struct with Vec4f.createVec4f, pass its offset to addOffset at once, then call endTable. getVec4
 * repositions a new or reused Vec4f onto the field, or returns null when slot 0 was not written.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Vec4fHolder extends Table {
    public static Vec4fHolder initRoot(ByteBuffer source, Vec4fHolder target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }


    public Vec4f getVec4() {
        return getVec4(new Vec4f());
    }

    public Vec4f getVec4(Vec4f target) {
        int offset = __offset(4);
        // The struct sits inside the table, so its position is bb_pos plus the field offset, with
        // no reference to follow.
        return offset != 0 ? target.assign(offset + this.bb_pos, this.bb) : null;
    }

    public static void addOffset(FlatBufferBuilder builder, int offsetIdx) {
        // offsetIdx must be the builder's current offset, because structs are added where they
        // were written. Create the Vec4f immediately before this call.
        builder.addStruct(0, offsetIdx, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Vec4fHolder getRootAs(ByteBuffer source) {
        return initRoot(source, new Vec4fHolder());
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public Vec4fHolder assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

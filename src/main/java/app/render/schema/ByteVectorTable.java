/*
 * Reads and writes a table with one field, slot 0, which holds a vector of unsigned bytes. To
 * write one, create the vector first (createBytesVector, finishBuffer, or startByteVector plus the
 * builder's endVector), then call startTable, addPrimary with the vector's offset, and endTable.
 * To read, get an accessor from getRootAs or assign; getCount, getByteAt and the two buffer views
 * all look up vtable entry 4 and return 0 or null when the field is absent.
 */
package app.render.schema;

import app.schema.TableWriter;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteVectorTable extends Table {
    public static int addByteField(FlatBufferBuilder builder, int value) {
        return TableWriter.writeTable(builder, 1, 0, value, 0);
    }

    public static ByteVectorTable getRootAs(ByteBuffer source) {
        return initRoot(source, new ByteVectorTable());
    }

    public static ByteVectorTable initRoot(ByteBuffer source, ByteVectorTable target) {
        // The root offset counts from the buffer's current position, so it is added to position()
        // instead of being used as an absolute index.
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public static void startByteVector(FlatBufferBuilder builder, int elemCount) {
        builder.startVector(1, elemCount, 1);
    }

    public static void addPrimary(FlatBufferBuilder builder, int value) {
        // The default is 0, so a zero offset is normally not written and readers then see no
        // field.
        builder.addOffset(0, value, 0);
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

    public int getByteAt(int index) {
        int offset = __offset(4);
        // Masking with 255 makes the byte unsigned, so a stored -1 reads as 255. The index is not
        // checked against getCount.
        return offset != 0 ? bb.get(__vector(offset) + index * 1) & 255 : 0;
    }

    public ByteBuffer getBytesBuffer() {
        return __vector_as_bytebuffer(4, 1);
    }

    public ByteBuffer getBytesInBuffer(ByteBuffer out) {
        return __vector_in_bytebuffer(out, 4, 1);
    }

    public int getCount() {
        int offset = __offset(4);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public ByteVectorTable assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

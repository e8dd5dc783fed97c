/*
 * Accesses a table with three vector fields. Slot 0 holds offsets to strings (getName, getTotal),
 * slot 1 holds unsigned bytes (getByteAt, getCount and the byte views), and slot 2 holds 48-byte
 * Matrix4 structs stored inline (getElement, getSize). Each vector must be finished before
 * startTable, because the builder forbids nesting. Its offset then goes to addFirst, addSecond and
 * addThird, or to createModel. Every getter looks up its slot in the vtable and returns 0 or null
 * when the field was not written.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Model extends Table {
    /**
     * The arguments map to slots as follows: i to slot 0 (strings), i2 to slot 1 (bytes), i3 to
     * slot 2 (structs). A 0 argument equals the default and is normally left out. The table is
     * opened with five slots, but only slots 0 to 2 are written.
     */
    public static int createModel(FlatBufferBuilder builder, int i, int i2, int i3) {
        builder.startTable(5);
        addThird(builder, i3);
        addSecond(builder, i2);
        builder.addOffset(0, i, 0);
        return builder.endTable();
    }

    public static Model initRoot(ByteBuffer source, Model target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }

    public Matrix4 getElementInto(Matrix4 target, int vectorIdx) {
        int offset = __offset(8);
        // Elements sit 48 bytes apart from the vector's first element, so index 2 starts 96 bytes
        // in. target is repositioned and returned, and the index is not checked against getSize.
        return offset != 0 ? target.wrap(__vector(offset) + vectorIdx * 48, this.bb) : null;
    }

    public static int createIntVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // The builder fills its buffer from the end toward the front. Adding elements last to
        // first therefore leaves data[0] at the vector's lowest address.
        for (int i = data.length - 1; i >= 0; i += -1) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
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

    public static Model getRootAs(ByteBuffer source) {
        return initRoot(source, new Model());
    }

    public static void startIntVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(4, numElems, 4);
    }

    public static void startByteVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(1, numElems, 1);
    }

    public static void startStructVector(FlatBufferBuilder builder, int numElems) {
        // Each element takes 48 bytes with 4-byte alignment, the same stride getElementInto uses.
        // The caller writes the structs before endVector.
        builder.startVector(48, numElems, 4);
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(5);
    }

    public static void addFirst(FlatBufferBuilder builder, int first) {
        builder.addOffset(0, first, 0);
    }

    public static void addSecond(FlatBufferBuilder builder, int second) {
        builder.addOffset(1, second, 0);
    }

    public static void addThird(FlatBufferBuilder builder, int third) {
        builder.addOffset(2, third, 0);
    }

    public ByteBuffer getBytesInBuffer(ByteBuffer out) {
        return __vector_in_bytebuffer(out, 6, 1);
    }

    /**
     * Counts the bytes in slot 1, the vector that getByteAt and the byte views read.
     */
    public int getCount() {
        int offset = __offset(6);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public Matrix4 getElement(int vectorIdx) {
        return getElementInto(new Matrix4(), vectorIdx);
    }

    /**
     * Counts the structs in slot 2 that getElement indexes.
     */
    public int getSize() {
        int offset = __offset(8);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public String getName(int i) {
        int offset = __offset(4);
        if (offset != 0) {
            // Each element is a 4-byte offset, so i*4 reaches the i-th entry and __string follows
            // it to the string. i is not checked against getTotal.
            return __string((i * 4) + __vector(offset));
        }
        return null;
    }

    public int getTotal() {
        int offset = __offset(4);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public int getByteAt(int index) {
        int offset = __offset(6);
        // Masking with 255 gives a value from 0 to 255.
        return offset != 0 ? bb.get(__vector(offset) + index * 1) & 255 : 0;
    }

    public ByteBuffer getBytesBuffer() {
        return __vector_as_bytebuffer(6, 1);
    }

    public Model assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }
}

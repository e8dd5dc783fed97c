/*
 * Wraps a table whose slot 0 holds a reference to a string. Writers create the string first, then
 * pass its offset either to createIntField or through startTable, addInt and endTable. Readers get
 * the decoded text from getText, or the raw bytes from the two buffer views. Each of these reads
 * vtable entry 4 and yields null when slot 0 is absent.
 */
package app.render.schema;

import app.schema.TableWriter;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StringBlob extends Table {
    public static int createIntField(FlatBufferBuilder builder, int value) {
        return TableWriter.writeTable(builder, 1, 0, value, 0);
    }

    public static StringBlob initRoot(ByteBuffer source, StringBlob target) {
        int rootOffset = BufferUtil.readOffset(source, ByteOrder.LITTLE_ENDIAN);
        target.initTable(source.position() + rootOffset, source);
        return target;
    }

    public static void addInt(FlatBufferBuilder builder, int value) {
        // Whatever the name says, the value is written as an offset, and getText later follows it
        // to a string. A 0 equals the default and is normally skipped.
        builder.addOffset(0, value, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static StringBlob getRootAs(ByteBuffer source) {
        return initRoot(source, new StringBlob());
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public StringBlob assign(int offset, ByteBuffer bb) {
        initTable(offset, bb);
        return this;
    }

    public void initTable(int offset, ByteBuffer bb) {
        __reset(offset, bb);
    }

    public String getText() {
        int offset = __offset(4);
        if (offset != 0) {
            // __string follows the stored reference from the field's position and decodes the
            // string's bytes.
            return __string(offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer getBytesBuffer() {
        // Gives the string's bytes as a view without decoding them, or null when slot 0 is
        // missing.
        return __vector_as_bytebuffer(4, 1);
    }

    public ByteBuffer getBytesInBuffer(ByteBuffer out) {
        return __vector_in_bytebuffer(out, 4, 1);
    }
}

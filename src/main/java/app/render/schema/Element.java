/*
 * Reads and builds a two-field FlatBuffers table: a byte kind in slot 0 and a 4-byte offset in
 * slot 1, which getWidth reads back as a union member. Builders call createElement, or
 * startElement, the add methods and endElement; readers wrap a buffer position with readRoot or
 * fromBuffer.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Element extends Table {
  public static Element readRoot(ByteBuffer _bb, Element obj) {
    // The root offset is read little-endian, as FlatBuffers stores it, and made absolute by adding
    // the buffer's current position.
    final int offset = BufferUtil.getRootOffset(_bb, ByteOrder.LITTLE_ENDIAN);
    return obj.wrap(_bb.position() + offset, _bb);
  }

  public byte getKind() {
    final int o = __offset(4);
    // An absent field reads as 0, the same default addKind passes, so a kind of 0 is left out by
    // the builder yet still reads back as 0.
    return o != 0 ? bb.get(o + bb_pos) : (byte) 0;
  }

  public Table getWidth(Table obj) {
    final int o = __offset(6);
    return o != 0 ? __union(obj, o + bb_pos) : null;
  }

  public static int createElement(FlatBufferBuilder builder, byte kind, int indexOffset) {
    // Anything the index offset points at must already be finished, since no other object can be
    // started while this table is open.
    builder.startTable(2);
    addIndex(builder, indexOffset);
    addKind(builder, kind);
    return endElement(builder);
  }

  public static void addIndex(FlatBufferBuilder builder, int indexOffset) {
    builder.addOffset(1, indexOffset, 0);
  }

  public static void addKind(FlatBufferBuilder builder, byte kind) {
    builder.addByte(0, kind, 0);
  }

  public static int endElement(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Element fromBuffer(ByteBuffer _bb) {
    return readRoot(_bb, new Element());
  }

  public static void startElement(FlatBufferBuilder builder) {
    builder.startTable(2);
  }

  public Element wrap(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }
}

/*
 * Reads and builds a four-slot table: slot 0 a string name, slot 1 an unsigned 32-bit size, slot 2
 * a byte format and slot 3 a 4-byte offset. Slot 3 is read both as a byte vector (getData) and as
 * a union table (getExtra). createTexture opens the table, adds data, size, name and format in
 * that order, and closes it.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Texture2 extends Table {
  public static Texture2 readRoot(ByteBuffer _bb, Texture2 obj) {
    final int offset = BufferUtil.getRootOffset(_bb, ByteOrder.LITTLE_ENDIAN);
    return obj.wrap(_bb.position() + offset, _bb);
  }

  public long getSize() {
    final int o = __offset(6);
    // The mask reads the stored int as unsigned: a stored -1 comes back as 4294967295, and an
    // absent field as 0.
    return o != 0 ? ((long) bb.getInt(o + bb_pos)) & 0xFFFFFFFFL : 0;
  }

  public String getName() {
    final int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public ByteBuffer getData() {
    return __vector_as_bytebuffer(10, 1);
  }

  public ByteBuffer getDataInBuffer(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 10, 1);
  }

  public Table getExtra(Table extra) {
    final int o = __offset(10);
    // __union wraps the caller's table object at the target of the slot-3 offset; the caller
    // chooses the table type.
    return o != 0 ? __union(extra, o + bb_pos) : null;
  }

  public byte getFormat() {
    final int o = __offset(8);
    return o != 0 ? bb.get(o + bb_pos) : (byte) 0;
  }

  public static int createTexture(
    FlatBufferBuilder builder,
    int nameOffset,
    long size,
    byte format,
    int dataOffset
  ) {
    builder.startTable(4);
    // The name string and data vector must be finished before startTable, since nothing else can
    // be built while the table is open.
    addDataOffset(builder, dataOffset);
    addSize(builder, size);
    addNameOffset(builder, nameOffset);
    addFormat(builder, format);
    return endTexture(builder);
  }

  public static void startTexture(FlatBufferBuilder builder) {
    builder.startTable(4);
  }

  public static void addSize(FlatBufferBuilder builder, long size) {
    // The cast keeps only the low 32 bits, so a size of 4294967296 becomes 0, which equals the
    // default and is left out.
    builder.addInt(1, (int)size, 0);
  }

  public static void addNameOffset(FlatBufferBuilder builder, int nameOffset) {
    builder.addOffset(0, nameOffset, 0);
    }

  public static void addDataOffset(FlatBufferBuilder builder, int dataOffset) {
    builder.addOffset(3, dataOffset, 0);
    }

  public static void addFormat(FlatBufferBuilder builder, byte format) {
    builder.addByte(2, format, 0);
  }

  public static int endTexture(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Texture2 fromBuffer(ByteBuffer _bb) {
    return readRoot(_bb, new Texture2());
  }

  public Texture2 wrap(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }
}

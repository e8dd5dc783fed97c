/*
 * Builds and reads a twelve-slot table. Readers look up vtable offset 4 + 2 × slot and fall back
 * to a default when the field is absent: 0 for sizes and numbers, true for isActive, and null for
 * element objects. Vector readers step by element width: 1, 2 or 4 bytes for scalars and table
 * offsets, and 8 bytes for inline pairs. Writing goes in this order: vectors and child tables
 * first, then startRecord, the add calls and endRecord; createRecord does the table part in one
 * call.
 */
package app.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Record extends Table {
  public static Record getRootAsRecord(ByteBuffer _bb) { return getRootAsRecord(_bb, new Record()); }
  /**
   * Adds the offset from BufferUtil.readRootOffset to the buffer's current position, so a buffer
   * whose position is not 0 still resolves. obj is reused rather than allocated.
   */
  public static Record getRootAsRecord(ByteBuffer _bb, Record obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.reset(_bb.position() + offset, _bb); return obj; }
  // Points this table at the buffer and reads the location and size of its vtable.
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Record wrap(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  /**
   * The size getters return the length prefix of the vector at the given vtable offset, so offset
   * 8 here is slot 2 and offset 10 below is slot 3. An absent field gives 0, the same as an empty
   * one.
   */
  public int getCount() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public int getHeight() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  public int getWeight() { int o = __offset(14); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Slot 6 is written by addTimestamp, and the 32 stored bits are masked into an unsigned long, so
   * a stored -1 reads as 4294967295.
   */
  public long getTimestamp() { int o = __offset(16); return o != 0 ? (long)bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  public int getFlagValue() { int o = __offset(20); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Slot 7 defaults to true, matching addActive, so a table built without it reads as active. Any
   * nonzero byte counts as true.
   */
  public boolean isActive() { int o = __offset(18); return o != 0 ? 0!=bb.get(o + bb_pos) : true; }
  public int getLengthValue() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Element j sits j bytes past the vector start and is masked to 0..255, so a stored -1 gives
   * 255. An absent vector gives 0 for every j, and j is not range-checked here.
   */
  public int getByteAt(int j) { int o = __offset(4); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
  public int getByteSize() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer getByteVectorAsBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getByteVectorInBuffer(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 4, 1); }
  public Int32Pair getPairAt(int j) { return getPairAt(new Int32Pair(), j); }
  /**
   * Pair structs are stored inline at 8 bytes each, so element j is wrapped at vector start + 8j
   * with no indirection. An absent field gives null.
   */
  public Int32Pair getPairAt(Int32Pair obj, int j) { int o = __offset(14); return o != 0 ? obj.wrap(__vector(o) + j * 8, bb) : null; }
  public int getShortAt(int j) { int o = __offset(6); return o != 0 ? bb.getShort(__vector(o) + j * 2) & 0xFFFF : 0; }
  public ByteBuffer getShortVectorAsBuffer() { return __vector_as_bytebuffer(6, 2); }
  public ByteBuffer getShortVectorInBuffer(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 6, 2); }
  public Int32Pair getSpanAt(int j) { return getSpanAt(new Int32Pair(), j); }
  public Int32Pair getSpanAt(Int32Pair obj, int j) { int o = __offset(24); return o != 0 ? obj.wrap(__vector(o) + j * 8, bb) : null; }
  public int getSpanSize() { int o = __offset(24); return o != 0 ? __vector_len(o) : 0; }
  public long getLongAt(int j) { int o = __offset(8); return o != 0 ? (long)bb.getInt(__vector(o) + j * 4) & 0xFFFFFFFFL : 0L; }
  public ByteBuffer getLongVectorAsBuffer() { return __vector_as_bytebuffer(8, 4); }
  public ByteBuffer getLongVectorInBuffer(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 8, 4); }
  public int getFlagByteAt(int j) { int o = __offset(20); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
  public ByteBuffer getFlagBuffer() { return __vector_as_bytebuffer(20, 1); }
  public ByteBuffer getFlagBufferInBuffer(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 20, 1); }
  public Header getBoxAt(int j) { return getBoxAt(new Header(), j); }
  /**
   * Elements are 4-byte offsets to child tables: __indirect turns the one at j into an absolute
   * position that is handed to obj.init. An absent vector gives null.
   */
  public Header getBoxAt(Header obj, int j) { int o = __offset(22); if (o == 0) return null; obj.init(__indirect(__vector(o) + j * 4), bb); return obj; }
  public int getBoxSize() { int o = __offset(22); return o != 0 ? __vector_len(o) : 0; }
  public TextBlock getTagAt(int j) { return getTagAt(new TextBlock(), j); }
  public TextBlock getTagAt(TextBlock obj, int j) { int o = __offset(12); if (o == 0) return null; obj.bind(__indirect(__vector(o) + j * 4), bb); return obj; }
  public int getTagsSize() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }
  public UInt32Pair getCoordAt(int j) { return getCoordAt(new UInt32Pair(), j); }
  public UInt32Pair getCoordAt(UInt32Pair obj, int j) { int o = __offset(10); return o != 0 ? obj.wrap(__vector(o) + j * 8, bb) : null; }
  public DualRefTable getNodeAt(int j) { return getNodeAt(new DualRefTable(), j); }
  public DualRefTable getNodeAt(DualRefTable obj, int j) { int o = __offset(26); if (o == 0) return null; obj.initAt(__indirect(__vector(o) + j * 4), bb); return obj; }
  public int getNodesSize() { int o = __offset(26); return o != 0 ? __vector_len(o) : 0; }

  /**
   * Opens twelve slots and adds them from slot 11 downward, with active last. Every int argument
   * goes through addOffset with default 0, so a zero leaves that slot out; timestamp uses addInt
   * instead.
   */
  public static int createRecord(FlatBufferBuilder builder,
      int index,
      int kind,
      int count,
      int height,
      int width,
      int weight,
      long timestamp,
      boolean active,
      int depth,
      int level,
      int rank,
      int priority) {
    builder.startTable(12);
    Record.addPriority(builder, priority);
    Record.addRank(builder, rank);
    Record.addLevel(builder, level);
    Record.addDepth(builder, depth);
    Record.addTimestamp(builder, timestamp);
    Record.addWeight(builder, weight);
    Record.addWidth(builder, width);
    Record.addHeight(builder, height);
    Record.addCount(builder, count);
    Record.addKind(builder, kind);
    Record.addIndex(builder, index);
    Record.addActive(builder, active);
    return Record.endRecord(builder);
  }

  public static void startRecord(FlatBufferBuilder builder) { builder.startTable(12); }
  public static void addIndex(FlatBufferBuilder builder, int index) { builder.addOffset(0, index, 0); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addOffset(1, kind, 0); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addOffset(2, count, 0); }
  public static void addHeight(FlatBufferBuilder builder, int height) { builder.addOffset(3, height, 0); }
  public static void addWidth(FlatBufferBuilder builder, int width) { builder.addOffset(4, width, 0); }
  public static void addWeight(FlatBufferBuilder builder, int weight) { builder.addOffset(5, weight, 0); }
  /**
   * The cast keeps only the low 32 bits. 4294967295 is stored as -1 and reads back through
   * getTimestamp as 4294967295, while 4294967296 becomes 0, which equals the default and is left
   * out.
   */
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addInt(6, (int) timestamp, 0); }
  public static void addByteFlagRaw(FlatBufferBuilder builder, int byte_flag_raw) { builder.addOffset(8, byte_flag_raw, 0); }
  public static void addByteFlag(FlatBufferBuilder builder, int byte_flag) { builder.addOffset(8, byte_flag, 0); }
  public static void addDepth(FlatBufferBuilder builder, int depth) { builder.addOffset(8, depth, 0); }
  public static void addLevel(FlatBufferBuilder builder, int level) { builder.addOffset(9, level, 0); }
  public static void addRank(FlatBufferBuilder builder, int rank) { builder.addOffset(10, rank, 0); }
  public static void addPriority(FlatBufferBuilder builder, int priority) { builder.addOffset(11, priority, 0); }
  /**
   * With default true, passing true writes nothing and the reader still returns true; false stores
   * a 0 byte.
   */
  public static void addActive(FlatBufferBuilder builder, boolean active) { builder.addBoolean(7, active, true); }
  /**
   * Each start call must be followed by exactly numElems adds of that element size, in reverse
   * order, and then endVector. All of this must happen before startRecord, because the builder
   * does not allow a vector inside an open table.
   */
  public static void startShortVector(FlatBufferBuilder builder, int numElems) { builder.startVector(2, numElems, 2); }
  public static void startLongVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startTagsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startBoxVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startNodesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startCoordsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(8, numElems, 4); }
  public static void startPairVector(FlatBufferBuilder builder, int numElems) { builder.startVector(8, numElems, 4); }
  public static void startSpanVector(FlatBufferBuilder builder, int numElems) { builder.startVector(8, numElems, 4); }
  /**
   * Offsets are added last to first, so data[0] ends up as element 0. Each value must be an offset
   * already produced by this builder.
   */
  public static int createTagsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createBoxVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createNodesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Unlike the offset vectors above, these values are stored as raw ints, still added in reverse
   * so array order is kept.
   */
  public static int createLongVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static int createShortVector(FlatBufferBuilder builder, short[] data) { builder.startVector(2, data.length, 2); for (int i = data.length - 1; i >= 0; i--) builder.addShort(data[i]); return builder.endVector(); }
  public static int createByteVector(FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  public static int createByteVector(FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  public static int createFlagVector(FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  public static int createFlagVector(FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  /**
   * endTable writes the vtable for the fields added since startRecord and returns the table's
   * offset, which a parent table or a finish call can then use.
   */
  public static int endRecord(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}

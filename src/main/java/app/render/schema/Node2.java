/*
 * Reads and builds a three-slot table: slot 0 a 4-byte offset, slot 1 an int and slot 2 a vector
 * of plain ints. Slot 0 is read as a byte vector (getBuffer), a string (getName) and a vector of
 * 4-byte elements (getTransform). createNode opens the table, adds slots 2, 1 and 0, and closes
 * it.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Node2 extends Table {
  public static Node2 readRoot(ByteBuffer _bb, Node2 obj) {
    final int offset = BufferUtil.getRootOffset(_bb, ByteOrder.LITTLE_ENDIAN);
    return obj.wrap(_bb.position() + offset, _bb);
  }

  public ByteBuffer getBuffer() {
    return __vector_as_bytebuffer(4, 1);
  }

  public ByteBuffer getBufferInto(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 4, 1);
  }

  public String getName() {
    final int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public int getFlags() {
    final int o = __offset(6);
    // An absent field reads as 0, the default addFlags passes, so flags of 0 are not stored yet
    // read back as 0.
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public int getChild(int j) {
    final int o = __offset(8);
    // Entries are int values stored inline, read directly at j*4 rather than followed as offsets;
    // j must be below getCount, as no bound is checked.
    return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0;
  }

  public int getCount() {
    final int o = __offset(8);
    return o != 0 ? __vector_len(o) : 0;
  }

  public ByteBuffer getTransform() {
    // Views the slot-0 vector with a 4-byte element size, the same bytes getBuffer views with a
    // 1-byte element size.
    return __vector_as_bytebuffer(4, 4);
  }

  public ByteBuffer getTransformInto(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 4, 4);
  }

  public static int createNode(FlatBufferBuilder builder, int transformOffset, int flags, int childrenOffset) {
    // The vectors or strings behind transformOffset and childrenOffset must be finished first,
    // since nothing else can be built while the table is open.
    builder.startTable(3);
    addChildren(builder, childrenOffset);
    addFlags(builder, flags);
    addTransform(builder, transformOffset);
    return endNode(builder);
  }

  public static void startNode(FlatBufferBuilder builder) {
    builder.startTable(3);
  }

  public static void addTransform(FlatBufferBuilder builder, int transformOffset) {
    builder.addOffset(0, transformOffset, 0);
  }

  public static void addFlags(FlatBufferBuilder builder, int flags) {
    builder.addInt(1, flags, 0);
    }

  public static void addChildren(FlatBufferBuilder builder, int childrenOffset) {
    builder.addOffset(2, childrenOffset, 0);
  }

  public static int createChildrenVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // addInt is used rather than addOffset because entries are values; filling from the end keeps
    // data[0] at index 0.
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }

  public static void startChildrenVector(FlatBufferBuilder builder, int numElems) {
    builder.startVector(4, numElems, 4);
  }

  public static int endNode(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Node2 fromBuffer(ByteBuffer _bb) {
    return readRoot(_bb, new Node2());
  }

  public Node2 wrap(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }
}

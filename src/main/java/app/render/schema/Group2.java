/*
 * Reads and builds a three-field table: a 4-byte offset in each of slots 0, 1 and 2. Slot 0 is
 * read both as a byte vector (getBuffer) and as a string (getName), slot 1 as a LayerList table
 * and slot 2 as a vector of Node2 table offsets. createGroup opens the table, adds slots 2, 1 and
 * 0 in that order, and closes it; the startGroup, add and endGroup methods allow the same steps
 * one at a time.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Group2 extends Table {
  public static Group2 readRoot(ByteBuffer _bb, Group2 obj) {
    final int offset = BufferUtil.getRootOffset(_bb, ByteOrder.LITTLE_ENDIAN);
    return obj.wrap(_bb.position() + offset, _bb);
  }

  public ByteBuffer getBuffer() {
    // Views the slot-0 vector with a 1-byte element size; the library returns null when the field
    // is absent.
    return __vector_as_bytebuffer(4, 1);
  }

  public ByteBuffer getBufferInto(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 4, 1);
  }

  public String getName() {
    final int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public LayerList getLayersInto(LayerList obj) {
    final int o = __offset(6);
    // Slot 1 holds an offset to a separate table, so __indirect resolves it before the LayerList
    // is wrapped over it.
    return o != 0 ? obj.wrap(__indirect(o + bb_pos), bb) : null;
  }

  public LayerList getLayers() {
    return getLayersInto(new LayerList());
  }

  public Node2 getNodesInto(Node2 obj, int j) {
    final int o = __offset(8);
    // Entry j is a 4-byte offset at j*4 into the vector; j must be below getCount, as no bound is
    // checked.
    return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null;
  }

  public Node2 getNodes(int j) {
    return getNodesInto(new Node2(), j);
  }

  public int getCount() {
    final int o = __offset(8);
    return o != 0 ? __vector_len(o) : 0;
  }

  public static int createGroup(FlatBufferBuilder builder, int bufferOffset, int nameOffset, int nodesOffset) {
    // Every object the three offsets refer to must be finished before this call, since nothing
    // else can be built while the table is open.
    builder.startTable(3);
    addNodes(builder, nodesOffset);
    addName(builder, nameOffset);
    addBuffer(builder, bufferOffset);
    return endGroup(builder);
  }

  public static void startGroup(FlatBufferBuilder builder) {
    builder.startTable(3);
  }

  public static void addBuffer(FlatBufferBuilder builder, int bufferOffset) {
    builder.addOffset(0, bufferOffset, 0);
  }

  public static void addName(FlatBufferBuilder builder, int nameOffset) {
    builder.addOffset(1, nameOffset, 0);
    }

  public static void addNodes(FlatBufferBuilder builder, int nodesOffset) {
    builder.addOffset(2, nodesOffset, 0);
  }

  public static int createNodesVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // Filling from the last index in the back-to-front builder keeps data[0] at vector index 0.
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }

  public static void startNodesVector(FlatBufferBuilder builder, int numElems) {
    builder.startVector(4, numElems, 4);
  }

  public static int endGroup(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Group2 fromBuffer(ByteBuffer _bb) {
    return readRoot(_bb, new Group2());
  }

  public Group2 wrap(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }
}

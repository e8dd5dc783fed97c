/*
 * Builds and reads a table through the FlatBuffers builder. createPoint opens a five-slot table,
 * adds slots 4 down to 0 as offsets, closes it and returns the table's offset. The createIntVector
 * helpers build offset vectors, and these must be finished before any table is started. On the
 * read side, getRootAsPoint locates the root table and getTagAt walks a vector of table offsets in
 * slot 1.
 */
package app.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Point extends Table {
  public static void startPoint(FlatBufferBuilder builder) { builder.startTable(5); }
  public static void addType(FlatBufferBuilder builder, int type) { builder.addOffset(0, type, 0); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addOffset(1, kind, 0); }
  public static void addLabel(FlatBufferBuilder builder, int label) { builder.addOffset(2, label, 0); }
  public static void addFlags(FlatBufferBuilder builder, int flags) { builder.addOffset(3, flags, 0); }
  public static void addExtra(FlatBufferBuilder builder, int extraOffset) { builder.addOffset(4, extraOffset, 0); }
  public static void addX(FlatBufferBuilder builder, int x) { builder.startVector(4, x, 4); }
  public static void addZ(FlatBufferBuilder builder, int z) { builder.startVector(4, z, 4); }
  public static void startItemVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * Offsets are added last to first, so data[0] reads back as element 0. Each value must be an
   * offset produced earlier by this builder, and an empty array gives a zero-length vector.
   */
  public static int createIntVectorA(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createIntVectorB(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createIntVectorC(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createPoint(FlatBufferBuilder builder, int type, int kind, int label, int flags, int extraOffset) {
    builder.startTable(5);
    // Each addOffset call has default 0, so its field is left out when the value is 0 unless the
    // builder forces defaults.
    Point.addExtra(builder, extraOffset);
    Point.addFlags(builder, flags);
    Point.addLabel(builder, label);
    Point.addKind(builder, kind);
    Point.addType(builder, type);
    return Point.endPoint(builder);
  }
  public static int endPoint(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  public static Point getRootAsPoint(ByteBuffer bb) { return getRootAsPoint(bb, new Point()); }
  public static Point getRootAsPoint(ByteBuffer bb, Point obj) { int offset = BufferUtil.readRootOffset(bb, ByteOrder.LITTLE_ENDIAN); obj.reset(bb.position() + offset, bb); return obj; }

  public TextureInfoTable getTagAt(int j) { return getTagAt(new TextureInfoTable(), j); }
  /**
   * Each element is a 4-byte relative offset that __indirect follows, so j = 2 reads the entry 8
   * bytes past the vector start. j must be below getTagTotalValue, and null means the field is
   * absent.
   */
  public TextureInfoTable getTagAt(TextureInfoTable obj, int j) { int o = __offset(6); if (o == 0) return null; obj.initAt(__indirect(__vector(o) + j * 4), bb); return obj; }

  /**
   * An absent vector and an empty vector both give 0.
   */
  public int getTagTotalValue() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }

public Point assign(int j, ByteBuffer bb) { reset(j, bb); return this; }
// Points this table at the buffer and reads the location and size of its vtable.
public void reset(int j, ByteBuffer bb) { __reset(j, bb); }

  public boolean hasNoEntriesPlaceholder() { return false; }
}

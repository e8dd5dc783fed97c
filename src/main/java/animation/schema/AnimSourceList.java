/*
 * Reads and builds a table with two offset vectors: field 0 lists strings and field 1 lists
 * AnimSourceRef tables. The strings and ref tables are created first, gathered with
 * createNameVector and createSourcesVector, and only then passed to createAnimSourceList or to the
 * start, add and end calls. This order is required because the builder rejects starting strings or
 * vectors while a table is open. Buffers finished here carry the "ALIS" identifier.
 */
package animation.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * A single named set of animation sources.
 */
public final class AnimSourceList extends Table {
  public static AnimSourceList getRootAsAnimSourceList(ByteBuffer _bb) { return getRootAsAnimSourceList(_bb, new AnimSourceList()); }
  public static AnimSourceList getRootAsAnimSourceList(ByteBuffer _bb, AnimSourceList obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public AnimSourceList wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  /**
   * Entry j is a 4-byte offset at j * 4 from the vector start, and __string follows it to the
   * stored text; every j gives null when field 0 is absent.
   */
  public String name(int j) { int o = __offset(4); return o != 0 ? __string(__vector(o) + j * 4) : null; }
  public int nameLength() {  int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  /**
   * All source references forming this list.
   */
  public AnimSourceRef sources(int j) { return sources(new AnimSourceRef(), j); }
  /**
   * Reads field 1 (vtable slot 6) and follows the j-th 4-byte offset to an AnimSourceRef, or
   * returns null if the field was not written.
   */
  public AnimSourceRef sources(AnimSourceRef obj, int j) { int o = __offset(6); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }
  public int sourcesLength() {  int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }

  public static int createAnimSourceList(FlatBufferBuilder builder, int nameOffset, int sourcesOffset) {
    // Declares two field slots, one for each field added below.
    builder.startTable(2);
    AnimSourceList.addSources(builder, sourcesOffset);
    AnimSourceList.addName(builder, nameOffset);
    return AnimSourceList.endAnimSourceList(builder);
  }

  public static void startAnimSourceList(FlatBufferBuilder builder) { builder.startTable(2); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static int createNameVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startNameVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * Passing 0 leaves the field out, because it equals the default and defaults are written only
   * when the builder forces them.
   */
  public static void addSources(FlatBufferBuilder builder, int SourcesOffset) { builder.addOffset(1, SourcesOffset, 0); }
  public static int createSourcesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startSourcesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endAnimSourceList(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * Writes the root offset and then the four-character identifier, which hasIdentifier tests in a
   * finished buffer.
   */
  public static void finishAnimSourceList(FlatBufferBuilder builder, int offset) { builder.finish(offset, "ALIS"); }
  public static void finishSizePrefixedAnimSourceList(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset, "ALIS"); }
  public static boolean hasIdentifier(ByteBuffer _bb) { return __has_identifier(_bb, "ALIS"); }
}

/*
 * Reads and builds a root table holding a vector of AnimSourceList tables, marked with the "ATAB"
 * file identifier. Readers take sourceListsLength and fetch each list by index, optionally reusing
 * one AnimSourceList wrapper. Writers end every list first, pack their offsets with
 * createSourceListsVector, then start, add and end this table and finish the buffer.
 */
package animation.schema;

import app.schema.TableWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

final public class AnimSourceCollection extends Table {
  public static AnimSourceCollection getRootAsAnimSourceCollection(ByteBuffer _bb) { return getRootAsAnimSourceCollection(_bb, new AnimSourceCollection()); }
  public static AnimSourceCollection getRootAsAnimSourceCollection(ByteBuffer _bb, AnimSourceCollection obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public AnimSourceCollection wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  /**
   * All source lists in this collection.
   */
  public AnimSourceList sourceLists(int j) { return sourceLists(new AnimSourceList(), j); }
  /**
   * Each slot is a 4-byte relative offset, so entry j sits j * 4 bytes past the vector start, and
   * __indirect turns it into the list's position; callers keep j below sourceListsLength().
   */
  public AnimSourceList sourceLists(AnimSourceList obj, int j) { int o = __offset(4); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * An absent vector reports 0, so a loop over the lists simply runs zero times.
   */
  public int sourceListsLength() {  int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }

  public static void startAnimSourceCollection(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addSourceLists(FlatBufferBuilder builder, int SourceListsOffset) { builder.addOffset(0, SourceListsOffset, 0); }
  /**
   * The builder writes back to front, so offsets are added last-first; for data {a, b, c} it adds
   * c, b, a and the finished vector reads a, b, c.
   */
  public static int createSourceListsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startSourceListsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endAnimSourceCollection(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static int addOffsetTable(FlatBufferBuilder builder, int offsetTableOffset) { return TableWriter.writeTable(builder, 1, 0, offsetTableOffset, 0); }
  /**
   * finish writes the root offset followed by the four-character identifier, which
   * AnimSourceCollectionBufferHasIdentifier checks later.
   */
  public static void finishAnimSourceCollectionBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset, "ATAB"); }
  public static void finishSizePrefixedAnimSourceCollectionBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset, "ATAB"); }
  public static boolean AnimSourceCollectionBufferHasIdentifier(ByteBuffer _bb) { return __has_identifier(_bb, "ATAB"); }
}

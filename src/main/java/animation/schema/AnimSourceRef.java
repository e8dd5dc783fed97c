/*
 * Reads and builds a two-field table that pairs a one-byte kind tag with an offset to the table
 * the tag selects. The tag is in field 0 (slot 4) and the offset in field 1 (slot 6). A caller
 * reads sourceType first to decide which table type to pass to sourceUnion.
 */
package animation.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class AnimSourceRef extends Table {
  public static AnimSourceRef getRootAsAnimSourceRef(ByteBuffer _bb) { return getRootAsAnimSourceRef(_bb, new AnimSourceRef()); }
  public static AnimSourceRef getRootAsAnimSourceRef(ByteBuffer _bb, AnimSourceRef obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public AnimSourceRef wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  /**
   * Kind of source held in sourceUnion.
   */
  public byte sourceType() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * Union: exactly one branch is set, indicated by sourceType.
   */
  public Table sourceUnion(Table obj) { int o = __offset(6); return o != 0 ? __union(obj, o + bb_pos) : null; }

  public static void startAnimSourceRef(FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * A tag of 0 equals the default and is not written, so sourceType() reads 0 through its
   * absent-field fallback.
   */
  public static void addSourceType(FlatBufferBuilder builder, byte sourceType) { builder.addByte(0, sourceType, 0); }
  /**
   * The value is stored as a table offset in field 1, which sourceUnion follows; 0 omits the
   * field.
   */
  public static void addSourceIndex(FlatBufferBuilder builder, int sourceIndex) { builder.addOffset(1, sourceIndex, 0); }
  public static int createAnimSourceRef(FlatBufferBuilder builder, byte sourceType,
      int sourceIndex) {
    builder.startTable(2);
    // The 4-byte offset is added before the 1-byte tag so the builder needs less alignment
    // padding.
    AnimSourceRef.addSourceIndex(builder, sourceIndex);
    AnimSourceRef.addSourceType(builder, sourceType);
    return AnimSourceRef.endAnimSourceRef(builder);
  }

  public static int endAnimSourceRef(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}

/*
 * Reads and builds a FlatBuffers table with one optional string field. The string is created
 * first, then startAnimBlob, addName and endAnimBlob are called in that order on the same builder,
 * and readers find the table through the buffer's root offset.
 */
package animation.schema;

import app.schema.TableWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

final public class AnimBlob extends Table {
  public static AnimBlob getRootAsAnimBlob(ByteBuffer _bb) { return getRootAsAnimBlob(_bb, new AnimBlob()); }
  /**
   * The little-endian root offset is added to the buffer's current position, so the root is found
   * relative to where the data starts rather than index 0.
   */
  public static AnimBlob getRootAsAnimBlob(ByteBuffer _bb, AnimBlob obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public AnimBlob wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  /**
   * __offset yields 0 for a field never written, so this returns null rather than an empty string.
   */
  public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer nameInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }

  public static void startAnimBlob(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static int endAnimBlob(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * Delegates to TableWriter.writeTable and passes its result back unchanged.
   */
  public static int addOffsetTable(FlatBufferBuilder builder, int offsetTableOffset) { return TableWriter.writeTable(builder, 1, 0, offsetTableOffset, 0); }
}

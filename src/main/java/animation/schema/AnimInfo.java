/*
 * Wraps a FlatBuffers table whose only field is an offset to a nested metadata table. metadata
 * follows that stored offset with __indirect and can reuse a caller-supplied Animation2 object to
 * avoid allocating. The nested table is ended first, then startAnimInfo, addMetadata and
 * endAnimInfo are called.
 */
package animation.schema;

import app.schema.TableWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class AnimInfo extends Table {
  public static AnimInfo getRootAsAnimInfo(ByteBuffer _bb) { return getRootAsAnimInfo(_bb, new AnimInfo()); }
  public static AnimInfo getRootAsAnimInfo(ByteBuffer _bb, AnimInfo obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public AnimInfo wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  public Animation2 metadata() { return metadata(new Animation2()); }
  /**
   * When field 0 (vtable slot 4) is absent, the passed-in obj is discarded and null is returned.
   */
  public Animation2 metadata(Animation2 obj) { int o = __offset(4); if (o != 0) { obj.__init(__indirect(o + bb_pos), bb); } else { obj = null; } return obj; }

  public static void startAnimInfo(FlatBufferBuilder builder) { builder.startTable(1); }
  /**
   * The metadata table must already be ended, because the builder refuses to start one object
   * while another is open.
   */
  public static void addMetadata(FlatBufferBuilder builder, int metadataOffset) { builder.addOffset(0, metadataOffset, 0); }
  public static int addOffsetTable(FlatBufferBuilder builder, int offsetTableOffset) { return TableWriter.writeTable(builder, 1, 0, offsetTableOffset, 0); }
  public static int endAnimInfo(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}

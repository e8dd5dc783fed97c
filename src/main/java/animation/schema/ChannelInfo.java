/*
 * Reads and builds a four-field table: three single-byte fields (kind, key, tag) and an offset to
 * a table chosen by tag. Field ids map to vtable slots as 4 + 2 × id, so kind, key, tag and target
 * sit at slots 4, 6, 8 and 10. Bytes equal to 0 are not written and read back as 0.
 * createChannelInfo does the whole build in one call.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

final public class ChannelInfo extends Table {
  public static ChannelInfo getRootAsChannelInfo(ByteBuffer _bb) { return getRootAsChannelInfo(_bb, new ChannelInfo()); }
  public static ChannelInfo getRootAsChannelInfo(ByteBuffer _bb, ChannelInfo obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public ChannelInfo wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  public byte kind() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public byte key() { int o = __offset(6); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * Union: exactly one branch is set, indicated by tag.
   */
  public Table target(Table obj) { int o = __offset(10); return o != 0 ? __union(obj, o + bb_pos) : null; }
  /**
   * Field 2 is read from slot 8. Declaring it after target here has no effect on layout.
   */
  public byte tag() { int o = __offset(8); return o != 0 ? bb.get(o + bb_pos) : 0; }

  public static void startChannelInfo(FlatBufferBuilder builder) { builder.startTable(4); }
  public static void addKind(FlatBufferBuilder builder, byte kind) { builder.addByte(0, kind, 0); }
  public static void addKey(FlatBufferBuilder builder, byte key) { builder.addByte(1, key, 0); }
  public static void addTag(FlatBufferBuilder builder, byte tag) { builder.addByte(2, tag, 0); }
  /**
   * targetOffset must point to a table already ended on this builder; 0 omits the field, and
   * target() then returns null.
   */
  public static void addTarget(FlatBufferBuilder builder, int targetOffset) { builder.addOffset(3, targetOffset, 0); }
  public static int createChannelInfo(FlatBufferBuilder builder, byte kind, byte key, byte tag,
      int targetOffset) {
    builder.startTable(4);
    // The 4-byte offset is added first and the three bytes after it, which keeps alignment padding
    // small.
    ChannelInfo.addTarget(builder, targetOffset);
    ChannelInfo.addTag(builder, tag);
    ChannelInfo.addKey(builder, key);
    ChannelInfo.addKind(builder, kind);
    return ChannelInfo.endChannelInfo(builder);
  }

  public static int endChannelInfo(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}

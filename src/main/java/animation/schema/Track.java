/*
 * Reads and builds a table holding a vector of ChannelInfo offsets and an enabled flag. The
 * channels are built and gathered with createChannelsVector before the track table is started.
 * createTrack then adds both fields and ends the table in one call.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

final public class Track extends Table {
  public static Track getRootAsTrack(ByteBuffer _bb) { return getRootAsTrack(_bb, new Track()); }
  public static Track getRootAsTrack(ByteBuffer _bb, Track obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public Track wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  public ChannelInfo channels(int j) { return channels(new ChannelInfo(), j); }
  /**
   * Entry j is a 4-byte offset at j * 4 from the vector start, which __indirect resolves to the
   * ChannelInfo table.
   */
  public ChannelInfo channels(ChannelInfo obj, int j) { int o = __offset(4); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }
  public int channelsLength() {  int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Any non-zero stored byte reads as true, and an absent field reads as false.
   */
  public boolean enabled() { int o = __offset(6); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }

  public static int createTrack(FlatBufferBuilder builder, int channelsOffset, boolean enabled) {
    builder.startTable(2);
    // The 4-byte offset goes in before the 1-byte flag to keep alignment padding small.
    Track.addChannels(builder, channelsOffset);
    Track.addEnabled(builder, enabled);
    return Track.endTrack(builder);
  }

  public static void startTrack(FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * false matches the default and is not written, so the flag takes space only when true.
   */
  public static void addEnabled(FlatBufferBuilder builder, boolean enabled) { builder.addBoolean(1, enabled, false); }
  public static void addChannels(FlatBufferBuilder builder, int ChannelsOffset) { builder.addOffset(0, ChannelsOffset, 0); }
  /**
   * Offsets are added last-first because the builder fills backward, which keeps data's order in
   * the finished vector.
   */
  public static int createChannelsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startChannelsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endTrack(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}

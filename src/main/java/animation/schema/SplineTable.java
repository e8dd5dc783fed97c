/*
 * Reads and builds a root table holding one vector of KeyframeTrack tables, marked with the "SPLN"
 * identifier. Writers build each track, collect the offsets with createTracksVector, and add the
 * vector between startSplineTable and endSplineTable before finishing the buffer. Readers loop up
 * to tracksLength and fetch tracks by index, optionally reusing one KeyframeTrack wrapper.
 */
package animation.schema;

import app.schema.TableWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

final public class SplineTable extends Table {
  public static SplineTable getRootAsSplineTable(ByteBuffer _bb) { return getRootAsSplineTable(_bb, new SplineTable()); }
  public static SplineTable getRootAsSplineTable(ByteBuffer _bb, SplineTable obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public SplineTable wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  public KeyframeTrack tracks(int j) { return tracks(new KeyframeTrack(), j); }
  /**
   * Entry j holds a 4-byte offset at j * 4 from the vector start, and __indirect turns it into the
   * track's position; keep j below tracksLength().
   */
  public KeyframeTrack tracks(KeyframeTrack obj, int j) { int o = __offset(4); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * An absent vector reports 0 tracks rather than failing.
   */
  public int tracksLength() {  int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }

  public static void startSplineTable(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addTracks(FlatBufferBuilder builder, int TracksOffset) { builder.addOffset(0, TracksOffset, 0); }
  /**
   * Offsets are added last-first because the builder writes back to front, so the finished vector
   * keeps the order of data.
   */
  public static int createTracksVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startTracksVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endSplineTable(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * Writes the root offset and the four-character identifier, which SplineTableBufferHasIdentifier
   * can test afterwards.
   */
  public static void finishSplineTableBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset, "SPLN"); }
  public static void finishSizePrefixedSplineTableBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset, "SPLN"); }
  public static boolean SplineTableBufferHasIdentifier(ByteBuffer _bb) { return __has_identifier(_bb, "SPLN"); }
  /**
   * Delegates to TableWriter.writeTable and passes its result back unchanged.
   */
  public static int addOffsetTable(FlatBufferBuilder builder, int offsetTableOffset) { return TableWriter.writeTable(builder, 1, 0, offsetTableOffset, 0); }
}

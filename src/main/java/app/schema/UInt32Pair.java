/*
 * Uses the same 8-byte two-int layout as Int32Pair, but each getter masks the stored int into an
 * unsigned long, so a -1 in the buffer reads as 4294967295.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

public final class UInt32Pair extends Struct {
  public UInt32Pair wrap(int _i, ByteBuffer _bb) { this.bb_pos = _i; this.bb = _bb; return this; }
  public void reset(int _i, ByteBuffer _bb) { this.bb_pos = _i; this.bb = _bb; }

  public long getSecond() { return (long)bb.getInt(bb_pos + 4) & 0xFFFFFFFFL; }
  public long getFirst() { return (long)bb.getInt(bb_pos + 0) & 0xFFFFFFFFL; }

  // Struct fields are written last to first because the builder grows backwards.
  public static int createUInt32Pair(FlatBufferBuilder builder, long first, long second) {
    builder.prep(4, 8);
    // The casts keep only the low 32 bits, so first = 4294967296 is stored and read back as 0.
    builder.putInt((int) second);
    builder.putInt((int) first);
    return builder.offset();
  }
}

/*
 * Reads and writes an 8-byte struct of two signed 32-bit ints in place: first at byte 0 and second
 * at byte 4 past the position set by wrap or reset.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

public final class Int32Pair extends Struct {
  public Int32Pair wrap(int _i, ByteBuffer _bb) { this.bb_pos = _i; this.bb = _bb; return this; }
  public void reset(int _i, ByteBuffer _bb) { this.bb_pos = _i; this.bb = _bb; }

  public int getSecond() { return bb.getInt(bb_pos + 4); }
  public int getFirst() { return bb.getInt(bb_pos + 0); }

  // Struct fields are written last to first because the builder grows backwards.
  public static int createInt32Pair(FlatBufferBuilder builder, int first, int second) {
    // Aligns to 4 and reserves 8 bytes, so both ints land with no padding between them.
    builder.prep(4, 8);
    builder.putInt(second);
    builder.putInt(first);
    return builder.offset();
  }
}

/*
 * Reads and writes a 6-byte inline struct of three 16-bit fields, two read as unsigned (x, y) and
 * one as signed (w).
 */
package animation.schema;

import java.nio.ByteBuffer;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

final public class UShortTriple extends Struct {
  public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public UShortTriple wrap(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }
  /**
   * Masking with 0xFFFF maps the signed short into 0..65535, so stored bits 0xFFFF read as 65535
   * here but as -1 from w().
   */
  public int x() { return bb.getShort(bb_pos + 0) & 0xFFFF; }
  public int y() { return bb.getShort(bb_pos + 2) & 0xFFFF; }
  public short w() { return bb.getShort(bb_pos + 4); }

  public static int createUShortTriple(FlatBufferBuilder builder, int x, int y, short w) {
    // Aligns to 2 and reserves 6 bytes; values go in reverse because the builder grows downward,
    // leaving x at offset 0.
    builder.prep(2, 6);
    builder.putShort(w);
    builder.putShort((short)y);
    builder.putShort((short)x);
    return builder.offset();
  }
}

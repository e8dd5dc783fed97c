/*
 * Fixed 8-byte struct of two 32-bit fields read as unsigned longs, low at offset 0 and high at
 * offset 4.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

/**
 * UnsignedLong pair
 */
@SuppressWarnings("unused")
public final class UnsignedLongPair extends Struct {
  public UnsignedLongPair wrap(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
  }

  public long getHigh() {
    // Masking stops sign extension: a stored -1 reads as 4294967295.
    return ((long) bb.getInt(bb_pos + 4)) & 0xFFFFFFFFL;
  }

  public long getLow() {
    return ((long) bb.getInt(bb_pos + 0)) & 0xFFFFFFFFL;
  }

  public static int createLongPair(FlatBufferBuilder builder, long high, long low) {
    builder.prep(4, 8);
    // Each cast keeps only the low 32 bits; high is put first so that, with the builder growing
    // downward, it ends up at offset 4.
    builder.putInt((int)high);
    builder.putInt((int)low);
    return builder.offset();
  }
}

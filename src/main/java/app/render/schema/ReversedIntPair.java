/*
 * Same 8-byte layout as IntPair, first at offset 0 and second at offset 4; only the create
 * method's argument order differs, taking second before first.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

/**
 * Pair of ints.
 */
@SuppressWarnings("unused")
public final class ReversedIntPair extends Struct {
  public ReversedIntPair wrap(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
  }

  public int getSecond() {
    return bb.getInt(bb_pos + 4);
  }

  public int getFirst() {
    return bb.getInt(bb_pos + 0);
  }

  public static int createReversedIntPair(FlatBufferBuilder builder, int second, int first) {
    builder.prep(4, 8);
    // Putting second and then first into the downward-growing builder leaves first at offset 0,
    // where getFirst reads it.
    builder.putInt(second);
    builder.putInt(first);
    return builder.offset();
  }
}

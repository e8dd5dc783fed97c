/*
 * Fixed 8-byte struct of two ints, first at offset 0 and second at offset 4, read in place from
 * the wrapped buffer.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class IntPair extends Struct {
  public IntPair wrap(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
  }

  public int getFirst() {
    return bb.getInt(bb_pos + 0);
  }

  public int getSecond() {
    return bb.getInt(bb_pos + 4);
  }

  public static int createIntPair(FlatBufferBuilder builder, int first, int second) {
    // Aligns to 4 bytes and reserves 8; since the builder grows downward, second is put before
    // first so first lands at the lower address.
    builder.prep(4, 8);
    builder.putInt(second);
    builder.putInt(first);
    return builder.offset();
  }
}

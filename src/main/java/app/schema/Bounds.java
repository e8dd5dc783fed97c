/*
 * Reads and writes a fixed 24-byte struct of two inline Vec3 values: head at byte 0 and tail at
 * byte 12 past the position set by wrap or reset, which must be called before either getter.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

public final class Bounds extends Struct {
  public Vec3 getTail() { return getTail(new Vec3()); }
  /**
   * Passing in a Vec3 reuses it, while the one-argument form allocates a new one on each call.
   */
  public Vec3 getTail(Vec3 obj) { obj.a = bb_pos + 12; obj.b = bb; return obj; }
  public Vec3 getHead() { return getHead(new Vec3()); }
  public Vec3 getHead(Vec3 obj) { obj.a = bb_pos + 0; obj.b = bb; return obj; }

  public Bounds wrap(int _i, ByteBuffer _bb) { this.bb_pos = _i; this.bb = _bb; return this; }
  public void reset(int _i, ByteBuffer _bb) { this.bb_pos = _i; this.bb = _bb; }

  // Writes the two nested 12-byte vectors, tail first, each in reverse field order.
  public static int createBounds(FlatBufferBuilder builder, float head_x, float head_y, float head_z, float tail_x, float tail_y, float tail_z) {
    // Reserving all 24 bytes at 4-byte alignment first means the two inner prep calls add no
    // padding.
    builder.prep(4, 24);
    builder.prep(4, 12);
    builder.putFloat(tail_z);
    builder.putFloat(tail_y);
    builder.putFloat(tail_x);
    builder.prep(4, 12);
    builder.putFloat(head_z);
    builder.putFloat(head_y);
    builder.putFloat(head_x);
    return builder.offset();
  }
}

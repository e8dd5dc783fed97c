/*
 * Reads and writes a 20-byte struct of four floats and one int at fixed offsets from the position
 * set by wrap or reset: y at 0, x at 4, z at 8, w at 12 and color at 16.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

public final class Sphere extends Struct {
  public Sphere wrap(int _i, ByteBuffer _bb) { this.bb_pos = _i; this.bb = _bb; return this; }
  public void reset(int _i, ByteBuffer _bb) { this.bb_pos = _i; this.bb = _bb; }

  public float getX() { return bb.getFloat(bb_pos + 4); }
  public float getZ() { return bb.getFloat(bb_pos + 8); }
  public int getColor() { return bb.getInt(bb_pos + 16); }
  public float getW() { return bb.getFloat(bb_pos + 12); }
  public float getY() { return bb.getFloat(bb_pos + 0); }

  public static int createSphere(FlatBufferBuilder builder, float y, float x, float z, float w, int color) {
    // The builder fills backwards, so color goes in first and y last, leaving y at the returned
    // offset.
    builder.prep(4, 20);
    builder.putInt(color);
    builder.putFloat(w);
    builder.putFloat(z);
    builder.putFloat(x);
    builder.putFloat(y);
    return builder.offset();
  }
}

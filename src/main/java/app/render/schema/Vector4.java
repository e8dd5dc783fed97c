/*
 * Fixed 16-byte struct of four floats, x, y, z and w at offsets 0, 4, 8 and 12, read in place;
 * Matrix4 rows use this same view.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vector4 extends Struct {
  public Vector4 wrap(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
  }

  public float getW() {
    return bb.getFloat(bb_pos + 12);
  }

  public float getX() {
    return bb.getFloat(bb_pos + 0);
  }

  public float getY() {
    return bb.getFloat(bb_pos + 4);
  }

  public float getZ() {
    return bb.getFloat(bb_pos + 8);
  }

  public static int createVector4(FlatBufferBuilder builder, float x, float y, float z, float w) {
    // Reserves 16 bytes at 4-byte alignment and writes w first and x last, so the downward-growing
    // builder leaves x at offset 0.
    builder.prep(4, 16);
    builder.putFloat(w);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }
}

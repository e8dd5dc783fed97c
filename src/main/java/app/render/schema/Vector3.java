/*
 * Fixed 12-byte struct of three floats, x, y and z at offsets 0, 4 and 8, read in place from the
 * wrapped buffer.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vector3 extends Struct {
  public Vector3 wrap(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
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

  public static int createVector3(FlatBufferBuilder builder, float x, float y, float z) {
    // Reserves 12 bytes at 4-byte alignment and writes z, y, then x, so the downward-growing
    // builder leaves x at offset 0.
    builder.prep(4, 12);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }
}

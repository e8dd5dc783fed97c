/*
 * Fixed 8-byte struct of two floats, x at offset 0 and y at offset 4, read in place from the
 * wrapped buffer.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vector2 extends Struct {
  public Vector2 wrap(int _i, ByteBuffer _bb) {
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

  public static int createVector2(FlatBufferBuilder builder, float x, float y) {
    // Reserves 8 bytes at 4-byte alignment; y is put before x so x lands at the lower address.
    builder.prep(4, 8);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }
}

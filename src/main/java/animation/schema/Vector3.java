/*
 * Reads and writes a 12-byte inline struct of three floats stored at offsets 0, 4 and 8.
 */
package animation.schema;

import java.nio.ByteBuffer;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

/**
 * 3D vector struct for vec3 values.
 */
final public class Vector3 extends Struct {
  public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public Vector3 wrap(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }
  public float x() { return bb.getFloat(bb_pos + 0); }
  public float y() { return bb.getFloat(bb_pos + 4); }
  public float z() { return bb.getFloat(bb_pos + 8); }

  public static int createVector3(FlatBufferBuilder builder, float x, float y, float z) {
    // Aligns to 4 and reserves 12 bytes, then writes z, y, x because the builder fills backward,
    // so x lands first in memory.
    builder.prep(4, 12);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }
}

/*
 * Reads and builds a table of two floats plus a vector of inline Vector3 structs. addX and addY
 * write fields 0 and 1, which valueA and valueB read back from slots 4 and 6. The struct vector is
 * filled after startVectorVector and must be ended before the table is started.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

final public class KeyframeTrack extends Table {
  public static KeyframeTrack getRootAsKeyframeTrack(ByteBuffer _bb) { return getRootAsKeyframeTrack(_bb, new KeyframeTrack()); }
  public static KeyframeTrack getRootAsKeyframeTrack(ByteBuffer _bb, KeyframeTrack obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public KeyframeTrack wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  public float valueA() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float valueB() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public Vector3 vector(int j) { return vector(new Vector3(), j); }
  /**
   * Structs are stored inline, not by offset, so there is no __indirect; element j starts j * 12
   * bytes past the vector start, and for j = 2 that is byte 24.
   */
  public Vector3 vector(Vector3 obj, int j) { int o = __offset(8); return o != 0 ? obj.wrap(__vector(o) + j * 12, bb) : null; }
  public int vectorLength() {  int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }

  public static void startKeyframeTrack(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addX(FlatBufferBuilder builder, float x) { builder.addFloat(0, x, 0.0); }
  public static void addY(FlatBufferBuilder builder, float y) { builder.addFloat(1, y, 0.0); }
  public static void addVector(FlatBufferBuilder builder, int vectorOffset) { builder.addOffset(2, vectorOffset, 0); }
  /**
   * Each element is 12 bytes aligned to 4. Create numElems Vector3 structs in reverse order, then
   * end the vector.
   */
  public static void startVectorVector(FlatBufferBuilder builder, int numElems) { builder.startVector(12, numElems, 4); }
  /**
   * An x or y of 0.0 is left out and reads back as 0.0f; vectorOffset 0 omits the vector, and
   * vector() then returns null.
   */
  public static int createKeyframe(FlatBufferBuilder builder, float x, float y, int vectorOffset) {
    builder.startTable(3);
    KeyframeTrack.addVector(builder, vectorOffset);
    KeyframeTrack.addY(builder, y);
    KeyframeTrack.addX(builder, x);
    return KeyframeTrack.endKeyframeTrack(builder);
  }

  public static int endKeyframeTrack(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}

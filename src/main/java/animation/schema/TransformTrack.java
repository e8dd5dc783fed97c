/*
 * Reads and builds a table of three floats and a vector of inline UShortTriple structs. Fields 0
 * to 3 are read from slots 4, 6, 8 and 10. A float equal to 0.0 is not written and reads back as
 * 0.0f. The point vector is built before startTransform or createTransform is called, because the
 * builder cannot start a vector inside an open table.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

final public class TransformTrack extends Table {
  public static TransformTrack getRootAsTransform(ByteBuffer _bb) { return getRootAsTransform(_bb, new TransformTrack()); }
  public static TransformTrack getRootAsTransform(ByteBuffer _bb, TransformTrack obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public TransformTrack wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  public float x() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float y() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float z() { int o = __offset(8); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public UShortTriple point(int j) { return point(new UShortTriple(), j); }
  /**
   * Each UShortTriple is stored inline in 6 bytes, so element j starts j * 6 bytes past the vector
   * start; j = 3 gives byte 18.
   */
  public UShortTriple point(UShortTriple obj, int j) { int o = __offset(10); return o != 0 ? obj.wrap(__vector(o) + j * 6, bb) : null; }
  /**
   * An absent vector reports length 0, and point() then returns null.
   */
  public int pointLength() {  int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }

  public static void startTransform(FlatBufferBuilder builder) { builder.startTable(4); }
  public static void addX(FlatBufferBuilder builder, float x) { builder.addFloat(0, x, 0.0); }
  public static void addY(FlatBufferBuilder builder, float y) { builder.addFloat(1, y, 0.0); }
  public static void addZ(FlatBufferBuilder builder, float z) { builder.addFloat(2, z, 0.0); }
  public static void addPoint(FlatBufferBuilder builder, int pointOffset) { builder.addOffset(3, pointOffset, 0); }
  /**
   * An element size of 6 with 2-byte alignment matches three shorts. Create the structs in reverse
   * order after this call, then end the vector.
   */
  public static void startPointVector(FlatBufferBuilder builder, int numElems) { builder.startVector(6, numElems, 2); }
  public static int createTransform(FlatBufferBuilder builder, float x, float y, float z, int pointOffset) {
    builder.startTable(4);
    // The offset is added first and the floats after it in descending field order; a pointOffset
    // of 0 leaves the vector out.
    TransformTrack.addPoint(builder, pointOffset);
    TransformTrack.addZ(builder, z);
    TransformTrack.addY(builder, y);
    TransformTrack.addX(builder, x);
    return TransformTrack.endTransform(builder);
  }

  public static int endTransform(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}

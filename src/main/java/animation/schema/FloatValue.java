/*
 * Reads and builds a one-field table holding a single float, and createFloatValue does the start,
 * add and end steps in one call.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * A single unscaled float value.
 */
final public class FloatValue extends Table {
  public static FloatValue getRootAsFloatValue(ByteBuffer _bb) { return getRootAsFloatValue(_bb, new FloatValue()); }
  public static FloatValue getRootAsFloatValue(ByteBuffer _bb, FloatValue obj) { int offset = BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN); obj.init(_bb.position() + offset, _bb); return obj; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public FloatValue wrap(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  /**
   * Returns 0.0f when the field is absent.
   */
  public float value() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public static void startFloatValue(FlatBufferBuilder builder) { builder.startTable(1); }
  /**
   * A value equal to the 0.0 default is not stored. Because -0.0f compares equal to 0.0, it is
   * also omitted and reads back as +0.0f.
   */
  public static void addValue(FlatBufferBuilder builder, float value) { builder.addFloat(0, value, 0.0); }
  public static int createFloatValue(FlatBufferBuilder builder, float value) {
    builder.startTable(1);
    FloatValue.addValue(builder, value);
    return FloatValue.endFloatValue(builder);
  }

  public static int endFloatValue(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}

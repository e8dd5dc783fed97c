/*
 * Reads and writes a two-float table used by Anchor2 and Clip through their vec2 fields;
 * createVec2 runs startVec2, both add calls and endVec2, and the returned offset is passed to
 * those parents.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Vec2 extends d_2 {

  public static Vec2 getRootAsVec2(ByteBuffer _bb) { return getRootAsVec2(_bb, new Vec2()); }
  public static Vec2 getRootAsVec2(ByteBuffer _bb, Vec2 obj) { return (obj.wrap(BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN) + _bb.position(), _bb)); }
  // Points this table at position _i and reads where its vtable starts and how large it is.
  public void __init(int _i, ByteBuffer _bb) { a = _i; b = _bb; c = a - b.getInt(a); d = b.getShort(c); }
  public Vec2 wrap(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * An absent x or y reads as 0.0f, the same value the add calls pass as their last argument, so a
   * stored zero and a missing field look alike.
   */
  public float x() { int o = d(4); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  public float y() { int o = d(6); return o != 0 ? b.getFloat(o + a) : 0.0f; }

  public static int createVec2(b_2 builder,
                               float x,
                               float y) {
    builder.g0(2);
    Vec2.addY(builder, y);
    Vec2.addX(builder, x);
    return Vec2.endVec2(builder);
  }

  public static void startVec2(b_2 builder) { builder.g0(2); }
  public static void addX(b_2 builder, float x) { builder.i(0, x, 0.0); }
  public static void addY(b_2 builder, float y) { builder.i(1, y, 0.0); }
  public static int endVec2(b_2 builder) {
    int o = builder.D();
    return o;
  }
}

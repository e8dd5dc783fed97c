/*
 * Reads and builds a table of two floats, x at slot 4 and y at slot 6, each reading as 0.0f when
 * absent. createVec2 wraps g0(2), addY, addX and endVec2 and returns the int endVec2 gives.
 */
package app.schema2;

import util.BufferUtil;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Vec2 extends d_2 {
  public static Vec2 getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Vec2());
  }

  public static Vec2 getRootAs(ByteBuffer bb, Vec2 obj) {
    int i0 = BufferUtil.readInt(bb, ByteOrder.LITTLE_ENDIAN);
    obj.bindBuffer(i0 + bb.position(), bb);
    return obj;
  }

  public void bindBuffer(final int offset, final ByteBuffer _bb) {
    this.a = offset;
    this.b = _bb;
    c = offset - b.getInt(offset);
    d = b.getShort(c);
  }

  public float getX() {
    int i0 = d(4);
    return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
  }

  public float getY() {
    int i0 = d(6);
    return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
  }

  public static int createVec2(final b_2 builder, final float x, final float y) {
    builder.g0(2);
    // y (index 1) is added before x (index 0). addX and addY can also be called by hand between
    // startVec2 and endVec2.
    Vec2.addY(builder, y);
    Vec2.addX(builder, x);
    return Vec2.endVec2(builder);
  }

  public static void startVec2(final b_2 builder) {
    builder.g0(2);
  }

  public static void addX(final b_2 builder, final float x) {
    builder.i(0, x, 0.0);
  }

  public static void addY(final b_2 builder, final float y) {
    builder.i(1, y, 0.0);
  }

  public static int endVec2(final b_2 builder) {
    return builder.D();
  }

  public Vec2 __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

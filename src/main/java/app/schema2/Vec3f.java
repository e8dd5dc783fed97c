/*
 * Reads and builds a table of three float fields x, y and z at slots 4, 6 and 8, each reading as
 * 0.0f when absent. createVec3f opens the table with g0(3), adds z, y then x through i with a 0.0
 * default, and closes it with endVec3f.
 */
package app.schema2;

import util.BufferUtil;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Vec3f extends d_2 {
  public static Vec3f getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Vec3f());
  }

  public static Vec3f getRootAs(ByteBuffer bb, Vec3f obj) {
    // The int BufferUtil.readInt returns, plus bb's current position, becomes the offset obj is
    // bound to. For example, 16 at position 0 gives offset 16.
    int i0 = BufferUtil.readInt(bb, ByteOrder.LITTLE_ENDIAN);
    obj.bindBuffer(i0 + bb.position(), bb);
    return obj;
  }

  public void bindBuffer(final int offset, final ByteBuffer _bb) {
    this.a = offset;
    this.b = _bb;
    c = offset - b.getInt(offset);
    // Worked case: if offset 20 holds the int 8, c = 20 - 8 = 12, and d is the short read at byte
    // 12.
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

  public float getZ() {
    int i0 = d(8);
    return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
  }

  public static int createVec3f(final b_2 builder, final float x, final float y, final float z) {
    builder.g0(3);
    Vec3f.addZ(builder, z);
    Vec3f.addY(builder, y);
    Vec3f.addX(builder, x);
    return Vec3f.endVec3f(builder);
  }

  public static void startVec3f(final b_2 builder) {
    builder.g0(3);
  }

  public static void addX(final b_2 builder, final float x) {
    builder.i(0, x, 0.0);
  }

  public static void addY(final b_2 builder, final float y) {
    builder.i(1, y, 0.0);
  }

  public static void addZ(final b_2 builder, final float z) {
    builder.i(2, z, 0.0);
  }

  public static int endVec3f(final b_2 builder) {
    return builder.D();
  }

  public Vec3f __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

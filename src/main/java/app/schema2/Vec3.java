/*
 * Reads and builds a table of three int fields x, y and z at slots 4, 6 and 8, each reading as 0
 * when absent. createVec3 opens the table with g0(3), one per field, adds z, y then x through k
 * with a 0 default, and returns endVec3's result.
 */
package app.schema2;

import util.BufferUtil;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Vec3 extends d_2 {
  public static Vec3 getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Vec3());
  }

  public static Vec3 getRootAs(ByteBuffer bb, Vec3 obj) {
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

  public int getX() {
    int i0 = d(4);
    // i0 is relative to the table, so the int is read at i0 + a. For a = 40 and i0 = 4, it comes
    // from byte 44.
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public int getY() {
    int i0 = d(6);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public int getZ() {
    int i0 = d(8);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public static int createVec3(final b_2 builder, final int x, final int y, final int z) {
    builder.g0(3);
    Vec3.addZ(builder, z);
    Vec3.addY(builder, y);
    Vec3.addX(builder, x);
    return Vec3.endVec3(builder);
  }

  public static void startVec3(final b_2 builder) {
    builder.g0(3);
  }

  public static void addX(final b_2 builder, final int x) {
    builder.k(0, x, 0);
  }

  public static void addY(final b_2 builder, final int y) {
    builder.k(1, y, 0);
  }

  public static void addZ(final b_2 builder, final int z) {
    builder.k(2, z, 0);
  }

  public static int endVec3(final b_2 builder) {
    return builder.D();
  }

  public Vec3 __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

/*
 * Reads and builds a table holding an int count at slot 4 and two Vector3 structs at slots 6 and
 * 8. Builders call startHeader (g0(3), one per field), then addCount and the two addNested
 * methods, then endHeader. The nested getters bind a Vector3 to i0 plus this table's offset rather
 * than reading a further offset. They return null when the field is absent.
 */
package app.schema2;

import util.BufferUtil;
import app.render.schema.Vector3;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Header extends d_2 {
  public static Header getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Header());
  }

  public static Header getRootAs(ByteBuffer bb, Header obj) {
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

  public int getCount() {
    int i0 = d(4);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public Vector3 getNested6() {
    // Allocates a fresh Vector3 on each call; passing one to the overload lets a caller reuse it
    // across reads.
    return getNested6( new Vector3());
  }

  // inline struct: points the given object at the field's position
  public Vector3 getNested6(final Vector3 obj) {
    int i0 = d(6);
    if (i0 != 0) {
      obj.init(i0 + this.a, b);
      return obj;
    }
    return null;
  }

  public Vector3 getNested8() {
    return getNested8( new Vector3());
  }

  public Vector3 getNested8(final Vector3 obj) {
    int i0 = d(8);
    if (i0 != 0) {
      obj.init(i0 + this.a, b);
      return obj;
    }
    return null;
  }

  public static void startHeader(final b_2 builder) {
    builder.g0(3);
  }

  public static void addCount(final b_2 builder, final int count) {
    builder.k(0, count, 0);
  }

  public static void addNested6(final b_2 builder, final int nested6) {
    builder.r(1, nested6, 0);
  }

  public static void addNested8(final b_2 builder, final int nested8) {
    builder.r(2, nested8, 0);
  }

  public static int endHeader(final b_2 builder) {
    return builder.D();
  }

  public Header __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

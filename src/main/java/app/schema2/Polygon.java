/*
 * Reads and builds a table whose slot 4 holds a vector of Blob tables. getPoint binds a Blob to
 * the x-th element. createPointVector or startPointVector produces the vector offset that addPoint
 * stores between startPolygon and endPolygon.
 */
package app.schema2;

import util.BufferUtil;
import app.schema.TableWriter;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Polygon extends d_2 {
  public static Polygon getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Polygon());
  }

  public static Polygon getRootAs(ByteBuffer bb, Polygon obj) {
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

  public int getPointLength() {
    int i0 = d(4);
    return i0 != 0 ? l(i0) : 0;
  }

  public Blob getPoint(final int x) {
    return getPoint(new Blob(), x);
  }

  public Blob getPoint(final Blob obj, final int x) {
    int i0 = d(4);
    if (i0 != 0) {
      // Each element takes 4 bytes, so x = 3 reads at i(i0) + 12, and the Blob is bound to b(...)
      // of that position. x should lie from 0 to getPointLength() - 1.
      obj.bindBuffer(b(x * 4 + i(i0)), b);
      return obj;
    }
    return null;
  }

  public static void startPolygon(final b_2 builder) {
    builder.g0(1);
  }

  public static void addPoint(final b_2 builder, final int point) {
    builder.o(0, point, 0);
  }

  public static int createPointVector(final b_2 builder, final int[] data) {
    builder.h0(4, data.length, 4);
    // Pushes from the last element down to index 0. An empty array pushes nothing before E(), and
    // a null array throws on data.length.
    for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]);
    return builder.E();
  }

  // builds a whole one-field table holding the given offset
  public static int createVector(final b_2 builder, final int point) {
    return TableWriter.writeTable(builder, 1, 0, point, 0);
  }

  public static void startPointVector(final b_2 builder, final int numElems) {
    builder.h0(4, numElems, 4);
  }

  public static int endPolygon(final b_2 builder) {
    return builder.D();
  }

  public Polygon __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

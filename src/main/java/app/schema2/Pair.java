/*
 * Reads and builds a table of two ints, first at slot 4 and second at slot 6, each reading as 0
 * when absent. createPair wraps g0(2), the two adds and endPair. startPair and the add methods let
 * callers run the same steps by hand.
 */
package app.schema2;

import util.BufferUtil;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Pair extends d_2 {
  public static Pair getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Pair());
  }

  public static Pair getRootAs(ByteBuffer bb, Pair obj) {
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

  public int getFirst() {
    int i0 = d(4);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public int getSecond() {
    int i0 = d(6);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public static int createPair(final b_2 builder, final int first, final int second) {
    builder.g0(2);
    // Adds index 1 before index 0, the same high-to-low order the other create methods here use.
    Pair.addSecond(builder, second);
    Pair.addFirst(builder, first);
    return Pair.endPair(builder);
  }

  public static void startPair(final b_2 builder) {
    builder.g0(2);
  }

  public static void addFirst(final b_2 builder, final int first) {
    builder.k(0, first, 0);
  }

  public static void addSecond(final b_2 builder, final int second) {
    builder.k(1, second, 0);
  }

  public static int endPair(final b_2 builder) {
    return builder.D();
  }

  public Pair __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

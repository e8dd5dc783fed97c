/*
 * Reads and builds a table with one int field, total. createCounter runs startCounter's g0(1),
 * addTotal and endCounter in one call and returns the int from D(). getTotal reads the field back
 * through slot 4 and returns 0 when d(4) gives 0.
 */
package app.schema2;

import util.BufferUtil;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Counter extends d_2 {
  public static Counter getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Counter());
  }

  public static Counter getRootAs(ByteBuffer bb, Counter obj) {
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

  public int getTotal() {
    int i0 = d(4);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public static int createCounter(final b_2 builder, final int total) {
    builder.g0(1);
    // Sits between g0(1) and D(); the count 1 passed to g0 matches the single add made here.
    Counter.addTotal(builder, total);
    return Counter.endCounter(builder);
  }

  public static void startCounter(final b_2 builder) {
    builder.g0(1);
  }

  public static void addTotal(final b_2 builder, final int total) {
    builder.k(0, total, 0);
  }

  public static int endCounter(final b_2 builder) {
    return builder.D();
  }

  public Counter __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

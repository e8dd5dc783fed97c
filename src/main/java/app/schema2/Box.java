/*
 * Reads and builds a table of four int fields at slots 4, 6, 8 and 10. createBox opens the table
 * with g0(4), adds the values from index 3 down to 0, and returns what endBox gives from D(). The
 * start, add and end methods let a caller do the same steps by hand. Each getter returns 0 when
 * its d(...) call gives 0.
 */
package app.schema2;

import util.BufferUtil;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Box extends d_2 {
  public static Box getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Box());
  }

  public static Box getRootAs(ByteBuffer bb, Box obj) {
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

  public int getFieldTen() {
    // Slot 10 is 4 + 2 × 3, the slot that pairs with addField_three (index 3) in the pattern these
    // getters and adders share. The getter names do not follow the add names: getFieldOne reads
    // slot 4, which addField_zero fills.
    int i0 = d(10);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public int getFieldEight() {
    int i0 = d(8);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public int getFieldOne() {
    int i0 = d(4);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public int getFieldTwo() {
    int i0 = d(6);
    return i0 != 0 ? b.getInt(i0 + this.a) : 0;
  }

  public static int createBox(final b_2 builder, final int field_zero, final int field_one, final int field_two, final int field_three) {
    builder.g0(4);
    Box.addField_three(builder, field_three);
    Box.addField_two(builder, field_two);
    Box.addField_one(builder, field_one);
    Box.addField_zero(builder, field_zero);
    return Box.endBox(builder);
  }

  public static void startBox(final b_2 builder) {
    builder.g0(4);
  }

  public static void addField_zero(final b_2 builder, final int field_zero) {
    builder.k(0, field_zero, 0);
  }

  public static void addField_one(final b_2 builder, final int field_one) {
    builder.k(1, field_one, 0);
  }

  public static void addField_two(final b_2 builder, final int field_two) {
    builder.k(2, field_two, 0);
  }

  public static void addField_three(final b_2 builder, final int field_three) {
    builder.k(3, field_three, 0);
  }

  public static int endBox(final b_2 builder) {
    return builder.D();
  }

  public Box __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }
}

/*
 * Reads and builds a table of four float fields at slots 4, 6, 8 and 10, each reading as 0.0f when
 * absent. createRect opens the table with g0(4), adds indices 3 down to 0 through i(...) with a
 * 0.0 default, and returns endRect's result.
 */
package app.schema2;

import util.BufferUtil;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Rect2 extends d_2 {
  public static Rect2 getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Rect2());
  }

  public static Rect2 getRootAs(ByteBuffer bb, Rect2 obj) {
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

  public float getFieldTen() {
    // Slot 10 pairs with addField_three as 4 + 2 × 3. getFieldOne reads slot 4, which
    // addField_zero fills, so each getter name is one behind its add name.
    int i0 = d(10);
    return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
  }

  public float getFieldEight() {
    int i0 = d(8);
    return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
  }

  public float getFieldOne() {
    int i0 = d(4);
    return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
  }

  public float getFieldTwo() {
    int i0 = d(6);
    return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
  }

  /**
   * The parameters run field_zero to field_three, matching add indices 0 to 3, not the order in
   * which they are added.
   */
  public static int createRect(final b_2 builder, final float field_zero, final float field_one, final float field_two, final float field_three) {
    builder.g0(4);
    Rect2.addField_three(builder, field_three);
    Rect2.addField_two(builder, field_two);
    Rect2.addField_one(builder, field_one);
    Rect2.addField_zero(builder, field_zero);
    return Rect2.endRect(builder);
  }

  public static void startRect(final b_2 builder) {
    builder.g0(4);
  }

  public static void addField_zero(final b_2 builder, final float field_zero) {
    builder.i(0, field_zero, 0.0);
  }

  public static void addField_one(final b_2 builder, final float field_one) {
    builder.i(1, field_one, 0.0);
  }

  public static void addField_two(final b_2 builder, final float field_two) {
    builder.i(2, field_two, 0.0);
  }

  public static void addField_three(final b_2 builder, final float field_three) {
    builder.i(3, field_three, 0.0);
  }

  public static int endRect(final b_2 builder) {
    return builder.D();
  }

  public Rect2 __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }
}

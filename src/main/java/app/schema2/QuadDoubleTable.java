package app.schema2;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class QuadDoubleTable extends d_2 {
  /**
   * Adds fourth down to first. Four slots, indexes 0 to 3.
   */
  public static int createQuadDoubleTable(b_2 builder, double first, double second, double third, double fourth){
    builder.g0(4);
    QuadDoubleTable.addFourth(builder, fourth);
    QuadDoubleTable.addThird(builder, third);
    QuadDoubleTable.addSecond(builder, second);
    QuadDoubleTable.addFirst(builder, first);
    return endTable(builder);
  }

  public static QuadDoubleTable initRoot(ByteBuffer buffer){
    return QuadDoubleTable.initRoot(
        buffer,
        new QuadDoubleTable()
      );
  }

  public static QuadDoubleTable initRoot(ByteBuffer buffer, QuadDoubleTable obj){
    int c = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);

    obj.init(buffer.position()+c, buffer);

    return obj;
  }

  /**
   * Must match the 4 in createQuadDoubleTable, since addFourth uses slot 3.
   */
  public static void startTable(b_2 builder){
    builder.g0(4);
  }
  /**
   * Fourth of four doubles to add (64-bit float)

   * @param d value
   */
  public static void addFourth(b_2 builder, double d){
    // 0.0 is also the default, so the getter returns 0.0 whether or not this value was stored.
    builder.g(3, d, 0.0d);
  }
  /**
   * First of four doubles to add (64-bit float)

   * @param d value
   */
  public static void addFirst(b_2 builder, double d){
    builder.g(0, d, 0.0d);
  }
  /**
   * Second of four doubles to add (64-bit float)

   * @param d value
   */
  public static void addSecond(b_2 builder, double d){
    builder.g(1, d, 0.0d);
  }
  /**
   * Third of four doubles to add (64-bit float)

   * @param d value
   */
  public static void addThird(b_2 builder, double d){
    builder.g(2, d, 0.0d);
  }

  public static int endTable(b_2 builder){
    return builder.D();
  }

  /**
   * Rebinds this instance and returns it, so one object can be reused across many tables.
   */
  public QuadDoubleTable assign(int i, ByteBuffer bb){
    init(i, bb);
    return this;
  }

  public void init(int i, ByteBuffer bb) {
    this.a = i;
    this.b = bb;
    this.c = i - bb.getInt(i);
    this.d = b.getShort(c);
  }

  /**
   * Fourth of four doubles to add (64-bit float)
   */
  public double getFifth(){
    // Reads slot 3 (4 + 2 × 3 = 10), the field addFourth writes.
    int o = d(10);
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }

  /**
   * First of four doubles to add (64-bit float)
   */
  public double getFirst(){
    int o = d(4);
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }

  /**
   * Second of four doubles to add (64-bit float)
   */
  public double getSecond(){
    int o = d(6);
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }

  /**
   * Third of four doubles to add (64-bit float)
   */
  public double getThird(){
    int o = d(8);
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }
}

/*
 * Writes and reads a table of two doubles held in slots 0 and 1. createDoublePairTable fills slot
 * 1 and then slot 0 and returns what endTable returns. initRoot or assign point an instance at a
 * buffer, and getFirst and getSecond read the slots back, giving 0.0 when a slot is absent.
 */
package app.schema2;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class DoublePairTable extends d_2 {
  public static int createDoublePairTable(b_2 builder, double first, double second){
    // Passes the same 2 as startTable, so keep both counts equal if a slot is added.
    builder.g0(2);
    DoublePairTable.addSecond(builder, second);
    DoublePairTable.addFirst(builder, first);
    return endTable(builder);
  }

  public static DoublePairTable initRoot(ByteBuffer buffer){
    return DoublePairTable.initRoot(
        buffer,
        new DoublePairTable()
      );
  }

  public static DoublePairTable initRoot(ByteBuffer buffer, DoublePairTable obj){
    int c = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);

    // The root offset is added to buffer.position(), so it counts from the current position: with
    // position 16 and offset 12 the table starts at byte 28.
    obj.init(buffer.position()+c, buffer);

    return obj;
  }
  /**
   * First of a pair of doubles

   * @param d value
   */
  public static void addFirst(b_2 builder, double d){
    builder.g(0, d, 0.0d);
  }
  /**
   * Seconds of a pair of doubles

   * @param d value
   */
  public static void addSecond(b_2 builder, double d){
    builder.g(1, d, 0.0d);
  }

  public static int endTable(b_2 builder){
    return builder.D();
  }

  public static void startTable(b_2 builder){
    builder.g0(2);
  }


  public DoublePairTable assign(int i, ByteBuffer bb){
    init(i, bb);
    return this;
  }

  public void init(int i, ByteBuffer bb) {
    this.a = i;
    this.b = bb;
    // Subtracts the int stored at i from i, so with i = 40 and a stored 8, c becomes 32 and d
    // takes the short read there.
    this.c = i - bb.getInt(i);
    this.d = b.getShort(c);
  }

  /**
   * First of a pair of doubles
   */
  public double getFirst(){
    // The argument is 4 + 2 × slot, so 4 reads slot 0 and getSecond's 6 reads slot 1. A zero
    // result returns 0.0, the same default the add methods pass.
    int o = d(4);
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }

  /**
   * Seconds of a pair of doubles
   */
  public double getSecond(){
    int o = d(6);
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }
}

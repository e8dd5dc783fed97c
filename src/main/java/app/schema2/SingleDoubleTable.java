/*
 * Writes one double into slot 0 of a one-slot table and reads it back, returning 0.0 when the slot
 * is absent.
 */
package app.schema2;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class SingleDoubleTable extends d_2 {
  public static int createSingleDoubleTable(b_2 builder, double value){
    // Passes the same 1 as startTable, so keep both counts equal.
    builder.g0(1);
    SingleDoubleTable.addValue(builder, value);
    return endTable(builder);
  }

  public static SingleDoubleTable initRoot(ByteBuffer buffer){
    return SingleDoubleTable.initRoot(
        buffer,
        new SingleDoubleTable()
      );
  }

  /**
   * Re-points the given obj instead of allocating, so one instance can be reused across buffers.
   */
  public static SingleDoubleTable initRoot(ByteBuffer buffer, SingleDoubleTable obj){
    int c = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);

    obj.init(buffer.position()+c, buffer);

    return obj;
  }
  /**
   * A single double precision floating point value

   * @param d value
   */
  public static void addValue(b_2 builder, double d){
    builder.g(0, d, 0.0d);
  }

  public static int endTable(b_2 builder){
    return builder.D();
  }

  public static void startTable(b_2 builder){
    builder.g0(1);
  }


  public SingleDoubleTable assign(int i, ByteBuffer bb){
    init(i, bb);
    return this;
  }

  public void init(int i, ByteBuffer bb) {
    this.a = i;
    this.b = bb;
    // With i = 24 and a stored 6, c becomes 18, and d takes the short read there.
    this.c = i - bb.getInt(i);
    this.d = b.getShort(c);
  }

  /**
   * A single double precision floating point value
   */
  public double getValue(){
    // 4 is the position for slot 0; with a = 100 and o = 8, the double is read at byte 108.
    int o = d(4);
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }
}

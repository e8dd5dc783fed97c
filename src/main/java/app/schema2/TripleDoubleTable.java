/*
 * Writes three doubles into slots 0 to 2 and reads them back. createTripleDoubleTable fills them
 * from the highest slot down and returns what endTable returns. initRoot or assign point an
 * instance at a buffer, and each getter returns 0.0 when its slot is absent.
 */
package app.schema2;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class TripleDoubleTable extends d_2 {
  public static int createTripleDoubleTable(b_2 builder, double first, double second, double third){
    // Passes the same 3 as startTable; slots are then written in the order 2, 1, 0.
    builder.g0(3);
    TripleDoubleTable.addThird(builder, third);
    TripleDoubleTable.addSecond(builder, second);
    TripleDoubleTable.addFirst(builder, first);
    return endTable(builder);
  }

  public static TripleDoubleTable initRoot(ByteBuffer buffer){
    return TripleDoubleTable.initRoot(
        buffer,
        new TripleDoubleTable()
      );
  }

  public static TripleDoubleTable initRoot(ByteBuffer buffer, TripleDoubleTable obj){
    int c = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);

    // The root offset counts from buffer.position(), so position 8 and offset 20 put the table at
    // byte 28.
    obj.init(buffer.position()+c, buffer);

    return obj;
  }

  public static void startTable(b_2 builder){
    builder.g0(3);
  }
  /**
   * First of three doubles

   * @param d value
   */
  public static void addFirst(b_2 builder, double d){
    builder.g(0, d, 0.0d);
  }
  /**
   * Second of three doubles

   * @param d value
   */
  public static void addSecond(b_2 builder, double d){
    builder.g(1, d, 0.0d);
  }
  /**
   * Third of three doubles

   * @param d value
   */
  public static void addThird(b_2 builder, double d){
    builder.g(2, d, 0.0d);
  }

  public static int endTable(b_2 builder){
    return builder.D();
  }


  public void init(int i, ByteBuffer bb) {
    this.a = i;
    this.b = bb;
    // With i = 50 and a stored 14, c becomes 36, and d takes the short read there.
    this.c = i - bb.getInt(i);
    this.d = b.getShort(c);
  }

  public TripleDoubleTable assign(int i, ByteBuffer bb){
    init(i, bb);
    return this;
  }

  /**
   * First of three doubles
   */
  public double getFirst(){
    // Getters pass 4 + 2 × slot: 4 for slot 0, 6 for slot 1 and 8 for slot 2.
    int o = d(4);
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }

  /**
   * Second of three doubles
   */
  public double getSecond(){
    int o = d(6);
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }

  /**
   * Third of three doubles
   */
  public double getThird(){
    int o = d(8);
    // Reads slot 2, written by addThird, and falls back to the same 0.0 the add method passes.
    return o != 0 ? b.getDouble(o + a) : 0.0d;
  }
}

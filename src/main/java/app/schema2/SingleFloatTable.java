/*
 * Writes one 32-bit float into slot 0 of a one-slot table and reads it back, returning 0.0f when
 * the slot is absent.
 */
package app.schema2;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class SingleFloatTable extends d_2 {
  public static int createSingleFloatTable(b_2 builder, float value){
    builder.g0(1);
    SingleFloatTable.addValue(builder, value);
    return endTable(builder);
  }

  public static SingleFloatTable initRoot(ByteBuffer buffer){
    return SingleFloatTable.initRoot(
        buffer,
        new SingleFloatTable()
      );
  }

  public static SingleFloatTable initRoot(ByteBuffer buffer, SingleFloatTable obj){
    int c = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);

    obj.init(buffer.position()+c, buffer);

    return obj;
  }

  public static void addValue(b_2 builder, float value){
    // The float goes into slot 0 with a 0.0d default, while getValue falls back to 0.0f.
    builder.i(0, value, 0.0d);
  }

  public static int endTable(b_2 builder){
    return builder.D();
  }

  public static void startTable(b_2 builder){
    builder.g0(1);
  }


  /**
   * Re-points this instance and returns it, so the call can be chained.
   */
  public SingleFloatTable assign(int i, ByteBuffer bb){
    init(i, bb);
    return this;
  }

  public void init(int i, ByteBuffer bb) {
    this.a = i;
    this.b = bb;
    this.c = i - bb.getInt(i);
    this.d = b.getShort(c);
  }

  public float getValue(){
    int o = d(4);
    // Reads four bytes at o + a in the buffer's byte order; a zero o returns 0.0f.
    return o != 0 ? b.getFloat(o + a) : 0.0f;
  }
}

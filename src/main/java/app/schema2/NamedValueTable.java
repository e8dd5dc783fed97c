/*
 * Stores a string offset in slot 0 and an int in slot 1, then reads them back from a buffer.
 * getName and both byte-view methods read slot 0, while getId reads the int in slot 1.
 */
package app.schema2;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class NamedValueTable extends d_2 {
  /**
   * name goes to slot 0 through addId and value to slot 1 through addValue, and slot 1 is written
   * first.
   */
  public static int createNamedValueTable(b_2 builder, int name, int value){
    builder.g0(2);
    NamedValueTable.addValue(builder, value);
    NamedValueTable.addId(builder, name);
    return endTable(builder);
  }

  public static NamedValueTable initRoot(ByteBuffer buffer){
    return NamedValueTable.initRoot(
        buffer,
        new NamedValueTable()
      );
  }

  public static NamedValueTable initRoot(ByteBuffer buffer, NamedValueTable obj){
    int c = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);

    obj.init(buffer.position()+c, buffer);

    return obj;
  }

  public static void startTable(b_2 builder){
    builder.g0(2);
  }

  public static void addId(b_2 builder, int nameOffset){
    builder.o(0, nameOffset, 0);
  }

  public static void addValue(b_2 builder, int value){
    builder.k(1, value, 0);
  }

  public static int endTable(b_2 builder){
    return builder.D();
  }


  public void init(int i, ByteBuffer bb) {
    this.a = i;
    this.b = bb;
    this.c = i - bb.getInt(i);
    this.d = b.getShort(c);
  }

  public NamedValueTable assign(int i, ByteBuffer bb){
    init(i, bb);
    return this;
  }

  public int getId(){
    // 6 is 4 + 2 × 1, so this reads slot 1, the int written by addValue, and returns 0 when the
    // slot is absent.
    int o = d(6);
    return o != 0 ? b.getInt(o + a) : 0;
  }
  public String getName(){
    int o = d(4);
    return o != 0 ? g(o + a) : null;
  }
  /**
   * Both pass 4, the position getName reads, so they expose the bytes of slot 0.
   */
  public java.nio.ByteBuffer getValueBytes(){return j(4, 1);}
  public java.nio.ByteBuffer getValueInByteBuffer(java.nio.ByteBuffer _bb){return k(_bb, 4, 1);}
}

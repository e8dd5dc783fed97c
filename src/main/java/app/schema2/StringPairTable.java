/*
 * Stores two string offsets in slots 0 and 1 and reads them back either as Strings or as byte
 * views. getFirst and getSecond return null when their slot is absent, and the byte-view methods
 * pass the same positions, 4 and 6.
 */
package app.schema2;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class StringPairTable extends d_2 {
  public static int createStringPairTable(b_2 builder, int first, int second){
    // Both parameters are offsets rather than string data, and slot 1 is written before slot 0.
    builder.g0(2);
    StringPairTable.addSecond(builder, second);
    StringPairTable.addFirst(builder, first);
    return endTable(builder);
  }

  public static StringPairTable initRoot(ByteBuffer buffer){
    return StringPairTable.initRoot(
        buffer,
        new StringPairTable()
      );
  }

  public static StringPairTable initRoot(ByteBuffer buffer, StringPairTable obj){
    int c = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);

    obj.init(buffer.position()+c, buffer);

    return obj;
  }

  public static void addFirst(b_2 builder, int firstOffset){
    builder.o(0, firstOffset, 0);
  }

  public static void addSecond(b_2 builder, int secondOffset){
    builder.o(1, secondOffset, 0);
  }

  public static int endTable(b_2 builder){
    return builder.D();
  }

  public static void startTable(b_2 builder){
    builder.g0(2);
  }


  public void init(int i, ByteBuffer bb) {
    this.a = i;
    this.b = bb;
    this.c = i - bb.getInt(i);
    this.d = b.getShort(c);
  }

  public StringPairTable assign(int i, ByteBuffer bb){
    init(i, bb);
    return this;
  }

  public String getFirst(){
    int o = d(4);
    return o != 0 ? g(o + a) : null;
  }
  /**
   * Passes 4 like getFirst, so both views cover slot 0; the second form fills the given _bb.
   */
  public java.nio.ByteBuffer getFirstBytes(){return j(4, 1);}
  public java.nio.ByteBuffer getFirstInByteBuffer(java.nio.ByteBuffer _bb){return k(_bb, 4, 1);}
  public String getSecond(){
    int o = d(6);
    return o != 0 ? g(o + a) : null;
  }
  /**
   * Passes 6 like getSecond, so these views cover slot 1.
   */
  public java.nio.ByteBuffer getSecondBytes(){return j(6, 1);}
  public java.nio.ByteBuffer getSecondInByteBuffer(java.nio.ByteBuffer _bb){return k(_bb, 6, 1);}
}

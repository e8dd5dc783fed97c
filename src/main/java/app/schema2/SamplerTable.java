/*
 * Writes nine small integer fields into a nine-slot table and reads them back as unsigned values.
 * Slot 6 is written as a byte and the other slots as shorts. The getters mask with 0xff or 0xFFFF,
 * so results fall in 0..255 or 0..65535. Getter names do not match the add method names, so each
 * getter notes its slot.
 */
package app.schema2;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class SamplerTable extends d_2 {
  /**
   * Slots are written from 8 down to 0, except enabled, which goes into slot 6 and is written
   * last.
   */
  public static int createSamplerTable(b_2 builder, int alpha, int top, int bottom, int minFilter, int magFilter, int depth, int enabled, int left, int right){
    builder.g0(9);
    SamplerTable.addRight(builder, right);
    SamplerTable.addLeft(builder, left);
    SamplerTable.addDepth(builder, depth);
    SamplerTable.addMagFilter(builder, magFilter);
    SamplerTable.addMinFilter(builder, minFilter);
    SamplerTable.addBottom(builder, bottom);
    SamplerTable.addTop(builder, top);
    SamplerTable.addAlpha(builder, alpha);
    SamplerTable.addEnabled(builder, enabled);
    return endTable(builder);
  }

  public static SamplerTable initRoot(ByteBuffer buffer){
    return SamplerTable.initRoot(
        buffer,
        new SamplerTable()
      );
  }

  public static SamplerTable initRoot(ByteBuffer buffer, SamplerTable obj){
    int c = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);

    obj.init(buffer.position()+c, buffer);

    return obj;
  }

  public static void addDepth(b_2 builder, int depth){
    // The cast keeps only the low 16 bits: 70000 is stored as 4464, and -1 as 0xFFFF, which reads
    // back as 65535.
    builder.p(5, (short)depth, 0);
  }

  public static void addEnabled(b_2 builder, int enabled){
    // The byte cast keeps only the low 8 bits, so 300 is stored as 44.
    builder.e(6, (byte)enabled, 0);
  }

  public static void addRight(b_2 builder, int right){
    builder.p(8, (short)right, 0);
  }

  public static void addLeft(b_2 builder, int left){
    builder.p(7, (short)left, 0);
  }

  public static void addMinFilter(b_2 builder, int value){
    builder.p(3, (short)value, 0);
  }

  public static void addMagFilter(b_2 builder, int value){
    builder.p(4, (short)value, 0);
  }

  public static void addBottom(b_2 builder, int bottom){
    builder.p(2, (short)bottom, 0);
  }

  public static void addTop(b_2 builder, int top){
    builder.p(1, (short)top, 0);
  }

  public static void addAlpha(b_2 builder, int alpha){
    builder.p(0, (short)alpha, 0);
  }

  public static int endTable(b_2 builder){
    return builder.D();
  }

  public static void startTable(b_2 builder){
    builder.g0(9);
  }


  public SamplerTable assign(int i, ByteBuffer bb){
    init(i, bb);
    return this;
  }

  public void init(int i, ByteBuffer bb) {
    this.a = i;
    this.b = bb;
    this.c = i - bb.getInt(i);
    this.d = b.getShort(c);
  }

  public int getFlags(){
    // 16 is 4 + 2 × 6, so this reads slot 6, written by addEnabled.
    int o = d(16);
    return o != 0 ? b.get(o + a) & 0xff : 0;
  }

  public int getCount(){
    // 20 reads slot 8 from addRight, and getScale's 18 reads slot 7 from addLeft.
    int o = d(20);
    return o != 0 ? b.getShort(o + a) & 0xFFFF : 0;
  }

  public int getScale(){
    int o = d(18);
    return o != 0 ? b.getShort(o + a) & 0xFFFF : 0;
  }

  public int getMinFilterValue(){
    // 6 reads slot 1 from addTop, and getMagFilterValue's 8 reads slot 2 from addBottom.
    int o = d(6);
    return o != 0 ? b.getShort(o + a) & 0xFFFF : 0;
  }

  public int getMagFilterValue(){
    int o = d(8);
    return o != 0 ? b.getShort(o + a) & 0xFFFF : 0;
  }

  public int getAlpha(){
    int o = d(4);
    return o != 0 ? b.getShort(o + a) & 0xFFFF : 0;
  }

  public int getOffset(){
    // 14 reads slot 5 from addDepth.
    int o = d(14);
    return o != 0 ? b.getShort(o + a) & 0xFFFF : 0;
  }

  public int getStride(){
    // 10 reads slot 3 from addMinFilter, and getWrapMode's 12 reads slot 4 from addMagFilter.
    int o = d(10);
    return o != 0 ? b.getShort(o + a) & 0xFFFF : 0;
  }

  public int getWrapMode(){
    int o = d(12);
    return o != 0 ? b.getShort(o + a) & 0xFFFF : 0;
  }
}

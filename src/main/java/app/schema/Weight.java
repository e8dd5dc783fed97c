/*
 * Builds and reads a one-field table holding a float. createWeight runs g0(1), addValue and D(),
 * the same calls as startWeight, addValue and endWeight. getValue reads the float back and falls
 * back to 0.0F when d(4) returns 0.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class Weight extends d_2 {
  public static void addValue(b_2 dst, float value) {
    // The float is passed with a double default of 0.0, the same value that getValue falls back
    // to.
    dst.i(0, value, (double) 0L);
  }

  public static int createWeight(
    b_2 builder,
    float value
  ) {
    builder.g0(1);
    addValue(builder, value);
    return builder.D();
  }

  public static int endWeight(b_2 builder) {
    int o = builder.D();
    return o;
  }

  public static Weight getRootAsWeight(ByteBuffer byteBuffer) {
    return initRoot(byteBuffer, new Weight());
  }

  // Reads the little-endian root offset and positions obj on the root table.
  public static Weight initRoot(ByteBuffer byteBuffer, Weight obj) {
    ByteBuffer bb = byteBuffer;
    int offset = BufferUtil.readOffset(bb, ByteOrder.LITTLE_ENDIAN);
    // The offset is added to the position, so position 4 and offset 20 give init(24, bb).
    obj.init(offset + bb.position(), bb);
    return obj;
  }

  public static void startWeight(b_2 builder) {
    builder.g0(1);
  }

  public Weight wrap(int offset, ByteBuffer byteBuffer) {
    this.init(offset, byteBuffer);
    return this;
  }

  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    this.c = offset - byteBuffer.getInt(offset);
    this.d = this.b.getShort(this.c);
  }

  public float getValue() {
    int o = this.d(4);
    return o != 0 ? b.getFloat(o + a) : 0.0F;
  }
}

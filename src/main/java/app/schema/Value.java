/*
 * Builds and reads a one-field table that holds a byte vector. createValueTable delegates to
 * TableWriter.writeTable(builder, 1, 0, value, 0), which runs g0(1), o(0, value, 0) and D(), the
 * same calls as startValue, addId and endValue. createByteVector and createBufferVector return the
 * int given by u or t.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class Value extends d_2 {
  public static int createValueTable(
    b_2 builder, 
    int value
  ) {
    return TableWriter.writeTable(builder, 
      1,
      0, 
      value, 
      0
    );
  }

  // Reads the little-endian root offset and positions obj on the root table.
  public static Value initRoot(ByteBuffer byteBuffer, Value obj) {
    ByteBuffer bb = byteBuffer;
    int offset = BufferUtil.readOffset(bb, ByteOrder.LITTLE_ENDIAN);
    obj.init(offset + bb.position(), bb);
    return obj;
  }

  public static void startValue(b_2 builder) {
    builder.g0(1);
  }

  public static void startByteVector(b_2 builder, int numElems) {
    // Passes 1 for both size arguments, the same stride that getByteAt reads with.
    builder.h0(1, numElems, 1);
  }

  public static void addId(b_2 dst, int value) {
    dst.o(0, value, (int) 0L);
  }

  public static int createBufferVector(
    b_2 flatBufferBuilder,
    ByteBuffer byteBuffer
  ) {
    return flatBufferBuilder.t(byteBuffer);
  }

  public static int createByteVector(
    b_2 flatBufferBuilder,
    byte[] arr
  ) {
    return flatBufferBuilder.u(arr);
  }

  public static int endValue(b_2 builder) {
    int o = builder.D();
    return o;
  }

  public static Value getRootAsValue(ByteBuffer byteBuffer) {
    return initRoot(byteBuffer, new Value());
  }

  public int getByteAt(int index) {
    int o = this.d(4);
    // The 0xFF mask makes bytes read from 0 to 255, so a stored -1 returns 255. It returns 0 when
    // d(4) is 0, which cannot be told apart from a stored 0.
    return o != 0 ? b.get (this.i(o) + index * 1) & 0xFF : 0;
  }

  public ByteBuffer getBytes() {
    return this.j(4, 1);
  }

  public ByteBuffer getBytesInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 4, 1);
  }

  public int getBytesLength() {
    int o = this.d(4);
    // Returns 0 when d(4) is 0. Callers of getByteAt should keep index below this value.
    return o != 0 ? this.l(o) : 0;
  }

  public Value wrap(int offset, ByteBuffer byteBuffer) {
    this.init(offset, byteBuffer);
    return this;
  }

  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    this.c = offset - byteBuffer.getInt(offset);
    this.d = this.b.getShort(this.c);
  }
}

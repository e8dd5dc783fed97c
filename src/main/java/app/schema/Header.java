/*
 * Builds and reads a header table of seven fields plus byte, short and int vectors. createHeader
 * runs g0(7), then the seven add calls from field index 6 down to 0, then D(), the same calls as
 * startHeader, the add methods and endHeader. The vector helpers return the int given by E(), t or
 * u. Each getXAt reader indexes into the vector reached through this.i on its d(n) result, masks
 * the value to unsigned, and returns 0 when d(n) is 0. The xLength readers also return 0 in that
 * case.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class Header extends d_2 {
  public static int createHeader(
    b_2 flatBufferBuilder, 
    long timestamp,
    int kind,
    int depth,
    int offset,
    int count,
    int width,
    int flags
  ) {
    flatBufferBuilder.g0(7);
    addFlags(flatBufferBuilder, flags);
    addWidth(flatBufferBuilder, width);
    addCount(flatBufferBuilder, count);
    addOffset(flatBufferBuilder, offset);
    addDepth(flatBufferBuilder, depth);
    addKind(flatBufferBuilder, kind);
    addLong(flatBufferBuilder, timestamp);

    return flatBufferBuilder.D();
  }

  // Reads the little-endian root offset and positions obj on the root table.
  public static Header initRoot(ByteBuffer byteBuffer, Header obj) {
    ByteBuffer bb = byteBuffer;
    int offset = BufferUtil.readOffset(bb, ByteOrder.LITTLE_ENDIAN);
    obj.init(offset + bb.position(), bb);
    return obj;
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

  public static int createShortVector(
    b_2 flatBufferBuilder,
    short[] arr
  ) {
    flatBufferBuilder.h0(2, arr.length, 2);
    // Elements go to q from last to first. The 2 passed to h0 matches the 2-byte stride that
    // getShortAt and getWordAt read with.
    for (int i = arr.length - 1; i >= 0; i--) {
      flatBufferBuilder.q(arr[i]);
    }
    return flatBufferBuilder.E();
  }

  public static int createIntVector(
    b_2 flatBufferBuilder,
    int[] arr
  ) {
    flatBufferBuilder.h0(4, arr.length, 4);
    for (int i = arr.length - 1; i >= 0; i--) {
      flatBufferBuilder.j(arr[i]);
    }
    return flatBufferBuilder.E();
  }

  public static int createBufferVectorCopy(
    b_2 flatBufferBuilder,
    ByteBuffer byteBuffer
  ) {
    // Makes the same t call as createBufferVector. Each Copy variant below likewise has the same
    // body as its non-Copy version.
    return flatBufferBuilder.t(byteBuffer);
  }

  public static int createByteVectorCopy(
    b_2 flatBufferBuilder,
    byte[] arr
  ) {
    return flatBufferBuilder.u(arr);
  }

  public static int createShortVectorCopy(
    b_2 flatBufferBuilder,
    short[] arr
  ) {
    flatBufferBuilder.h0(2, arr.length, 2);
    for (int i = arr.length - 1; i >= 0; i--) {
      flatBufferBuilder.q(arr[i]);
    }
    return flatBufferBuilder.E();
  }

  public static int createIntVectorCopy(
    b_2 flatBufferBuilder,
    int[] arr
  ) {
    flatBufferBuilder.h0(4, arr.length, 4);
    for (int i = arr.length - 1; i >= 0; i--) {
      flatBufferBuilder.j(arr[i]);
    }
    return flatBufferBuilder.E();
  }

  public static int endHeader(b_2 flatBufferBuilder) {
    return flatBufferBuilder.D();
  }

  public static Header getRootAsHeader(ByteBuffer byteBuffer) {
    return initRoot(byteBuffer, new Header());
  }

  public static void startHeader(b_2 builder) {
    builder.g0(7);
  }

  public static void addByte(b_2 builder, int data) {
    // addByte, addShort and addInt call h0 exactly as prependByte, prependShort and prependInt do,
    // passing sizes 1, 2 and 4 with data as the middle argument.
    builder.h0(1, data, 1);
  }

  public static void addShort(b_2 builder, int data) {
    builder.h0(2, data, 2);
  }

  public static void addInt(b_2 builder, int data) {
    builder.h0(4, data, 4);
  }

  public static void prependByte(b_2 builder, int data) {
    builder.h0(1, data, 1);
  }

  public static void prependShort(b_2 builder, int data) {
    builder.h0(2, data, 2);
  }

  public static void prependInt(b_2 builder, int data) {
    builder.h0(4, data, 4);
  }

  public static void addLong(b_2 dst, long value) {
    // (int) value drops the high 32 bits, so 4294967301L (2^32 + 5) becomes 5. The (int) 0L
    // default is just 0.
    dst.k(0, (int) value, (int) 0L);
  }

  public static void addCount(b_2 dst, int value) {
    dst.o(4, value, 0);
  }

  public static void addFlags(b_2 dst, int value) {
    dst.o(6, value, 0);
  }

  public static void addWidth(b_2 dst, int value) {
    dst.o(5, value, (int) 0L);
  }

  public static void addKind(b_2 dst, int value) {
    dst.o(1, value, 0);
  }

  public static void addOffset(b_2 dst, int value) {
    dst.o(3, value, (int) 0L);
  }

  public static void addDepth(b_2 dst, int value) {
    dst.o(2, value, 0);
  }

  public long getTimestamp() {
    int o = this.d(4);
    // The int is widened and then masked so it reads as unsigned: a stored -1 yields 4294967295L,
    // not -1. It returns 0L when d(4) is 0.
    return o != 0 ? ((long) b.getInt(o + a)) & 0xFFFFFFFFL : 0L;
  }

  public int getByteAt(int index) {
    int o = this.d(12);
    // A stride of 1 and the & 0xFF mask give values from 0 to 255, so a stored (byte) -1 returns
    // 255.
    return o != 0 ? b.get (this.i(o) + index * 1) & 0xFF : 0;
  }

  public ByteBuffer getBytes() {
    // The last argument to j and k is the same 1, 2 or 4 stride that the matching getXAt reader
    // uses.
    return this.j(12, 1);
  }

  public ByteBuffer getBytesInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 12, 1);
  }

  public int getBytesLength() {
    int o = this.d(12);
    return o != 0 ? this.l(o) : 0;
  }

  public int getShortAt(int index) {
    int o = this.d(16);
    // The & 0xFFFF mask makes the short unsigned, so a stored -1 returns 65535. Index 3 reads at
    // this.i(o) + 6.
    return o != 0 ? b.getShort(this.i(o) + index * 2) & 0xFFFF : 0;
  }

  public ByteBuffer getShorts() {
    return this.j(16, 2);
  }

  public ByteBuffer getShortsInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 16, 2);
  }

  public int getShortsLength() {
    int o = this.d(16);
    return o != 0 ? this.l(o) : 0;
  }

  public long getIntAt(int index) {
    int o = this.d(14);
    // Reads the 4-byte element at index * 4 and masks it into a long, so stored values above
    // Integer.MAX_VALUE stay positive. Index 2 reads at this.i(o) + 8.
    return o != 0 ? ((long) b.getInt(this.i(o) + index * 4)) & 0xFFFFFFFFL : 0;
  }

  public ByteBuffer getInts() {
    return this.j(14, 4);
  }

  public ByteBuffer getIntsInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 14, 4);
  }

  public int getIntsLength() {
    int o = this.d(14);
    return o != 0 ? this.l(o) : 0;
  }

  public int getFlagAt(int index) {
    int o = this.d(6);
    return o != 0 ? b.get(this.i(o) + index * 1) & 0xFF : 0;
  }

  public ByteBuffer getFlags() {
    return this.j(6, 1);
  }

  public ByteBuffer getFlagsInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 6, 1);
  }

  public int getFlagsLength() {
    int o = this.d(6);
    return o != 0 ? this.l(o) : 0;
  }

  public int getWordAt(int index) {
    int o = this.d(10);
    return o != 0 ? b.getShort(this.i(o) + index * 2) & 0xFFFF : 0;
  }

  public ByteBuffer getWords() {
    return this.j(10, 2);
  }

  public ByteBuffer getWordsInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 10, 2);
  }

  public int getWordsLength() {
    int o = this.d(10);
    return o != 0 ? this.l(o) : 0;
  }

  public long getLongAt(int index) {
    int o = this.d(8);
    // Despite the name, this reads 4-byte elements, not 8-byte ones. It masks each to an unsigned
    // long exactly as getIntAt does, but goes through d(8).
    return o != 0 ? ((long) b.getInt(this.i(o) + index * 4)) & 0xFFFFFFFFL : 0;
  }

  public ByteBuffer getLongs() {
    return this.j(8, 4);
  }

  public ByteBuffer getLongsInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 8, 4);
  }

  public Header wrap(int offset, ByteBuffer byteBuffer) {
    this.init(offset, byteBuffer);
    return this;
  }

  public int getLongsLength() {
    int o = this.d(8);
    return o != 0 ? this.l(o) : 0;
  }

  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    // c is offset minus the signed int stored at offset: offset 20 holding 6 gives 14, and holding
    // -4 gives 24. d then holds the short read at c. getInt throws IndexOutOfBoundsException if
    // offset + 4 passes the buffer limit.
    this.c = offset - byteBuffer.getInt(offset);
    this.d = this.b.getShort(this.c);
  }
}

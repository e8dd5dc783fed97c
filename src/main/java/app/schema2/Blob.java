/*
 * Reads and builds a table whose one field, at slot 4, holds a byte vector. Readers bind to a
 * buffer through getRootAs or __init, then read the length, single bytes, or a ByteBuffer view of
 * the bytes. Writers first make the data offset with createDataVector, createBytesVector or
 * startDataVector, then call startBlob, addData and endBlob in that order on one builder.
 */
package app.schema2;

import util.BufferUtil;
import app.schema.TableWriter;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Blob extends d_2 {
  public static Blob getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Blob());
  }

  public static Blob getRootAs(ByteBuffer bb, Blob obj) {
    int i0 = BufferUtil.readInt(bb, ByteOrder.LITTLE_ENDIAN);
    obj.bindBuffer(i0 + bb.position(), bb);
    return obj;
  }

  public void bindBuffer(final int offset, final ByteBuffer _bb) {
    this.a = offset;
    this.b = _bb;
    c = offset - b.getInt(offset);
    d = b.getShort(c);
  }

  public int getDataLength() {
    int i0 = d(4);
    return i0 != 0 ? l(i0) : 0;
  }

  public int getData(final int x) {
    int i0 = d(4);
    // The byte sits x * 1 bytes past i(i0). Masking with 0xFF turns a stored byte of -1 into 255,
    // so results run from 0 to 255. A 0 also comes back when d(4) gives 0.
    return i0 != 0 ? b.get(x * 1 + i(i0)) & 0xFF : 0;
  }

  public ByteBuffer getDataBuffer() {
    return j(4, 1);
  }
  public ByteBuffer getDataAsByteBuffer(ByteBuffer bb) {
    return k(bb, 4, 1);
  }

  public static void startBlob(final b_2 builder) {
    builder.g0(1);
  }

  public static void addData(final b_2 builder, final int data) {
    builder.o(0, data, 0);
  }

  public static int createDataVector(final b_2 builder, final ByteBuffer data) {
    return builder.t(data);
  }
  public static int createBytesVector(final b_2 builder, final byte[] data) {
    return builder.u(data);
  }

  // builds a whole one-field table holding the given offset
  public static int createVector(final b_2 builder, final int data) {
    return TableWriter.writeTable(builder, 1, 0, data, 0);
  }

  public static void startDataVector(final b_2 builder, final int numElems) {
    builder.h0(1, numElems, 1);
  }

  public static int endBlob(final b_2 builder) {
    return builder.D();
  }

  public Blob __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

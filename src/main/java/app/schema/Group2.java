/*
 * Builds and reads a table with three int fields, a name string, a list whose entries are read as
 * Label, and a vector of 4-byte ints. createGroup adds size, kind and id at indexes 2, 1 and 0
 * between g0(3) and D(), the same calls as startGroup, the add methods and endGroup. Each reader
 * returns null or 0 when its d(n) call returns 0.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class Group2 extends d_2 {
  public static int createGroup(
    b_2 flatBufferBuilder, 
    int id,
    int type,
    int flag
  ) {
    flatBufferBuilder.g0(3);
    addSize(flatBufferBuilder, flag);
    addKind(flatBufferBuilder, type);
    addId(flatBufferBuilder, id);
    return flatBufferBuilder.D();
  }

  // Reads the little-endian root offset and positions obj on the root table.
  public static Group2 initRoot(ByteBuffer byteBuffer, Group2 obj) {
    ByteBuffer bb = byteBuffer;
    int offset = BufferUtil.readOffset(bb, ByteOrder.LITTLE_ENDIAN);
    obj.init(offset + bb.position(), bb);
    return obj;
  }

  /**
   * Reuses obj instead of allocating, so on success the caller's Label is re-pointed and returned.
   * It returns null when d(6) is 0, and it throws NullPointerException if obj is null while the
   * field is present. Entry index 2 is read through this.b at this.i(o) + 8.
   */
  public Label readItem(Label obj, int index) {
    int o = this.d(6);
    if (o != 0) {
      obj.init(this.b(this.i(o) + index * 4), b);
    } else {
      obj = null;
    }
    return obj;
  }

  public static int createIntVector(
    b_2 flatBufferBuilder,
    int[] arr
  ) {
    flatBufferBuilder.h0(4, arr.length, 4);
    // Elements go to j from last to first: for {1, 2, 3} the calls are j(3), j(2), j(1).
    for (int i = arr.length - 1; i >= 0; i--) {
      flatBufferBuilder.j(arr[i]);
    }
    return flatBufferBuilder.E();
  }

  public static int createUintVector(
    b_2 flatBufferBuilder,
    int[] arr
  ) {
    flatBufferBuilder.h0(4, arr.length, 4);
    for (int i = arr.length - 1; i >= 0; i--) {
      // The only difference from createIntVector is that each element goes through n instead of j.
      flatBufferBuilder.n(arr[i]);
    }
    return flatBufferBuilder.E();
  }

  public static int endGroup(b_2 flatBufferBuilder) {
    return flatBufferBuilder.D();
  }

  public static Group2 getRootAsGroup(ByteBuffer byteBuffer) {
    return initRoot(byteBuffer, new Group2());
  }

  /**
   * Allocates a new Label on every call. A loop over getItemsLength() entries can pass one Label
   * to readItem instead.
   */
  public Label getItem(int index) {
    return readItem(new Label(), index);
  }

  public static void startIntVector(b_2 builder, int numElems) {
    builder.h0(4, numElems, 4);
  }

  public static void startUintVector(b_2 builder, int numElems) {
    builder.h0(4, numElems, 4);
  }

  public static void startGroup(b_2 builder) {
    builder.g0(3);
  }

  public static void addSize(b_2 dst, int value) {
    dst.o(2, value, 0);
  }

  public static void addKind(b_2 dst, int value) {
    dst.o(1, value, 0);
  }

  public static void addId(b_2 dst, int value) {
    dst.o(0, value, 0);
  }

  public int getItemsLength() {
    int o = this.d(6);
    return o != 0 ? this.l(o) : 0;
  }

  public String getName() {
    int o = this.d(4);
    return o != 0 ? this.g(o + this.a) : null;
  }

  public ByteBuffer getNameBytes() {
    return this.j(4, 1);
  }

  public ByteBuffer getNameInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 4, 1);
  }

  public Group2 wrap(int offset, ByteBuffer byteBuffer) {
    this.init(offset, byteBuffer);
    return this;
  }

  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    this.c = offset - byteBuffer.getInt(offset);
    this.d = this.b.getShort(this.c);
  }

  public int getRefAt(int index) {
    int o = this.d(8);
    // Returns 0 for any index when d(8) is 0. Otherwise it reads a signed int at stride 4, and
    // index is not compared with getRefsLength(), so callers must keep it in range.
    return o != 0 ? b.getInt(this.i(o) + index * 4) : 0;
  }

  public ByteBuffer getRefs() {
    return this.j(8, 4);
  }

  public ByteBuffer getRefsInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 8, 4);
  }

  public int getRefsLength() {
    int o = this.d(8);
    return o != 0 ? this.l(o) : 0;
  }
}

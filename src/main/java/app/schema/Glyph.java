/*
 * Reads and builds a glyph record with a name string, an int code and an int vector of indices.
 * Readers ask d for positions 4, 6 and 8 and fall back to null or 0 when d answers 0. Writers go
 * through startGlyph or createGlyph, then the add methods, then endGlyph. createGlyph packs that
 * sequence into one call, so name, code and indicesOffset are produced before it runs.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Glyph extends d_2 {
  public static Glyph init(ByteBuffer buffer, Glyph instance) {
    int n = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
    instance.bind(n + buffer.position(), buffer);
    return instance;
  }

  /**
   * Fields are added as indices, code, name, which is positions 2, 1, 0 in that order.
   */
  public static int createGlyph(
    b_2 builder,
    int name,
    int code,
    int indicesOffset
  ) {
    builder.g0(3);
    Glyph.addIndices(builder, indicesOffset);
    Glyph.addCode(builder, code);
    Glyph.addName(builder, name);

    return Glyph.endGlyph(builder);
  }

  public static void startGlyph(b_2 builder) {
    builder.g0(3);
  }

  public static void startIndicesVector(
    b_2 builder,
    int numElems
  ) {
    builder.h0(4, numElems, 4);
  }

  public static void addName(b_2 builder, int name) {
    builder.o(0, name, 0);
  }

  public static void addCode(b_2 builder, int code) {
    builder.k(1, code, 0);
  }

  public static void addIndices(b_2 builder, int indices) {
    builder.o(2, indices, 0);
  }

  public static int createIndicesVector(
    b_2 builder,
    int[] data
  ) {
    // Unlike the int vector creators of Frame, Path2 and TextBlock, elements are pushed with
    // builder.j rather than builder.n, from the last to the first.
    builder.h0(4, data.length, 4);

    for (int i = data.length - 1; i >= 0; i--) {
      builder.j(data[i]);
    }

    return builder.E();
  }

  public static int endGlyph(b_2 builder) {
    return builder.D();
  }

  public static Glyph getRootAsGlyph(ByteBuffer buffer) {
    return Glyph.init(buffer, new Glyph());
  }

  /**
   * Null means d(4) returned 0; getCode instead falls back to 0.
   */
  public String getName() {
    int off = this.d(4);

    return off != 0 ? this.g(off + a) : null;
  }

  public ByteBuffer getNameBytes() {
    return this.j(4, 1);
  }

  public ByteBuffer getNameInByteBuffer(ByteBuffer bb) {
    return this.k(bb, 4, 1);
  }

  public int getCode() {
    int off = this.d(6);

    return off != 0 ? this.b.getInt(off + a) : 0;
  }

  /**
   * Reads the int directly at i * 4 + i(off), with no b step. Example: i = 3 reads 12 bytes past
   * i(off). When d(8) is 0 the result is 0, the same as a stored 0, so getIndicesLength tells the
   * two apart.
   */
  public int getIndicesAt(int i) {
    int off = this.d(8);

    return off != 0 ? this.b.getInt(i * 4 + i(off)) : 0;
  }

  public ByteBuffer getIndicesAsByteBuffer() {
    return this.j(8, 4);
  }

  public ByteBuffer getIndicesInByteBuffer(ByteBuffer bb) {
    return this.k(bb, 8, 4);
  }

  public int getIndicesLength() {
    int off = this.d(8);

    return off != 0 ? this.l(off) : 0;
  }

  public Glyph assign(int index, ByteBuffer bb) {
    bind(index, bb);

    return this;
  }

  public void bind(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;
    c = index - bb.getInt(index);
    d = this.b.getShort(c);
  }
}

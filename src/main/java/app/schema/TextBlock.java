/*
 * Reads and builds a text block holding a string, a Path2 bounds object and a vector of Glyph
 * entries. Readers ask d for positions 4, 6 and 8. A 0 answer yields null for text, bounds and
 * glyph, and 0 for the glyph count. Nested objects share this block's buffer: readBounds binds
 * Path2 at b(off + a), and readGlyphAt binds each Glyph at b(i * 4 + i(off)). Writing runs
 * startTextBlock or createTextBlock, then the add methods, then endTextBlock.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class TextBlock extends d_2 {

  public static TextBlock init(ByteBuffer buffer, TextBlock instance) {
    int n = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
    instance.bind(n + buffer.position(), buffer);
    return instance;
  }

  /**
   * g0(3) is called inside, so text, bounds and glyphsOffset are produced before this call. They
   * are added in position order 2, 1, 0.
   */
  public static int createTextBlock(
    b_2 builder,
    int text,
    int bounds,
    int glyphsOffset
  ) {
    builder.g0(3);
    TextBlock.addGlyphs(builder, glyphsOffset);
    TextBlock.addBounds(builder, bounds);
    TextBlock.addText(builder, text);

    return TextBlock.endTextBlock(builder);
  }

  public Path2 readBounds(Path2 obj) {
    int off = this.d(6);

    if (off != 0) {
      obj.bind(this.b(off + a), b);
    } else {
      obj = null;
    }

    return obj;
  }

  /**
   * Example: i = 2 binds the Glyph found through b at 8 bytes past i(off). glyph is reused, and
   * nothing checks i against getGlyphCount.
   */
  public Glyph readGlyphAt(Glyph glyph, int i) {
    int off = this.d(8);

    if (off != 0) {
      glyph.bind(this.b(i * 4 + i(off)), b);
    } else {
      glyph = null;
    }

    return glyph;
  }

  public static void startTextBlock(b_2 builder) {
    builder.g0(3);
  }

  public static void startGlyphsVector(
    b_2 builder,
    int numElems
  ) {
    builder.h0(4, numElems, 4);
  }

  public static void addText(b_2 builder, int text) {
    builder.o(0, text, 0);
  }

  public static void addBounds(b_2 builder, int path) {
    builder.o(1, path, 0);
  }

  public static void addGlyphs(b_2 builder, int glyphs) {
    builder.o(2, glyphs, 0);
  }

  /**
   * Pushes ints with builder.n from the last element to the first. Empty input still calls h0 with
   * a count of 0.
   */
  public static int createIndicesVector(
    b_2 builder,
    int[] data
  ) {
    builder.h0(4, data.length, 4);

    for (int i = data.length - 1; i >= 0; i--) {
      builder.n(data[i]);
    }

    return builder.E();
  }

  public static int endTextBlock(b_2 builder) {
    return builder.D();
  }

  public static TextBlock getRootAsTextBlock(ByteBuffer buffer) {
    return TextBlock.init(buffer, new TextBlock());
  }

  public String getText() {
    int off = this.d(4);

    return off != 0 ? this.g(off + a) : null;
  }

  public ByteBuffer getTextBytes() {
    return this.j(4, 1);
  }

  public ByteBuffer getTextInByteBuffer(ByteBuffer bb) {
    return this.k(bb, 4, 1);
  }

  public Path2 bounds() {
    Path2 path = new Path2();

    return readBounds(path);
  }

  public Glyph glyphAt(int i) {
    Glyph glyph = new Glyph();

    return readGlyphAt(glyph, i);
  }

  public int getGlyphCount() {
    int off = this.d(8);

    return off != 0 ? this.l(off) : 0;
  }

  public TextBlock assign(int index, ByteBuffer bb) {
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

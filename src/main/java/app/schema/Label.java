/*
 * Builds and reads a two-field table. createLabel writes count at index 1 and then id at index 0
 * between g0(2) and D(), the same calls as startLabel, the add methods and endLabel. Readers
 * expose a text string through d(6) and a TextBlock child through d(4).
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class Label extends d_2 {
  public static int createLabel(
    b_2 flatBufferBuilder,
    int code,
    int count
  ) {
    flatBufferBuilder.g0(2);
    addCount(flatBufferBuilder, count);
    addId(flatBufferBuilder, code);
    return flatBufferBuilder.D();
  }

  // Reads the little-endian root offset and positions obj on the root table.
  public static Label initRoot(ByteBuffer byteBuffer, Label obj) {
    ByteBuffer bb = byteBuffer;
    int offset = BufferUtil.readOffset(bb, ByteOrder.LITTLE_ENDIAN);
    obj.init(offset + bb.position(), bb);
    return obj;
  }

  /**
   * Re-points the supplied TextBlock through bind instead of allocating a new one. It returns null
   * when d(4) is 0, and it throws NullPointerException if obj is null while the field is present.
   */
  public TextBlock readChild(TextBlock obj) {
    int o = this.d(4);
    if (o != 0) {
      obj.bind(this.b(o + a), b);
    } else {
      obj = null;
    }
    return obj;
  }

  public static void startLabel(b_2 builder) {
    builder.g0(2);
  }

  public static void addId(b_2 dst, int value) {
    dst.o(0, value, (int) 0L);
  }

  public static void addCount(b_2 dst, int value) {
    dst.o(1, value, 0);
  }

  public static int endLabel(b_2 builder) {
    int o = builder.D();
    return o;
  }

  public static Label getRootAsLabel(ByteBuffer byteBuffer) {
    return initRoot(byteBuffer, new Label());
  }

  public String getText() {
    int o = this.d(6);
    // Returns null when d(6) is 0, so callers must check before using the string.
    return o != 0 ? this.g(o + this.a) : null;
  }

  public ByteBuffer getTextBytes() {
    return this.j(6, 1);
  }

  public ByteBuffer getTextInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 6, 1);
  }

  public Label wrap(int offset, ByteBuffer byteBuffer) {
    this.init(offset, byteBuffer);
    return this;
  }

  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    this.c = offset - byteBuffer.getInt(offset);
    this.d = this.b.getShort(this.c);
  }

  /**
   * Allocates a fresh TextBlock on every call. To avoid that across many labels, pass one instance
   * to readChild.
   */
  public TextBlock getChild() {
    return readChild(new TextBlock());
  }
}

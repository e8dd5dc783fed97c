/*
 * Builds and reads a one-field table. createTagTable delegates to TableWriter.writeTable(builder,
 * 1, 0, tag, 0), which runs g0(1), o(0, tag, 0) and D(), the same calls as startTag, addId and
 * endTag in turn. Readers expose a name string through d(4).
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class Tag extends d_2 {
  public static int createTagTable(
    b_2 builder, 
    int tag
  ) {
    return TableWriter.writeTable(builder, 
      1,
      0, 
      tag, 
      0
    );
  }

  // Reads the little-endian root offset and positions obj on the root table.
  public static Tag initRoot(ByteBuffer byteBuffer, Tag obj) {
    ByteBuffer bb = byteBuffer;
    int offset = BufferUtil.readOffset(bb, ByteOrder.LITTLE_ENDIAN);
    // The offset is added to the position, so position 0 and offset 16 give init(16, bb).
    obj.init(offset + bb.position(), bb);
    return obj;
  }

  public static void startTag(b_2 builder) {
    builder.g0(1);
  }

  public static void addId(b_2 dst, int value) {
    dst.o(0, value, (int) 0L);
  }

  public static int endTag(b_2 builder) {
    int o = builder.D();
    return o;
  }

  public static Tag getRootAsTag(ByteBuffer byteBuffer) {
    return initRoot(byteBuffer, new Tag());
  }

  public ByteBuffer getNameInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 4, 1);
  }

  public Tag wrap(int offset, ByteBuffer byteBuffer) {
    this.init(offset, byteBuffer);
    return this;
  }

  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    this.c = offset - byteBuffer.getInt(offset);
    this.d = this.b.getShort(this.c);
  }

  public String getName() {
    int o = this.d(4);
    // Returns null when d(4) is 0. getNameBytes and getNameInBuffer pass 1 as the last argument to
    // j and k.
    return o != 0 ? this.g(o + this.a) : null;
  }

  public ByteBuffer getNameBytes() {
    return this.j(4, 1);
  }
}

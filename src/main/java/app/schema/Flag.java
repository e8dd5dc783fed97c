/*
 * Builds and reads a table holding one boolean. createFlag runs g0(1), addEnabled and D(), the
 * same calls as startFlag, addEnabled and endFlag in turn. A reader comes from getRootAsFlag or
 * from wrap or init on a known buffer position. isEnabled falls back to false when d(4) returns 0.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class Flag extends d_2 {
  public static int createFlag(
    b_2 flatBufferBuilder, 
    boolean enabled
  ) {
    flatBufferBuilder.g0(1);
    addEnabled(flatBufferBuilder, enabled);

    return flatBufferBuilder.D();
  }

  // Reads the little-endian root offset and positions obj on the root table.
  public static Flag initRoot(ByteBuffer byteBuffer, Flag obj) {
    ByteBuffer bb = byteBuffer;
    int offset = BufferUtil.readOffset(bb, ByteOrder.LITTLE_ENDIAN);
    // The root offset is added to the buffer's position: position 8 and offset 12 give init(20,
    // bb).
    obj.init(offset + bb.position(), bb);
    return obj;
  }

  public static void addEnabled(b_2 dst, boolean value) {
    dst.b(0, value, false);
  }

  public static int endFlag(b_2 flatBufferBuilder) {
    return flatBufferBuilder.D();
  }

  public static Flag getRootAsFlag(ByteBuffer byteBuffer) {
    return initRoot(byteBuffer, new Flag());
  }

  public static void startFlag(b_2 builder) {
    builder.g0(1);
  }

  public Flag wrap(int offset, ByteBuffer byteBuffer) {
    this.init(offset, byteBuffer);
    return this;
  }

  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    this.c = offset - byteBuffer.getInt(offset);
    this.d = this.b.getShort(this.c);
  }

  public boolean isEnabled() {
    int o = this.d(4);
    // Any nonzero stored byte counts as true, so a stored 1 and a stored 255 (read as -1) both
    // give true.
    return o != 0 ? 0 != this.b.get(o + this.a) : false;
  }
}

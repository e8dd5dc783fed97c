/*
 * Builds and reads a one-field table whose field 0 holds a name. Writers call startTable,
 * addOffset and endTable in that order, or pass the offset to TableWriter.writeTable through
 * createBlank. Readers position with getRootAs or setFromBuffer and read the name as a String or
 * as bytes.
 */
package app.render.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.schema.TableWriter;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class NameTable extends d_2 {

  public static void startTable(b_2 builder) { builder.g0(1); }

  public static void addOffset(b_2 builder, int offsetOffset) { builder.o(0, offsetOffset, 0); }

  public static int endTable(b_2 builder) {
    int o = builder.D();
    return o;
  }

  public static int createBlank(b_2 builder, int offsetOffset) {
    return TableWriter.writeTable(builder, 1, 0, offsetOffset, 0);
  }

  public static NameTable getRootAs(ByteBuffer bb) { return getRootAs(bb, new NameTable()); }

  public static NameTable getRootAs(ByteBuffer bb, NameTable obj) {
    int vectorStart = BufferUtil.rootOffset(bb, ByteOrder.LITTLE_ENDIAN);
    obj.setFromBuffer(bb.position() + vectorStart, bb);
    return obj;
  }

  /**
   * Computes the same positions as ConfigTable.setFromBuffer.
   */
  public void setFromBuffer(int i, ByteBuffer buffer) {
    a = i;
    b = buffer;
    c = a - b.getInt(i);
    d = b.getShort(c);
  }

  public NameTable reset(int i, ByteBuffer buffer) {
    setFromBuffer(i, buffer);
    return this;
  }

  public String getName() {
    int vOffset = d(4);
    // An absent name yields null rather than an empty string.
    return (vOffset != 0) ? g(vOffset + a) : null;
  }

  public ByteBuffer getNameBytes() {
    return j(4, 1);
  }

  public ByteBuffer getNameBuffer(ByteBuffer buffer) {
    return k(buffer, 4, 1);
  }
}

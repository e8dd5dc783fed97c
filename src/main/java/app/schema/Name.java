/*
 * Builds and reads a one-field table whose slot 0 holds an offset to a string. createStringOffset
 * runs startName, addName and endName in that order, and the string must already be written to the
 * builder. getRootAsName then finds the table in a finished buffer, and getValue reads the text
 * back.
 */
package app.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Name extends Table {
  public static void startName(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static Name getRootAsName(ByteBuffer bb) { return getRootAsName(bb, new Name()); }
  public static Name getRootAsName(ByteBuffer bb, Name obj) { int offset = BufferUtil.readRootOffset(bb, ByteOrder.LITTLE_ENDIAN); obj.reset(bb.position() + offset, bb); return obj; }
  public static int endName(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  /**
   * Vtable offset 4 is slot 0, and this returns null when the field was left out.
   */
  public String getValue() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }

  public Name assign(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  // Points this table at the buffer and reads the location and size of its vtable.
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Gives the raw bytes of the same slot-0 string, one byte per element, without decoding them.
   */
  public ByteBuffer getNameAsBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getNameBuffer(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 4, 1); }

  public static int createStringOffset(FlatBufferBuilder builder, int nameOffset) {
    startName(builder); addName(builder, nameOffset); return endName(builder);
  }

}

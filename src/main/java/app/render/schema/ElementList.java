/*
 * Accessor and builder for a one-field table holding a vector of Element table offsets. Each
 * Element is written first, their offsets go to createItemsVector, and createList wraps that
 * vector in the list table. Readers use getLength to bound a walk over getElement.
 */
package app.render.schema;

import app.schema.TableWriter;
import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ElementList extends Table {
  public static ElementList readRoot(ByteBuffer _bb, ElementList obj) {
    final int offset = BufferUtil.getRootOffset(_bb, ByteOrder.LITTLE_ENDIAN);
    return obj.wrap(_bb.position() + offset, _bb);
  }

  public Element getElementInto(Element obj, int j) {
    final int o = __offset(4);
    // Each vector entry is a 4-byte relative offset, so entry j sits j*4 bytes in and __indirect
    // follows it to the Element. j must be below getLength, since no bound is checked here.
    return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null;
  }

  public Element getElement(int j) {
    return getElementInto(new Element(), j);
  }

  public int getLength() {
    final int o = __offset(4);
    // A missing vector reads as length 0, so a loop up to getLength never calls getElementInto on
    // an absent field.
    return o != 0 ? __vector_len(o) : 0;
  }

  public static void addItemsOffset(FlatBufferBuilder builder, int itemsOffset) {
    builder.addOffset(0, itemsOffset, 0);
  }

  public static int createItemsVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // The builder writes back to front, so pushing from the last index leaves data[0] at vector
    // index 0.
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }

  public static int endList(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static ElementList fromBuffer(ByteBuffer _bb) {
    return readRoot(_bb, new ElementList());
  }

  public static void startItemsVector(FlatBufferBuilder builder, int numElems) {
    builder.startVector(4, numElems, 4);
  }

  public static int createList(FlatBufferBuilder builder, int itemsOffset) {
    return TableWriter.writeTable(builder, 1, 0, itemsOffset, 0);
  }

  public static void startList(FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  public ElementList wrap(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }
}

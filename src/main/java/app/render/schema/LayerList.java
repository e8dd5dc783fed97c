/*
 * Accessor and builder for a one-field table holding a vector of Texture2 table offsets. Each
 * Texture2 is written first, their offsets go to createItemsVector, and createList wraps that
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
public final class LayerList extends Table {
  public static LayerList readRoot(ByteBuffer _bb, LayerList obj) {
    final int offset = BufferUtil.getRootOffset(_bb, ByteOrder.LITTLE_ENDIAN);
    return obj.wrap(_bb.position() + offset, _bb);
  }

  public Texture2 getElementInto(Texture2 obj, int j) {
    final int o = __offset(4);
    // Each entry is a 4-byte relative offset at j*4, followed by __indirect to the Texture2 table;
    // j must be below getLength, as no bound is checked.
    return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null;
  }

  public Texture2 getElement(int j) {
    return getElementInto(new Texture2(), j);
  }

  public int getLength() {
    final int o = __offset(4);
    // An absent vector gives length 0, so loops bounded by getLength skip a missing field.
    return o != 0 ? __vector_len(o) : 0;
  }

  public static void addItemsOffset(FlatBufferBuilder builder, int itemsOffset) {
    builder.addOffset(0, itemsOffset, 0);
  }

  public static int createItemsVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // Filling from the last index in the back-to-front builder keeps data[0] at vector index 0.
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }

  public static int endList(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static LayerList fromBuffer(ByteBuffer _bb) {
    return readRoot(_bb, new LayerList());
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

  public LayerList wrap(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }
}

/*
 * Reads and builds a five-slot table: slot 0 an int with default 1 (getVersion), slot 1 a vector
 * of table offsets (getMeshes), slot 2 a table offset (getMaterial), slot 3 an inline struct
 * (getHeaderInto) and slot 4 a vector of table offsets (getTags). The add methods write by slot:
 * addEnabled to 0, addName to 1, addBuffer to 2, addIdentifier to 3 and addScale to 4. addVersion
 * and addFlags pass their argument to the builder's finish calls, which take a root table offset.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Model2 extends Table {
  public static Model2 readRoot(ByteBuffer _bb, Model2 obj) {
    final int offset = BufferUtil.getRootOffset(_bb, ByteOrder.LITTLE_ENDIAN);
    return obj.wrap(_bb.position() + offset, _bb);
  }

  public ConfigTable getMeshesInto(ConfigTable obj, int j) {
    final int o = __offset(6);
    if (o != 0) {
      // Entry j is a 4-byte offset at j*4, resolved by __indirect and handed to the ConfigTable; j
      // must be below getMeshCount, and an absent vector returns null.
      obj.setFromBuffer(__indirect(__vector(o) + j * 4), bb);
    } else {
      obj = null;
    }
    return obj;
  }

  public ConfigTable getMeshes(int j) {
    return getMeshesInto(new ConfigTable(), j);
  }

  public int getMeshCount() {
    final int o = __offset(6);
    return o != 0 ? __vector_len(o) : 0;
  }

  public Model getMaterialInto(Model obj) {
    final int o = __offset(8);
    if (o != 0) {
      // Slot 2 holds an offset, so __indirect resolves it to the referenced table's position
      // before the Model is set up over it.
      obj.initTable(__indirect(o + bb_pos), bb);
    } else {
      obj = null;
    }
    return obj;
  }

  public Model getMaterial() {
    return getMaterialInto(new Model());
  }

  public Settings getTagsInto(Settings obj, int j) {
    final int o = __offset(12);
    if (o != 0) {
      obj.initTable(__indirect(__vector(o) + j * 4), bb);
    } else {
      obj = null;
    }
    return obj;
  }

  public Settings getTags(int j) {
    return getTagsInto(new Settings(), j);
  }

  public int getTagCount() {
    final int o = __offset(12);
    return o != 0 ? __vector_len(o) : 0;
  }

  public int getVersion() {
    final int o = __offset(4);
    // An absent field reads as 1, the same default addEnabled passes, so writing 1 leaves the
    // field out and it still reads back as 1.
    return o != 0 ? bb.getInt(o + bb_pos) : 1;
  }

  public RectTable getHeaderInto(RectTable obj) {
    final int o = __offset(10);
    if (o != 0) {
      // Slot 3 is a struct stored inline in the table, so the field position itself is passed with
      // no __indirect.
      obj.init(o + bb_pos, bb);
    } else {
      obj = null;
    }
    return obj;
  }

  public RectTable newHeader() {
    return getHeaderInto(new RectTable());
  }

  public static int createMeshesVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // Filling from the last index in the back-to-front builder keeps data[0] at index 0;
    // createTagsVector does the same.
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }

  public static int createTagsVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }

  public static int endModel(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static void addVersion(FlatBufferBuilder builder, int version) {
    // builder.finish treats its argument as the root table offset and writes it at the front of
    // the buffer.
    builder.finish(version);
  }

  public static void addFlags(FlatBufferBuilder builder, int flags) {
    // finishSizePrefixed does the same as finish and also puts a 4-byte length before the buffer.
    builder.finishSizePrefixed(flags);
  }

  public static Model2 fromBuffer(ByteBuffer _bb) {
    return readRoot(_bb, new Model2());
  }

  public static void startModel(FlatBufferBuilder builder) {
    builder.startTable(5);
  }

  public static void addIdentifier(FlatBufferBuilder builder, int identifier) {
    // addStruct expects the struct to have just been written at the builder's current offset, so
    // the identifier struct must be created right before this call.
    builder.addStruct(3, identifier, 0);
    }

  public static void addName(FlatBufferBuilder builder, int nameOffset) {
    builder.addOffset(1, nameOffset, 0);
  }

  public static void addBuffer(FlatBufferBuilder builder, int bufferOffset) {
    builder.addOffset(2, bufferOffset, 0);
  }

  public static void addScale(FlatBufferBuilder builder, int scaleOffset) {
    builder.addOffset(4, scaleOffset, 0);
  }

  public static void addEnabled(FlatBufferBuilder builder, int enabledOffset) {
    builder.addInt(0, enabledOffset, 1);
    }

  public static void startMeshesVector(FlatBufferBuilder builder, int numElems) {
    builder.startVector(4, numElems, 4);
  }

  public static void startTagsVector(FlatBufferBuilder builder, int numElems) {
    builder.startVector(4, numElems, 4);
  }

  public Model2 wrap(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }
}

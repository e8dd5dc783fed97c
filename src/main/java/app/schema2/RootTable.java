/*
 * Builds and reads an eleven-slot table whose slots all hold offsets, tagged with the
 * four-character literal "RBUN". createRootTable, or startTable followed by the add methods and
 * endTable, writes it, and the vector helpers write int arrays whose offsets can be stored in
 * slots. On the read side, initRoot or assign point the table at a buffer, and each getter turns
 * one slot into a nested object, fresh or passed in for reuse, returning null when the slot is
 * absent. Getter names do not follow slot names, so each getter notes the slot it reads.
 */
package app.schema2;

import app.render.schema.Model2;
import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class RootTable extends d_2 {

  /**
   * Slots are filled from 10 down to 0: valueTable into 10, value 9, buffer 8, script 7, array 6,
   * layer 5, node 4, mesh 3, channel 2, material 1 and reference 0.
   */
  public static int createRootTable(b_2 builder, int reference, int material, int channel, int mesh, int node, int layer, int array, int script, int buffer, int value, int valueTable){
    builder.g0(11);
    RootTable.addTenth(builder, valueTable);
    RootTable.addNinth(builder, value);
    RootTable.addEighth(builder, buffer);
    RootTable.addSeventh(builder, script);
    RootTable.addSixth(builder, array);
    RootTable.addFifth(builder, layer);
    RootTable.addFourth(builder, node);
    RootTable.addThird(builder, mesh);
    RootTable.addSecond(builder, channel);
    RootTable.addFirst(builder, material);
    RootTable.addZeroth(builder, reference);
    return endTable(builder);
  }

  public static RootTable initRoot(ByteBuffer buffer){
    return RootTable.initRoot(
        buffer,
        new RootTable()
      );
  }

  public static RootTable initRoot(ByteBuffer buffer, RootTable obj){
    int c = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);

    // As in the other tables, the root offset counts from buffer.position(), not from index 0.
    obj.init(buffer.position()+c, buffer);

    return obj;
  }

  public static void addTenth(b_2 builder, int valueOffset){
    builder.o(10, valueOffset, 0);
  }

  public static void addFifth(b_2 builder, int arrayOffset){
    builder.o(5, arrayOffset, 0);
  }

  public static void addFourth(b_2 builder, int channelOffset){
    builder.o(4, channelOffset, 0);
  }

  public static void addNinth(b_2 builder, int scriptOffset){
    builder.o(9, scriptOffset, 0);
  }

  public static void addZeroth(b_2 builder, int referenceOffset){
    builder.o(0, referenceOffset, 0);
  }

  /**
   * Elements are passed from the last index to the first, and an empty array runs the loop zero
   * times. All six create and start pairs pass the same 4, count, 4 arguments and differ only in
   * name.
   */
  public static int createIdsVector(b_2 builder, int[] data){ builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static int createKeysVector(b_2 builder, int[] data){ builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static int createNodesVector(b_2 builder, int[] data){ builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static int createOffsetsVector(b_2 builder, int[] data){ builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static int createValuesVector(b_2 builder, int[] data){ builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static int createWeightsVector(b_2 builder, int[] data){ builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static int endTable(b_2 builder){
    return builder.D();
  }

  /**
   * startIdentifier, endIdentifier and hasIdentifier share the literal "RBUN", so all three must
   * be changed together.
   */
  public static void startIdentifier(b_2 fbb, int identifierOffset){
    fbb.G(identifierOffset, "RBUN");
  }

  public static void endIdentifier(b_2 fbb, int rootOffset){
    fbb.K(rootOffset, "RBUN");
  }

  public static void startIdsVector(b_2 builder, int count){ builder.h0(4, count, 4); }
  public static void startKeysVector(b_2 builder, int count){ builder.h0(4, count, 4); }
  public static void startNodesVector(b_2 builder, int count){ builder.h0(4, count, 4); }
  public static void startOffsetsVector(b_2 builder, int count){ builder.h0(4, count, 4); }
  public static boolean hasIdentifier(ByteBuffer buffer) {return d_2.a(buffer, "RBUN");}
  public static void startValuesVector(b_2 builder, int count){ builder.h0(4, count, 4); }
  public static void startWeightsVector(b_2 builder, int count){ builder.h0(4, count, 4); }

  public static void startTable(b_2 builder){
    builder.g0(11);
  }

  public static void addEighth(b_2 builder, int bufferOffset){
    builder.o(8, bufferOffset, 0);
  }

  public static void addThird(b_2 builder, int meshOffset){
    builder.o(3, meshOffset, 0);
  }

  public static void addSixth(b_2 builder, int scriptOffset){
    builder.o(6, scriptOffset, 0);
  }

  public static void addSeventh(b_2 builder, int bufferOffset){
    builder.o(7, bufferOffset, 0);
  }

  public static void addSecond(b_2 builder, int nodeOffset){
    builder.o(2, nodeOffset, 0);
  }

  public static void addFirst(b_2 builder, int materialOffset){
    builder.o(1, materialOffset, 0);
  }

  public void init(int i, ByteBuffer bb) {
    this.a = i;
    this.b = bb;
    // With i = 64 and a stored int of 10, c becomes 54, and d is the short read at that position.
    this.c = i - bb.getInt(i);
    this.d = b.getShort(c);
  }

  public RootTable assign(int i, ByteBuffer bb){
    init(i, bb);
    return this;
  }

  public LodSettings getBuffer(){
    return getBuffer(new LodSettings());
  }
  public LodSettings getBuffer(LodSettings buffer){
    // 24 is 4 + 2 × 10, so this reads slot 10, which createRootTable fills from valueTable.
    int o = d(24);
    if (o != 0) {
        // The value read at o + a becomes the nested position, and the same LodSettings passed in
        // is re-pointed and returned.
        int offset = b(o + a);
        buffer.init(offset, b);
        return buffer;
    }
    return null;
  }
  public Sample getScriptValue(){ return getScript(new Sample()); }
  /**
   * 22 reads slot 9, filled from value, and the Sample is bound through bindBuffer rather than
   * init.
   */
  public Sample getScript(Sample obj){ int o = d(22); if (o != 0) { int offset = b(o + a); obj.bindBuffer(offset, b); return obj; } return null; }
  public Header getArrayValue(){ return getArray(new Header()); }
  /**
   * 12 reads slot 4, filled from node through addFourth.
   */
  public Header getArray(Header obj){ int o = d(12); if (o != 0) { int offset = b(o + a); obj.bindBuffer(offset, b); return obj; } return null; }
  public Scene getMeshAt(int j){ return getMesh(new Scene(), j); }
  /**
   * 18 reads slot 7, filled from script. Element j lies j × 4 bytes past the vector start, and j
   * is not checked against getMeshCount, so it must run from 0 to count − 1.
   */
  public Scene getMesh(Scene obj, int j){ int o = d(18); if (o != 0) { obj.bindBuffer(b(i(o) + j * 4), b); return obj; } return null; }
  public int getMeshCount(){ int o = d(18); return o != 0 ? l(o) : 0; }
  public Model2 getBufferValue(){ return getReference(new Model2()); }
  /**
   * 6 reads slot 1, filled from material.
   */
  public Model2 getReference(Model2 obj){ int o = d(6); if (o != 0) { int offset = b(o + a); obj.init(offset, b); return obj; } return null; }
  public ParticleSystem getMaterialAt(int j){ return getMaterial(new ParticleSystem(), j); }
  /**
   * 10 reads slot 3, filled from mesh, and getMaterialCount reads the same slot.
   */
  public ParticleSystem getMaterial(ParticleSystem obj, int j){ int o = d(10); if (o != 0) { obj.init(b(i(o) + j * 4), b); return obj; } return null; }
  public int getMaterialCount(){ int o = d(10); return o != 0 ? l(o) : 0; }

  public Scalar getValueTableValue(){ return getValueTable(new Scalar()); }
  /**
   * 4 reads slot 0, filled from reference.
   */
  public Scalar getValueTable(Scalar obj){ int o = d(4); if (o != 0) { int offset = b(o + a); obj.bindBuffer(offset, b); return obj; } return null; }
  public NodeTable getNodeRefAt(int j){ return getNodeAt(new NodeTable(), j); }
  /**
   * 8 reads slot 2, filled from channel, and getReferenceCount gives its element count.
   */
  public NodeTable getNodeAt(NodeTable obj, int j){ int o = d(8); if (o != 0) { int offset = b(i(o) + j * 4); obj.init(offset, b); return obj; } return null; }
  public int getReferenceCount(){ int o = d(8); return o != 0 ? l(o) : 0; }
  public StringPairTable getNodeAtIndex(int j){ return getNode(new StringPairTable(), j); }
  /**
   * 16 reads slot 6, filled from array, and getNodeCount reads the same slot.
   */
  public StringPairTable getNode(StringPairTable obj, int j){ int o = d(16); if (o != 0) { int offset = b(i(o) + j * 4); obj.init(offset, b); return obj; } return null; }
  public int getNodeCount(){ int o = d(16); return o != 0 ? l(o) : 0; }
  public MaterialNode getChannelAt(int j){ return getChannel(new MaterialNode(), j); }
  /**
   * 14 reads slot 5, filled from layer, and getChannelCount reads the same slot.
   */
  public MaterialNode getChannel(MaterialNode obj, int j){ int o = d(14); if (o != 0) { int offset = b(i(o) + j * 4); obj.init(offset, b); return obj; } return null; }
  public int getChannelCount(){ int o = d(14); return o != 0 ? l(o) : 0; }
  public TextureAsset getLayerAt(int j){ return getLayer(new TextureAsset(), j); }
  /**
   * 20 reads slot 8, filled from buffer; for example, j = 3 reads the entry 12 bytes past the
   * vector start.
   */
  public TextureAsset getLayer(TextureAsset obj, int j){ int o = d(20); if (o != 0) { int offset = b(i(o) + j * 4); obj.init(offset, b); return obj; } return null; }
  public int getLayerCount(){ int o = d(20); return o != 0 ? l(o) : 0; }
}

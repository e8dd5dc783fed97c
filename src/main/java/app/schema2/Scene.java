/*
 * Reads and builds a table with four fields: slot 4, read as a String or as a raw ByteBuffer; a
 * float scale at slot 6; a vector of Polygon tables at slot 8; and a vector of 12-byte Vector3
 * structs at slot 10. createScene adds its four arguments from index 3 down to 0 between g0(4) and
 * endScene. By the 4 + 2 × index slot pattern, two carries the Polygon vector offset and three the
 * items vector offset. Those offsets come from createPolygonVector, startPolygonVector or
 * startItemsVector.
 */
package app.schema2;

import util.BufferUtil;
import app.render.schema.Vector3;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Scene extends d_2 {
  public static Scene getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Scene());
  }

  public static Scene getRootAs(ByteBuffer bb, Scene obj) {
    int i0 = BufferUtil.readInt(bb, ByteOrder.LITTLE_ENDIAN);
    obj.bindBuffer(i0 + bb.position(), bb);
    return obj;
  }

  public void bindBuffer(final int offset, final ByteBuffer _bb) {
    this.a = offset;
    this.b = _bb;
    c = offset - b.getInt(offset);
    d = b.getShort(c);
  }

  public String getName() {
    // getName and getPayloadBuffer both read slot 4, so they are two views of the same field.
    // getName returns null when d(4) gives 0.
    int i0 = d(4);
    return i0 != 0 ? g(i0 + this.a) : null;
  }

  public ByteBuffer getPayloadBuffer() {
    return j(4, 1);
  }
  public ByteBuffer getPayloadAsByteBuffer(ByteBuffer bb) {
    return k(bb, 4, 1);
  }

  public float getScale() {
    int i0 = d(6);
    return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
  }

  public Vector3 getItems(final int x) {
    return getItems(new Vector3(), x);
  }

  // vector of inline structs, 12 bytes each
  public Vector3 getItems(final Vector3 obj, final int x) {
    int i0 = d(10);
    if (i0 != 0) {
      // x = 2 binds obj at i(i0) + 24. The 12-byte stride matches the element size passed to
      // startItemsVector.
      obj.init(x * 12 + i(i0), b);
      return obj;
    }
    return null;
  }

  public int getItemsLength() {
    int i0 = d(10);
    return i0 != 0 ? l(i0) : 0;
  }

  public Polygon getPolygon(final int x) {
    return getPolygon(new Polygon(), x);
  }

  public Polygon getPolygon(final Polygon obj, final int x) {
    int i0 = d(8);
    if (i0 != 0) {
      obj.bindBuffer(b(x * 4 + i(i0)), b);
      return obj;
    }
    return null;
  }

  public int getPolygonLength() {
    int i0 = d(8);
    return i0 != 0 ? l(i0) : 0;
  }

  public static int createScene(final b_2 builder, final int zero, final float one, final int two, final int three) {
    builder.g0(4);
    Scene.addThree(builder, three);
    Scene.addTwo(builder, two);
    Scene.addOne(builder, one);
    Scene.addZero(builder, zero);
    return Scene.endScene(builder);
  }

  public static void startScene(final b_2 builder) {
    builder.g0(4);
  }

  public static void addZero(final b_2 builder, final int zero) {
    builder.o(0, zero, 0);
  }

  public static void addOne(final b_2 builder, final float one) {
    builder.i(1, one, 0.0);
  }

  public static void addTwo(final b_2 builder, final int two) {
    builder.o(2, two, 0);
  }

  public static void addThree(final b_2 builder, final int three) {
    builder.o(3, three, 0);
  }

  public static void startItemsVector(final b_2 builder, final int numElems) {
    builder.h0(12, numElems, 4);
  }

  public static int createPolygonVector(final b_2 builder, final int[] data) {
    builder.h0(4, data.length, 4);
    // Pushes data from the last element down to index 0. An empty array pushes nothing before E(),
    // and a null array throws on data.length.
    for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]);
    return builder.E();
  }

  public static void startPolygonVector(final b_2 builder, final int numElems) {
    builder.h0(4, numElems, 4);
  }

  public static int endScene(final b_2 builder) {
    return builder.D();
  }

  public Scene __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

/*
 * Reads and builds a table holding a float weight at slot 4 and an inline Vector3 origin at slot
 * 6. Builders call startSample (g0(2) for the two fields), addWeight, addOrigin and endSample.
 * Readers get 0.0f for a missing weight and null for a missing origin.
 */
package app.schema2;

import util.BufferUtil;
import app.render.schema.Vector3;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Sample extends d_2 {

  public static Sample getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new Sample());
  }

  public static Sample getRootAs(ByteBuffer bb, Sample obj) {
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

  public float getWeight() {
    int i0 = d(4);
    return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
  }

  public Vector3 getOrigin() {
    return getOrigin( new Vector3());
  }

  // inline struct: points the given object at the field's position
  public Vector3 getOrigin(final Vector3 obj) {
    // A nonzero d(6) puts the origin at i0 plus the table's offset a, and obj is re-bound there. A
    // caller reusing one Vector3 sees it overwritten on each call.
    int i0 = d(6);
    if (i0 != 0) {
      obj.init(i0 + this.a, b);
      return obj;
    }
    return null;
  }

  public static void startSample(final b_2 builder) {
    builder.g0(2);
  }

  public static void addWeight(final b_2 builder, final float weight) {
    builder.i(0, weight, 0.0);
  }

  public static void addOrigin(final b_2 builder, final int origin) {
    builder.r(1, origin, 0);
  }

  public static int endSample(final b_2 builder) {
    return builder.D();
  }

  public Sample __init(final int _position, final ByteBuffer _bb) {
    bindBuffer(_position, _bb);
    return this;
  }

}

/*
 * Reads and builds a table pairing a float value at slot 4 with an int index at slot 6.
 * createScalar runs g0(2), adds index before value, and returns endScalar's result. The start and
 * add methods expose the same steps one by one.
 */
package app.schema2;

import util.BufferUtil;
import we.b_2;
import we.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Scalar extends d_2 {

    public static Scalar getRootAs(ByteBuffer _bb) {
        return getRootAs(_bb, new Scalar());
    }

    public static Scalar getRootAs(ByteBuffer _bb, Scalar obj) {
        int i0 = BufferUtil.readInt(_bb, ByteOrder.LITTLE_ENDIAN);
        obj.bindBuffer(i0 + _bb.position(), _bb);
        return obj;
    }

    public void bindBuffer(final int offset, final ByteBuffer _bb) {
        this.a = offset;
        this.b = _bb;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }

    public float getValue() {
        int i0 = d(4);
        return i0 != 0 ? b.getFloat(i0 + this.a) : 0.0f;
    }

    public int getIndex() {
        int i0 = d(6);
        return i0 != 0 ? b.getInt(i0 + this.a) : 0;
    }

    public static int createScalar(final b_2 builder, final float value, final int index) {
        builder.g0(2);
        Scalar.addIndex(builder, index);
        Scalar.addValue(builder, value);
        return Scalar.endScalar(builder);
    }

    public static void startScalar(final b_2 builder) {
        builder.g0(2);
    }

    public static void addValue(final b_2 builder, final float value) {
        // The float goes through i with a 0.0 default, while addIndex uses k with 0. The two
        // adders match the float and int reads in getValue and getIndex.
        builder.i(0, value, 0.0);
    }

    public static void addIndex(final b_2 builder, final int index) {
        builder.k(1, index, 0);
    }

    public static int endScalar(final b_2 builder) {
        return builder.D();
    }

    public Scalar __init(final int _position, final ByteBuffer _bb) {
        bindBuffer(_position, _bb);
        return this;
    }

}

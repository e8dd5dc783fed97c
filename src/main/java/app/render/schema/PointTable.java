/*
 * Reads and writes a fixed 20-byte record of four floats at offsets 0, 4, 8 and 12 and an int at
 * 16, located by a position in a ByteBuffer.
 */
package app.render.schema;

import java.nio.ByteBuffer;

import we.b_2;
import we.c_2;

public final class PointTable extends c_2 {

  public PointTable wrap(int _i, ByteBuffer _bb) {
    a = _i;
    b = _bb;
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    a = _i;
    b = _bb;
  }

  public float getA() {
    return b.getFloat(a + 0);
  }

  public float getB() {
    return b.getFloat(a + 4);
  }

  public float getC() {
    return b.getFloat(a + 8);
  }

  public float getD() {
    return b.getFloat(a + 12);
  }

  public int getE() {
    return b.getInt(a + 16);
  }

  public static int createPoint(b_2 builder, float a, float b, float c, float d, int e) {
    builder.T(4, 20);
    // Values go to the builder in reverse of the getter order, e first and a last.
    builder.Y(e);
    builder.X(d);
    builder.X(c);
    builder.X(b);
    builder.X(a);
    return builder.R();
  }
}

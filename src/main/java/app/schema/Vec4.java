/*
 * Sixteen-byte float quadruple with x, y, z and w at offsets 0, 4, 8 and 12. Transform points one
 * at each of its rows.
 */
package app.schema;

import java.nio.ByteBuffer;
import we.b_2;
import we.c_2;

public final class Vec4 extends c_2 {
  public static int createVec4(b_2 builder, float x, float y, float z, float w) {
    // w is pushed first and x last, reversing the read order.
    builder.T(4, 16);
    builder.X(w);
    builder.X(z);
    builder.X(y);
    builder.X(x);
    return builder.R();
  }

  public Vec4 assign(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;

    return this;
  }

  public void bind(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;
  }

  public float getW() {
    return this.b.getFloat(this.a + 12);
  }

  public float getX() {
    return this.b.getFloat(this.a + 0);
  }

  public float getY() {
    return this.b.getFloat(this.a + 4);
  }

  public float getZ() {
    return this.b.getFloat(this.a + 8);
  }
}

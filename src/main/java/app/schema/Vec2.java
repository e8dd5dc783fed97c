/*
 * Eight-byte pair of floats, x at offset 0 and y at offset 4 from the bound index.
 */
package app.schema;

import java.nio.ByteBuffer;
import we.b_2;
import we.c_2;

public final class Vec2 extends c_2 {
  public static int createVec2(b_2 builder, float x, float y) {
    // y is pushed before x, the reverse of the read layout.
    builder.T(4, 8);
    builder.X(y);
    builder.X(x);
    return builder.R();
  }

  public Vec2 assign(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;

    return this;
  }

  public void bind(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;
  }

  public float getX() {
    return this.b.getFloat(this.a + 0);
  }

  public float getY() {
    return this.b.getFloat(this.a + 4);
  }
}

/*
 * Twelve-byte float triple with x, y and z at offsets 0, 4 and 8. bind only stores the index and
 * buffer.
 */
package app.schema;

import java.nio.ByteBuffer;
import we.b_2;
import we.c_2;

public final class Vec3 extends c_2 {
  public static int createVec3(b_2 builder, float x, float y, float z) {
    // Values go in as z, y, x, opposite to the order the getters read them.
    builder.T(4, 12);
    builder.X(z);
    builder.X(y);
    builder.X(x);
    return builder.R();
  }

  public Vec3 assign(int index, ByteBuffer bb) {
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

  public float getZ() {
    return this.b.getFloat(this.a + 8);
  }
}

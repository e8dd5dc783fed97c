/*
 * Uses the same layout as the colour record, named x, y, z and w: four floats in 16 bytes, read at
 * a plus 0, 4, 8 and 12.
 */
package app.schema;

import java.nio.ByteBuffer;
import we.b_2;
import we.c_2;

public final class Vector4 extends c_2 {
  public static int createVector4(
    b_2 flatBufferBuilder, 
    float x,
    float y,
    float z,
    float w
  ) {
    // w goes to X first and x last, the reverse of the order of the getter offsets.
    flatBufferBuilder.T(4, 16);
    flatBufferBuilder.X(w);
    flatBufferBuilder.X(z);
    flatBufferBuilder.X(y);
    flatBufferBuilder.X(x);

    return flatBufferBuilder.R();
  }

  public Vector4 wrap(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    return this;
  }

  /**
   * Reads nothing from the buffer, so a bad offset only throws IndexOutOfBoundsException later,
   * when a getter calls getFloat.
   */
  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
  }

  public float getW() {
    return b.getFloat(a + 12);
  }

  public float getZ() {
    return b.getFloat(a + 8);
  }

  public float getY() {
    return b.getFloat(a + 4);
  }

  public float getX() {
    return b.getFloat(a + 0);
  }
}

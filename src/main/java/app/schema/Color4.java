/*
 * Writes four floats as one 16-byte record and reads each back at a fixed byte offset from a: r at
 * 0, g at 4, b at 8 and a at 12.
 */
package app.schema;

import java.nio.ByteBuffer;
import we.b_2;
import we.c_2;

public final class Color4 extends c_2 {
  public static int createColor4(
    b_2 flatBufferBuilder, 
    float r,
    float g,
    float b,
    float a
  ) {
    // The values go to X in the reverse of their read order, a first and r last; 16 equals four
    // 4-byte floats.
    flatBufferBuilder.T(4, 16);
    flatBufferBuilder.X(a);
    flatBufferBuilder.X(b);
    flatBufferBuilder.X(g);
    flatBufferBuilder.X(r);

    return flatBufferBuilder.R();
  }

  public Color4 wrap(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    return this;
  }

  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
  }

  public float getA() {
    return b.getFloat(a + 12);
  }

  public float getR() {
    return b.getFloat(a + 0);
  }

  public float getG() {
    return b.getFloat(a + 4);
  }

  public float getB() {
    return b.getFloat(a + 8);
  }
}

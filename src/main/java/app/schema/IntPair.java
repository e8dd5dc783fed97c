/*
 * Fixed eight-byte pair of ints, first at offset 0 and second at offset 4 from the bound index.
 * bind and assign only store the index and buffer.
 */
package app.schema;

import java.nio.ByteBuffer;
import we.b_2;
import we.c_2;

public final class IntPair extends c_2 {
  public static int createIntPair(b_2 builder, int first, int second) {
    // second is pushed before first, while first is read back at offset 0.
    builder.T(4, 8);
    builder.Y(second);
    builder.Y(first);
    return builder.R();
  }

  public IntPair assign(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;

    return this;
  }

  public void bind(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;
  }

  public int getFirst() {
    return this.b.getInt(this.a + 0);
  }

  public int getSecond() {
    return this.b.getInt(this.a + 4);
  }
}

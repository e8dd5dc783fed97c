/*
 * A 48-byte block of three Vec4 rows at offsets 0, 16 and 32 from the bound index. readRow0 to
 * readRow2 point a Vec4 at a row inside the same buffer, so row1().getY() reads the float at a +
 * 20. createTransform pushes in reverse of the read layout: row 2 and column 3 go first, while
 * readers find row 0 and x at the lowest offsets.
 */
package app.schema;

import java.nio.ByteBuffer;
import we.b_2;
import we.c_2;

public final class Transform extends c_2 {
  public Vec4 readRow0(Vec4 vec) {
    int pos = a + 0;
    ByteBuffer bb = this.b;
    vec.a = pos;
    vec.b = bb;
    return vec;
  }

  public Vec4 readRow1(Vec4 vec) {
    int pos = a + 16;
    ByteBuffer bb = this.b;
    vec.a = pos;
    vec.b = bb;
    return vec;
  }

  public Vec4 readRow2(Vec4 vec) {
    int pos = a + 32;
    ByteBuffer bb = this.b;
    vec.a = pos;
    vec.b = bb;
    return vec;
  }

  public static int createTransform(b_2 builder, float r0c0, float r0c1, float r0c2, float r0c3, float r1c0, float r1c1, float r1c2, float r1c3, float r2c0, float r2c1, float r2c2, float r2c3) {
    // The outer T(4, 48) spans the three inner T(4, 16) rows of four floats each.
    builder.T(4, 48);
    {
      builder.T(4, 16);
      builder.X(r2c3);
      builder.X(r2c2);
      builder.X(r2c1);
      builder.X(r2c0);
    }

    {
      builder.T(4, 16);
      builder.X(r1c3);
      builder.X(r1c2);
      builder.X(r1c1);
      builder.X(r1c0);
    }
    
    {
      builder.T(4, 16);
      builder.X(r0c3);
      builder.X(r0c2);
      builder.X(r0c1);
      builder.X(r0c0);
    }

    return builder.R();
  }

  public Transform assign(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;

    return this;
  }

  public void bind(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;
  }

  /**
   * Each call allocates a new Vec4; readRow0 lets a caller reuse one.
   */
  public Vec4 row0() {
    Vec4 vec = new Vec4();

    return readRow0(vec);
  }

  public Vec4 row1() {
    Vec4 vec = new Vec4();

    return readRow1(vec);
  }

  public Vec4 row2() {
    Vec4 vec = new Vec4();

    return readRow2(vec);
  }
}

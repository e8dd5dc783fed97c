/*
 * Reads and writes a fixed 24-byte record of two Vector3 points, the first at offset 0 and the
 * second at 12. The new methods allocate a Vector3, while the get methods call init on the one
 * passed in, so a reused object holds only the latest point.
 */
package app.render.schema;

import java.nio.ByteBuffer;

import we.b_2;
import we.c_2;

public final class RectTable extends c_2 {

  public Vector3 newFirstPoint() {
    return getFirstPoint(new Vector3());
  }

  public Vector3 newSecondPoint() {
    return getSecondPoint(new Vector3());
  }

  public Vector3 getFirstPoint(Vector3 obj) {
    obj.init(a + 0, b);
    return obj;
  }

  public Vector3 getSecondPoint(Vector3 obj) {
    obj.init(a + 12, b);
    return obj;
  }

  public RectTable wrap(int _i, ByteBuffer _bb) {
    a = _i;
    b = _bb;
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    a = _i;
    b = _bb;
  }

  public static int createRect(b_2 builder,
      float first_point_x, float first_point_y, float first_point_z,
      float second_point_x, float second_point_y, float second_point_z) {
    builder.T(4, 24);
    // Each 12-byte point is written z, y, x, the second point before the first, the reverse of
    // reading order.
    builder.T(4, 12);
    builder.X(second_point_z);
    builder.X(second_point_y);
    builder.X(second_point_x);
    builder.T(4, 12);
    builder.X(first_point_z);
    builder.X(first_point_y);
    builder.X(first_point_x);
    return builder.R();
  }
}

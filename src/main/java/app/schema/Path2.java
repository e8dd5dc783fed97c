/*
 * Reads and writes a path whose one field is a list of MetadataTable points. init binds the
 * buffer, and readPointAt and valueCount both use d(4). Each point position passes through b
 * before MetadataTable.initAt receives it. Building runs startPath, then addPoints at position 0,
 * then endPath. createValuesVector or startValuesVector supply an int vector.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Path2 extends d_2 {
  public static int addValue(b_2 builder, int value) {
    return TableWriter.writeTable(builder, 1, 0, value, 0);
  }

  public static Path2 init(ByteBuffer buffer, Path2 instance) {
    int n = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
    instance.bind(n + buffer.position(), buffer);
    return instance;
  }

  /**
   * point is reused and returned, or null when d(4) is 0. i = 1 reads 4 bytes past i(p), and
   * nothing checks i against valueCount.
   */
  public MetadataTable readPointAt(MetadataTable point, int i) {
    int p = this.d(4);

    if (p != 0) {
      point.initAt(b(i * 4 + i(p)), b);
    } else {
      point = null;
    }

    return point;
  }

  public static void startPath(b_2 builder) {
    builder.g0(1);
  }

  public static void addPoints(b_2 builder, int offset) {
    builder.o(0, offset, 0);
  }

  /**
   * Elements are pushed last to first. An empty array leads to h0 with a count of 0 and then E.
   */
  public static int createValuesVector(b_2 builder, int[] data) {
    builder.h0(4, data.length, 4);

    for (int i = data.length - 1; i >= 0; i--) {
      builder.n(data[i]);
    }

    return builder.E();
  }

  public static int endPath(b_2 builder) {
    return builder.D();
  }

  public static Path2 getRootAsPath(ByteBuffer buffer) {
    return Path2.init(buffer, new Path2());
  }

  public static void startValuesVector(b_2 builder, int num) {
    builder.h0(4, num, 4);
  }

  public MetadataTable pointAt(int i) {
    MetadataTable mt = new MetadataTable();

    return readPointAt(mt, i);
  }

  public int valueCount() {
    int off = this.d(4);

    return off != 0 ? this.l(off) : 0;
  }

  public Path2 assign(int index, ByteBuffer bb) {
    bind(index, bb);

    return this;
  }

  public void bind(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;
    c = index - bb.getInt(index);
    d = this.b.getShort(c);
  }
}

/*
 * Reads a frame whose one field lists Tile entries, and writes one through a b_2 builder. After
 * init binds the buffer, readTileAt and valueCount both consult d(4). Each element position is
 * passed through b and handed to Tile.bind, which reads its own data at that index. Writing runs
 * startFrame, then addValues at position 0, then endFrame.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Frame extends d_2 {
  public static int addValue(b_2 builder, int value) {
    return TableWriter.writeTable(builder, 1, 0, value, 0);
  }

  public static Frame init(ByteBuffer buffer, Frame instance) {
    int n = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
    instance.bind(n + buffer.position(), buffer);
    return instance;
  }

  /**
   * Element i lies at b(i * 4 + i(p)), so i = 1 looks 4 bytes past i(p). The tile is rebound in
   * place, and null comes back when d(4) is 0 even though a Tile was passed.
   */
  public Tile readTileAt(Tile tile, int i) {
    int p = this.d(4);

    if (p != 0) {
      tile.bind(b(i * 4 + i(p)), b);
    } else {
      tile = null;
    }

    return tile;
  }

  public static void startFrame(b_2 builder) {
    builder.g0(1);
  }

  public static void addValues(b_2 builder, int offset) {
    builder.o(0, offset, 0);
  }

  /**
   * Pushes data from the last element to the first. For an empty array only h0, with a count of 0,
   * and E are called.
   */
  public static int createValuesVector(b_2 builder, int[] data) {
    builder.h0(4, data.length, 4);

    for (int i = data.length - 1; i >= 0; i--) {
      builder.n(data[i]);
    }

    return builder.E();
  }

  public static int endFrame(b_2 builder) {
    return builder.D();
  }

  public static Frame getRootAsFrame(ByteBuffer buffer) {
    return Frame.init(buffer, new Frame());
  }

  public static void startValuesVector(b_2 builder, int num) {
    builder.h0(4, num, 4);
  }

  public Tile tileAt(int i) {
    Tile tile = new Tile();

    return readTileAt(tile, i);
  }

  public int valueCount() {
    int off = this.d(4);

    return off != 0 ? this.l(off) : 0;
  }

  public Frame assign(int index, ByteBuffer bb) {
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

/*
 * Reads and builds a tile holding a byte kind and a second field reached through getUnion.
 * createTile or startTile begins with g0(2), then label goes to position 1 and kind to position 0
 * before endTile. Readers use d(4) for kind and d(6) for the other field.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Tile extends d_2 {
  public static int createTile(
    b_2 builder,
    byte kind,
    int label
  ) {
    builder.g0(2);
    Tile.addLabel(builder, label);
    Tile.addKind(builder, kind);

    return Tile.endTile(builder);
  }

  public static Tile init(ByteBuffer buffer, Tile instance) {
    int n = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
    instance.bind(n + buffer.position(), buffer);
    return instance;
  }

  public static void addLabel(b_2 builder, int label) {
    builder.o(1, label, 0);
  }

  public static void addKind(b_2 builder, byte kind) {
    // kind goes through builder.e as a byte, not through o as addLabel does.
    builder.e(0, kind, 0);
  }

  public static int endTile(b_2 builder) {
    return builder.D();
  }

  public static Tile getRootAsTile(ByteBuffer _bb) {
    return Tile.init(_bb, new Tile());
  }

  public static void startTile(b_2 builder) {
    builder.g0(2);
  }

  /**
   * Returns null when d(6) is 0; otherwise returns what h yields for obj and off.
   */
  public d_2 getUnion(d_2 obj) {
    int off = this.d(6);

    return off != 0 ? h(obj, off) : null;
  }

  public byte getKind() {
    int off = this.d(4);

    // An absent kind reads as byte 0.
    return off != 0 ? b.get(off + a) : (byte) 0;
  }

  public Tile assign(int index, ByteBuffer bb) {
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

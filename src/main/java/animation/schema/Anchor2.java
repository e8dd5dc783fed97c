/*
 * Reads and writes a table whose one field points to a nested Vec2 table. Readers wrap a buffer
 * position and resolve vec2 on demand; writers build the Vec2 first, then call startAnchor,
 * addVec2 and endAnchor in that order, or use createAnchor.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import app.schema.TableWriter;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Anchor2 extends d_2 {

  public static Anchor2 getRootAsAnchor(ByteBuffer _bb) { return getRootAsAnchor(_bb, new Anchor2()); }
  public static Anchor2 getRootAsAnchor(ByteBuffer _bb, Anchor2 obj) { return (obj.wrap(BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN) + _bb.position(), _bb)); }
  // Points this table at position _i and reads where its vtable starts and how large it is.
  public void __init(int _i, ByteBuffer _bb) { a = _i; b = _bb; c = a - b.getInt(a); d = b.getShort(c); }
  public Anchor2 wrap(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public animation.schema.Vec2 vec2() { return vec2(new animation.schema.Vec2()); }
  /**
   * Returns null, not obj, when the field is absent, so a caller reusing one Vec2 must check the
   * result before use.
   */
  public animation.schema.Vec2 vec2(animation.schema.Vec2 obj) { int o = d(4); if (o != 0) { obj.__init(b(o + a), b); } else { obj = null; } return obj; }

  public static int createAnchor(b_2 builder,
                                 int vec2Offset) {
    // The 1, 0 and 0 match startAnchor's field count and addVec2's index and last argument; change
    // them together.
    return TableWriter.writeTable(builder, 1, 0, vec2Offset, 0);
  }

  public static void startAnchor(b_2 builder) { builder.g0(1); }
  public static void addVec2(b_2 builder, int vec2Offset) { builder.o(0, vec2Offset, 0); }
  public static int endAnchor(b_2 builder) {
    int o = builder.D();
    return o;
  }
}

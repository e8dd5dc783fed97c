/*
 * Reads and writes a small keyframe table of a boolean flag and two floats, used as a nested table
 * by Clip and Step. createKeyframe runs startKeyframe, the three add calls and endKeyframe, and
 * its returned offset is what Clip and Step take as keyframeOffset.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Keyframe extends d_2 {

  public static Keyframe getRootAsKeyframe(ByteBuffer _bb) { return getRootAsKeyframe(_bb, new Keyframe()); }
  public static Keyframe getRootAsKeyframe(ByteBuffer _bb, Keyframe obj) { return (obj.wrap(BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN) + _bb.position(), _bb)); }
  // Points this table at position _i and reads where its vtable starts and how large it is.
  public void __init(int _i, ByteBuffer _bb) { a = _i; b = _bb; c = a - b.getInt(a); d = b.getShort(c); }
  public Keyframe wrap(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Reads slot d(8) because the writer gives secondFloat index 2, and readers use 4 plus twice
   * that index.
   */
  public float secondFloat() { int o = d(8); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  public float firstFloat() { int o = d(6); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  /**
   * Any nonzero stored byte reads as true; absence reads as false, matching addFlag's last
   * argument.
   */
  public boolean flag() { int o = d(4); return o != 0 ? 0!=b.get(o + a) : false; }

  public static int createKeyframe(b_2 builder,
                                   boolean flag,
                                   float firstFloat,
                                   float secondFloat) {
    builder.g0(3);
    Keyframe.addSecondFloat(builder, secondFloat);
    Keyframe.addFirstFloat(builder, firstFloat);
    Keyframe.addFlag(builder, flag);
    return Keyframe.endKeyframe(builder);
  }

  public static void startKeyframe(b_2 builder) { builder.g0(3); }
  public static void addSecondFloat(b_2 builder, float secondFloat) { builder.i(2, secondFloat, 0.0); }
  public static void addFirstFloat(b_2 builder, float firstFloat) { builder.i(1, firstFloat, 0.0); }
  public static void addFlag(b_2 builder, boolean flag) { builder.b(0, flag, false); }
  public static int endKeyframe(b_2 builder) {
    int o = builder.D();
    return o;
  }
}

/*
 * Reads and writes a one-field table that points to a nested Keyframe table, built after the
 * Keyframe so its offset can be passed in. Writers call startStep, addKeyframe and endStep in
 * order, or use createStep.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import app.schema.TableWriter;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Step extends d_2 {

  public static Step getRootAsStep(ByteBuffer _bb) { return getRootAsStep(_bb, new Step()); }
  public static Step getRootAsStep(ByteBuffer _bb, Step obj) { return (obj.wrap(BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN) + _bb.position(), _bb)); }
  // Points this table at position _i and reads where its vtable starts and how large it is.
  public void __init(int _i, ByteBuffer _bb) { a = _i; b = _bb; c = a - b.getInt(a); d = b.getShort(c); }
  public Step wrap(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public animation.schema.Keyframe keyframe() { return keyframe(new animation.schema.Keyframe()); }
  /**
   * Returns null instead of obj when no keyframe was written, so check the result before use.
   */
  public animation.schema.Keyframe keyframe(animation.schema.Keyframe obj) { int o = d(4); if (o != 0) { obj.__init(b(o + a), b); } else { obj = null; } return obj; }

  public static int createStep(b_2 builder,
                               int keyframeOffset) {
    // The 1, 0 and 0 mirror startStep's field count and addKeyframe's index and last argument.
    return TableWriter.writeTable(builder, 1, 0, keyframeOffset, 0);
  }

  public static void startStep(b_2 builder) { builder.g0(1); }
  public static void addKeyframe(b_2 builder, int keyframeOffset) { builder.o(0, keyframeOffset, 0); }
  public static int endStep(b_2 builder) {
    int o = builder.D();
    return o;
  }
}

/*
 * Reads and writes a clip table of seven fields: four floats, a short limit and references to a
 * nested Keyframe and Vec2. Keyframe and Vec2 tables are built first, and their returned offsets
 * go to createClip or to addKeyframe and addVec2 between startClip and endClip. Readers wrap a
 * buffer position and fall back to 0.0f, 32767 or null for absent fields.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Clip extends d_2 {

  public static Clip getRootAsClip(ByteBuffer _bb) { return getRootAsClip(_bb, new Clip()); }
  /**
   * The root offset is relative to the buffer's current position: with position 8 and stored
   * offset 16, wrap receives 24. Passing obj reuses it instead of allocating a new Clip.
   */
  public static Clip getRootAsClip(ByteBuffer _bb, Clip obj) { return (obj.wrap(BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN) + _bb.position(), _bb)); }
  // Points this table at position _i and reads where its vtable starts and how large it is.
  public void __init(int _i, ByteBuffer _bb) { a = _i; b = _bb; c = a - b.getInt(a); d = b.getShort(c); }
  public Clip wrap(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public float weight() { int o = d(6); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  public float scale() { int o = d(8); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  public float offsetX() { int o = d(12); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  public float speed() { int o = d(14); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  /**
   * An absent limit reads as 32767, the same value addLimit passes as its last argument, not 0
   * like the float fields.
   */
  public short limit() { int o = d(16); return o != 0 ? b.getShort(o + a) : (short)32767; }
  public animation.schema.Vec2 vec2() { return vec2(new animation.schema.Vec2()); }
  public animation.schema.Vec2 vec2(animation.schema.Vec2 obj) { int o = d(10); if (o != 0) { obj.__init(b(o + a), b); } else { obj = null; } return obj; }
  public animation.schema.Keyframe keyframe() { return keyframe(new animation.schema.Keyframe()); }
  public animation.schema.Keyframe keyframe(animation.schema.Keyframe obj) { int o = d(4); if (o != 0) { obj.__init(b(o + a), b); } else { obj = null; } return obj; }

  public static int createClip(b_2 builder,
                               int keyframeOffset,
                               float weight,
                               float scale,
                               int vec2Offset,
                               float offsetX,
                               float speed,
                               short limit) {
    // Adds the four-byte floats and offsets first and the two-byte limit last; each slot comes
    // from the index its add call passes, not from this order.
    builder.g0(7);
    Clip.addSpeed(builder, speed);
    Clip.addOffsetX(builder, offsetX);
    Clip.addVec2(builder, vec2Offset);
    Clip.addScale(builder, scale);
    Clip.addWeight(builder, weight);
    Clip.addKeyframe(builder, keyframeOffset);
    Clip.addLimit(builder, limit);
    return Clip.endClip(builder);
  }

  public static void startClip(b_2 builder) { builder.g0(7); }
  public static void addWeight(b_2 builder, float weight) { builder.i(1, weight, 0.0); }
  public static void addScale(b_2 builder, float scale) { builder.i(2, scale, 0.0); }
  public static void addOffsetX(b_2 builder, float offsetX) { builder.i(4, offsetX, 0.0); }
  public static void addSpeed(b_2 builder, float speed) { builder.i(5, speed, 0.0); }
  public static void addLimit(b_2 builder, short limit) { builder.p(6, limit, 32767); }
  public static void addVec2(b_2 builder, int vec2Offset) { builder.o(3, vec2Offset, 0); }
  public static void addKeyframe(b_2 builder, int keyframeOffset) { builder.o(0, keyframeOffset, 0); }
  public static int endClip(b_2 builder) {
    int o = builder.D();
    return o;
  }
}

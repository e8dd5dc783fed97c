/*
 * Reads and writes an animation table of five fields: a vector of Track entries, a byte vector, a
 * vector read back as strings, a looping flag and a name. Vector offsets come from the
 * create...Vector helpers and are passed to createAnimation, which runs startAnimation, the add
 * calls and endAnimation in that order. Readers index into those vectors from a wrapped buffer,
 * and the ANIM helpers finish and check whole buffers.
 */
package animation.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Animation2 extends d_2 {

  public static Animation2 getRootAsAnimation(ByteBuffer _bb) { return getRootAsAnimation(_bb, new Animation2()); }
  public static Animation2 getRootAsAnimation(ByteBuffer _bb, Animation2 obj) { return (obj.wrap(BufferUtil.readRootOffset(_bb, ByteOrder.LITTLE_ENDIAN) + _bb.position(), _bb)); }
  // Points this table at position _i and reads where its vtable starts and how large it is.
  public void __init(int _i, ByteBuffer _bb) { a = _i; b = _bb; c = a - b.getInt(a); d = b.getShort(c); }
  public Animation2 wrap(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public static int createAnimation(b_2 builder,
                                    int frameOffset,
                                    int byteOffset,
                                    int keyOffset,
                                    boolean looping,
                                    int nameOffset) {
    builder.g0(5);
    Animation2.addName(builder, nameOffset);
    Animation2.addKey(builder, keyOffset);
    Animation2.addByte(builder, byteOffset);
    Animation2.addFrame(builder, frameOffset);
    Animation2.addLooping(builder, looping);
    return Animation2.endAnimation(builder);
  }

  public static void startAnimation(b_2 builder) { builder.g0(5); }
  public static void addName(b_2 builder, int nameOffset) { builder.o(4, nameOffset, 0); }
  public static void addKey(b_2 builder, int keyOffset) { builder.o(2, keyOffset, 0); }
  public static void addByte(b_2 builder, int byteOffset) { builder.o(1, byteOffset, 0); }
  public static void addFrame(b_2 builder, int frameOffset) { builder.o(0, frameOffset, 0); }
  public static void addLooping(b_2 builder, boolean looping) { builder.b(3, looping, false); }
  /**
   * Element size 4 matches the j * 4 stride used by getFrame; elements are handed to n from the
   * last index down to 0.
   */
  public static int createFrameVector(b_2 builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static int createByteVectorBlock(b_2 builder, ByteBuffer data) { return builder.t(data); }
  public static int createByteVector(b_2 builder, byte[] data) { return builder.u(data); }
  public static int createKeyVector(b_2 builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static int endAnimation(b_2 builder) {
    int o = builder.D();
    return o;
  }
  /**
   * Readers pass 4 plus twice the writer's index: looping is index 3, so d(10); byte is 1, so
   * d(6); name is 4, so d(12). Change both sides together when adding fields.
   */
  public boolean isLooping() { int o = d(10); return o != 0 ? 0!=b.get(o + a) : false; }
  /**
   * The & 0xFF maps stored bytes to 0..255, so a byte of -1 reads as 255; j must stay below
   * byteLength(), and an absent vector reads as 0.
   */
  public int getByteAt(int j) { int o = d(6); return o != 0 ? b.get(i(o) + j * 1) & 0xFF : 0; }
  public int byteLength() { int o = d(6); return o != 0 ? l(o) : 0; }
  public ByteBuffer getByteBuffer() { return j(6, 1); }
  public ByteBuffer getByteBufferInto(ByteBuffer bb2) { return k(bb2, 6, 1); }
  public Track getFrame(int j) { return getFrame(new Track(), j); }
  /**
   * Each element takes four bytes, so element j sits at i(o) + 4j; returns null instead of obj
   * when the vector is absent.
   */
  public Track getFrame(Track obj, int j) { int o = d(4); if (o != 0) { obj.init(b(i(o) + j * 4), b); } else { obj = null; } return obj; }
  public int frameLength() { int o = d(4); return o != 0 ? l(o) : 0; }
  public String getName() { int o = d(12); return o != 0 ? g(o + a) : null; }
  public ByteBuffer getNameBuffer() { return j(12, 1); }
  public ByteBuffer getNameBufferInto(ByteBuffer bb2) { return k(bb2, 12, 1); }
  public int keyLength() { int o = d(8); return o != 0 ? l(o) : 0; }
  /**
   * Returns null when the key vector is absent; j must stay below keyLength(), which reads 0 in
   * that case.
   */
  public String getKeyAt(int j) { int o = d(8); return o != 0 ? g(i(o) + j * 4) : null; }

  public static void startFrameVector(b_2 builder, int numElems) {
    builder.h0(4, numElems, 4);
  }

  public static void startByteVector(b_2 builder, int numElems) {
    builder.h0(1, numElems, 1);
  }

  public static void startKeyVector(b_2 builder, int numElems) {
    builder.h0(4, numElems, 4);
  }

  public static boolean AnimationBufferHasIdentifier(ByteBuffer _bb) { return d_2.a(_bb, "ANIM"); }

  public static void finishAnimationBuffer(b_2 builder, int offset) { builder.G(offset, "ANIM"); }

  public static void finishSizePrefixedAnimationBuffer(b_2 builder, int offset) { builder.K(offset, "ANIM"); }
}

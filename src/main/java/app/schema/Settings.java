/*
 * Builds and reads a sixteen-field settings table that mixes ints, floats, booleans, strings and a
 * string vector. createSettings runs g0(16), then the sixteen add calls in a fixed order, then
 * D(), the same calls as startSettings, the add methods and endSettings. Each add method passes a
 * field index, the value and a default. Each getter returns its own fallback constant when d(n) is
 * 0, so a record built without them gives 1.0F from getScale and 45.0F from getAngle.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class Settings extends d_2 {
  public static int createSettings(
    b_2 flatBufferBuilder, 
    int name,
    int label,
    boolean smooth,
    float scale,
    int tags,
    float angle,
    int priority,
    boolean visible,
    boolean culling,
    boolean shadow,
    boolean locked,
    boolean verbose,
    boolean snap,
    float factor,
    int active,
    boolean smoothing
  ) {
    flatBufferBuilder.g0(16);
    addMode(flatBufferBuilder, active);
    addGain(flatBufferBuilder, factor);
    addSamples(flatBufferBuilder, priority);
    addAngle(flatBufferBuilder, angle);
    addIndex(flatBufferBuilder, tags);
    addScale(flatBufferBuilder, scale);
    addKind(flatBufferBuilder, label);
    addVersion(flatBufferBuilder, name);
    addInvert(flatBufferBuilder, smoothing);
    addSnap(flatBufferBuilder, snap);
    addVerbose(flatBufferBuilder, verbose);
    addLocked(flatBufferBuilder, locked);
    addShadow(flatBufferBuilder, shadow);
    addCulling(flatBufferBuilder, culling);
    addVisible(flatBufferBuilder, visible);
    addSmooth(flatBufferBuilder, smooth);

    return flatBufferBuilder.D();
  }

  // Reads the little-endian root offset and positions obj on the root table.
  public static Settings initRoot(ByteBuffer byteBuffer, Settings obj) {
    ByteBuffer bb = byteBuffer;
    int offset = BufferUtil.readOffset(bb, ByteOrder.LITTLE_ENDIAN);
    obj.init(offset + bb.position(), bb);
    return obj;
  }

  public static void addSamples(b_2 dst, int value) {
    // The default is 4, the same value getSamples returns when d(16) is 0.
    dst.k(6, value, 4);
  }

  public static void addInvert(b_2 dst, boolean value) {
    // This default is true, unlike most boolean fields here, and isInverted also falls back to
    // true.
    dst.b(15, value, true);
  }

  public static void addVersion(b_2 dst, int value) {
    dst.o(0, value, 0);
  }

  public static void addSmooth(b_2 dst, boolean value) {
    dst.b(2, value, false);
  }

  public static void addVisible(b_2 dst, boolean value) {
    dst.b(7, value, false);
  }

  public static void addScale(b_2 dst, float value) {
    // The float is passed with a double default of 1.0, which matches the 1.0F that getScale
    // returns when d(10) is 0.
    dst.i(3, value, 1.0);
  }

  public static void addAngle(b_2 dst, float value) {
    dst.i(5, value, 45.0);
  }

  public static void addMode(b_2 dst, int value) {
    dst.o(14, value, 0);
  }

  public static void addLocked(b_2 dst, boolean value) {
    dst.b(10, value, false);
  }

  public static int createIntVector(
    b_2 flatBufferBuilder,
    int[] arr
  ) {
    flatBufferBuilder.h0(4, arr.length, 4);
    for (int i = arr.length - 1; i >= 0; i--) {
      // Elements go to n from last to first: for {4, 5} the calls are n(5), n(4).
      flatBufferBuilder.n(arr[i]);
    }
    return flatBufferBuilder.E();
  }

  public static int endSettings(b_2 flatBufferBuilder) {
    return flatBufferBuilder.D();
  }

  public static Settings getRootAsSettings(ByteBuffer byteBuffer) {
    return initRoot(byteBuffer, new Settings());
  }

  public static void startSettings(b_2 builder) {
    builder.g0(16);
  }

  public static void startIntVector(b_2 builder, int numElems) {
    builder.h0(4, numElems, 4);
  }

  public static void addIndex(b_2 dst, int value) {
    // (int) -1L is -1, the same fallback that getPriority returns when d(12) is 0.
    dst.k(4, value, (int) -1L);
  }

  public static void addGain(b_2 dst, float value) {
    // (double) 0L is 0.0, and getFactor likewise falls back to 0.0F.
    dst.i(13, value, (double) 0L);
  }

  public static void addSnap(b_2 dst, boolean value) {
    dst.b(12, value, false);
  }

  public static void addKind(b_2 dst, int value) {
    dst.o(1, value, 0);
  }

  public static void addVerbose(b_2 dst, boolean value) {
    dst.b(11, value, true);
  }

  public static void addShadow(b_2 dst, boolean value) {
    dst.b(9, value, false);
  }

  public static void addCulling(b_2 dst, boolean value) {
    dst.b(8, value, false);
  }

  public int getPriority() {
    int o = this.d(12);
    // Falls back to -1 rather than 0 when d(12) is 0, so a stored 0 and an absent field give
    // different results.
    return o != 0 ? b.getInt(o + a) : -1;
  }

  public float getFactor() {
    int o = this.d(30);
    return o != 0 ? b.getFloat(o + a) : 0.0F;
  }

  public boolean isActive() {
    int o = this.d(28);
    return o != 0 ? 0 != this.b.get(o + this.a) : false;
  }

  public String getLabel() {
    int o = this.d(6);
    return o != 0 ? this.g(o + this.a) : null;
  }

  public ByteBuffer getLabelBytes() {
    return this.j(6, 1);
  }

  public ByteBuffer getLabelInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 6, 1);
  }

  public boolean isSmooth() {
    int o = this.d(26);
    // Falls back to true when d(26) is 0. Any nonzero stored byte, such as 2 or -1, also counts as
    // true.
    return o != 0 ? 0 != this.b.get(o + this.a) : true;
  }

  public boolean isVisible() {
    int o = this.d(22);
    return o != 0 ? 0 != this.b.get(o + this.a) : false;
  }

  public boolean isLocked() {
    int o = this.d(20);
    return o != 0 ? 0 != this.b.get(o + this.a) : false;
  }

  public int getSamples() {
    int o = this.d(16);
    return o != 0 ? b.getInt(o + a) : 4;
  }

  public boolean isInverted() {
    int o = this.d(34);
    return o != 0 ? 0 != this.b.get(o + this.a) : true;
  }

  public String getName() {
    int o = this.d(4);
    return o != 0 ? this.g(o + this.a) : null;
  }

  public ByteBuffer getNameBytes() {
    return this.j(4, 1);
  }

  public ByteBuffer getNameInBuffer(ByteBuffer byteBuffer) {
    return this.k(byteBuffer, 4, 1);
  }

  public boolean isEnabled() {
    int o = this.d(8);
    return o != 0 ? 0 != this.b.get(o + this.a) : false;
  }

  public boolean isCulling() {
    int o = this.d(18);
    return o != 0 ? 0 != this.b.get(o + this.a) : false;
  }

  public float getScale() {
    int o = this.d(10);
    return o != 0 ? b.getFloat(o + a) : 1.0F;
  }

  public float getAngle() {
    int o = this.d(14);
    return o != 0 ? b.getFloat(o + a) : 45.0F;
  }

  public String getTagAt(int index) {
    int o = this.d(32);
    // Each element is reached at this.i(o) + index * 4 and turned into a String by g, so index 1
    // reads at this.i(o) + 4. Returns null when d(32) is 0.
    return o != 0 ? this.g(this.i(o) + index * 4) : null;
  }

  public int getTagsLength() {
    int o = this.d(32);
    // Returns 0 when d(32) is 0, so a loop calling getTagAt from 0 to length - 1 simply does
    // nothing for an absent vector.
    return o != 0 ? this.l(o) : 0;
  }

  public boolean isShadow() {
    int o = this.d(24);
    return o != 0 ? 0 != this.b.get(o + this.a) : false;
  }

  public Settings wrap(int offset, ByteBuffer byteBuffer) {
    this.init(offset, byteBuffer);
    return this;
  }

  public void init(int offset, ByteBuffer byteBuffer) {
    this.a = offset;
    this.b = byteBuffer;
    this.c = offset - byteBuffer.getInt(offset);
    // This is the same lookup the other tables use: with offset 40 holding 12, c is 28 and d is
    // the short read at 28.
    this.d = this.b.getShort(this.c);
  }
}

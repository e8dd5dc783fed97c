/*
 * Reads and builds a table with twelve slots. createTextureInfo passes 12 to g0 and adds all
 * twelve values; startTable and the add methods build it in steps. createVector,
 * createVectorFromBuffer and startByteVector handle byte vectors. Reading goes through getRootAs
 * or fromBuffer to initAt, then through getters using even field arguments 4 to 26. Each getter
 * has its own default when the field is absent.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class TextureInfoTable extends d_2 {
    public static TextureInfoTable fromBuffer(ByteBuffer byteBuffer, TextureInfoTable table) {
        int offset = BufferUtil.readRootOffset(byteBuffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(byteBuffer.position() + offset, byteBuffer);
        return table;
    }

    /**
     * Values are added grouped by width: the three ints through o, then six shorts through p, then
     * three booleans through b. Each short is cast from int, so 70000 keeps only its low 16 bits
     * and is stored as 4464.
     */
    public static int createTextureInfo(b_2 flatBufferBuilder, int root, int tag, int index, boolean smooth, boolean enabled, int offset, int stride, int width, int height, int format, int mipLevels, boolean linear) {
        flatBufferBuilder.g0(12);
        addIndex(flatBufferBuilder, index);
        addTag(flatBufferBuilder, tag);
        addRoot(flatBufferBuilder, root);
        addMipLevels(flatBufferBuilder, mipLevels);
        addFormat(flatBufferBuilder, format);
        addHeight(flatBufferBuilder, height);
        addWidth(flatBufferBuilder, width);
        addStride(flatBufferBuilder, stride);
        addOffset(flatBufferBuilder, offset);
        addLinear(flatBufferBuilder, linear);
        addEnabled(flatBufferBuilder, enabled);
        addSmooth(flatBufferBuilder, smooth);
        return endTable(flatBufferBuilder);
    }

    public static TextureInfoTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new TextureInfoTable());
    }

    public static void addRoot(b_2 flatBufferBuilder, int value) {
        flatBufferBuilder.o(0, value, 0);
    }

    /**
     * The element size 1 matches the one-byte stride getByteAt uses.
     */
    public static void startByteVector(b_2 flatBufferBuilder, int count) {
        flatBufferBuilder.h0(1, count, 1);
    }

    /**
     * Takes the same 12 as createTextureInfo; call it before any add method and finish with
     * endTable.
     */
    public static void startTable(b_2 flatBufferBuilder) {
        flatBufferBuilder.g0(12);
    }

    public static void addSmooth(b_2 flatBufferBuilder, boolean value) {
        flatBufferBuilder.b(3, value, false);
    }

    public static void addLinear(b_2 flatBufferBuilder, boolean value) {
        flatBufferBuilder.b(11, value, false);
    }

    /**
     * The short cast keeps the low 16 bits: 40000 is stored as -25536, which the unsigned short
     * getters mask back to 40000.
     */
    public static void addStride(b_2 flatBufferBuilder, int value) {
        flatBufferBuilder.p(6, (short) value, 1);
    }

    public static void addTag(b_2 flatBufferBuilder, int value) {
        flatBufferBuilder.o(1, value, 0);
    }

    public static void addIndex(b_2 flatBufferBuilder, int value) {
        flatBufferBuilder.o(2, value, 0);
    }

    public static void addOffset(b_2 flatBufferBuilder, int value) {
        flatBufferBuilder.p(5, (short) value, 4);
    }

    public static void addWidth(b_2 flatBufferBuilder, int value) {
        flatBufferBuilder.p(7, (short) value, 4);
    }

    public static void addHeight(b_2 flatBufferBuilder, int value) {
        flatBufferBuilder.p(8, (short) value, 4);
    }

    public static void addFormat(b_2 flatBufferBuilder, int value) {
        flatBufferBuilder.p(9, (short) value, 4);
    }

    public static void addEnabled(b_2 flatBufferBuilder, boolean value) {
        flatBufferBuilder.b(4, value, false);
    }

    public static void addMipLevels(b_2 flatBufferBuilder, int value) {
        // Same short cast as the other p-based adders; values above 65535 lose their high bits.
        flatBufferBuilder.p(10, (short) value, 0);
    }

    /**
     * Takes a byte[]; createVectorFromBuffer below takes a ByteBuffer instead.
     */
    public static int createVector(b_2 flatBufferBuilder, byte[] bytes) {
        return flatBufferBuilder.u(bytes);
    }

    public static int endTable(b_2 flatBufferBuilder) {
        return flatBufferBuilder.D();
    }

    public static int createVectorFromBuffer(b_2 flatBufferBuilder, ByteBuffer byteBuffer) {
        return flatBufferBuilder.t(byteBuffer);
    }

    public String getName() {
        int offset = d(4);
        return offset != 0 ? g(a + offset) : null;
    }

    /**
     * Any nonzero stored byte counts as true; a missing field counts as false.
     */
    public boolean isSmooth() {
        int offset = d(10);
        return (offset == 0 || b.get(offset + a) == 0) ? false : true;
    }

    /**
     * Masking with 65535 reads the short as unsigned, so a stored -1 gives 65535. An absent field
     * gives 1, while the other short getters here give 4 or 0.
     */
    public int getPriority() {
        int offset = d(16);
        return offset != 0 ? b.getShort(offset + a) & 65535 : 1;
    }

    public ByteBuffer getLabelBytesInto(ByteBuffer byteBuffer) {
        return k(byteBuffer, 6, 1);
    }

    /**
     * Bytes sit one apart from the base returned by i(offset). Masking with 255 gives 0..255, so a
     * stored -1 reads as 255. An absent field gives 0. The caller must keep i in range; no check
     * is made here.
     */
    public int getByteAt(int i) {
        int offset = d(8);
        return offset != 0 ? b.get((i * 1) + i(offset)) & 255 : 0;
    }

    /**
     * Unsigned 16-bit read of field argument 22; 4 when absent.
     */
    public int getPadding() {
        int offset = d(22);
        return offset != 0 ? b.getShort(offset + a) & 65535 : 4;
    }

    /**
     * Follows the same rule as isSmooth, for field argument 26.
     */
    public boolean isCompressed() {
        int offset = d(26);
        return (offset == 0 || b.get(offset + a) == 0) ? false : true;
    }

    /**
     * Returns null when d(6) gives zero; otherwise passes absolute index a + offset to g.
     */
    public String getLabel() {
        int offset = d(6);
        return offset != 0 ? g(a + offset) : null;
    }

    /**
     * Unsigned read of field argument 18, defaulting to 4.
     */
    public int getStride() {
        int offset = d(18);
        return offset != 0 ? b.getShort(offset + a) & 65535 : 4;
    }

    public boolean isLinear() {
        int offset = d(12);
        return (offset == 0 || b.get(offset + a) == 0) ? false : true;
    }

    /**
     * Unsigned read of field argument 14; a missing field gives 4.
     */
    public int getAlignment() {
        int offset = d(14);
        return offset != 0 ? b.getShort(offset + a) & 65535 : 4;
    }

    /**
     * The only short getter here that defaults to 0 when absent.
     */
    public int getLevel() {
        int offset = d(24);
        return offset != 0 ? b.getShort(offset + a) & 65535 : 0;
    }

    /**
     * Uses field argument 6, the same as getLabel and getLabelBytesInto.
     */
    public ByteBuffer getLabelBytes() {
        return j(6, 1);
    }

    public ByteBuffer getNameBytesInto(ByteBuffer byteBuffer) {
        return k(byteBuffer, 4, 1);
    }

    /**
     * Unsigned read of field argument 20; 4 when absent.
     */
    public int getOffset() {
        int offset = d(20);
        return offset != 0 ? b.getShort(offset + a) & 65535 : 4;
    }

    /**
     * Uses field argument 8, the same one getByteAt and getByteVector read; returns 0 when absent.
     */
    public int getByteCount() {
        int offset = d(8);
        return offset != 0 ? l(offset) : 0;
    }

    public ByteBuffer getNameBytes() {
        return j(4, 1);
    }

    public ByteBuffer getByteVector() {
        return j(8, 1);
    }

    public TextureInfoTable wrapAt(int offset, ByteBuffer src) {
        initAt(offset, src);
        return this;
    }

    /**
     * Sets a, b, c and d; the getters read a and b directly, so this must run before them.
     */
    public void initAt(int offset, ByteBuffer src) {
        a = offset;
        b = src;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }

    public ByteBuffer getByteVectorInto(ByteBuffer byteBuffer) {
        return k(byteBuffer, 8, 1);
    }
}

/*
 * Reads and writes a document record through the buffer and start index that bind sets on the d_2
 * base. Reading starts at init or getRootAsDocument. Each accessor asks d for a position and
 * returns null, 0 or 1 when it gets 0. Otherwise it binds a Record, VertexListTable,
 * TextureInfoTable or LayerTable to the same buffer. Writing uses a b_2 builder: startDocument
 * calls g0(5), the add methods that take a position pass 0 through 4, and endDocument returns what
 * D yields.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import util.BufferUtil;
import we.b_2;
import we.d_2;

public final class Document extends d_2 {
  public static Document init(ByteBuffer buffer, Document instance) {
    // Example: with buffer.position() at 16 and a root offset value of 24, the instance is bound
    // at index 40. The instance passed in is reused and returned.
    int n = BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
    instance.bind(n + buffer.position(), buffer);
    return instance;
  }

  /**
   * The returned object is rec itself, or null when d(6) is 0. Elements are four bytes apart, so i
   * = 2 starts 8 bytes past i(p). i is not checked against getChildCount, which reads the same
   * d(6), so callers keep 0 <= i < count.
   */
  public Record readChildAt(Record rec, int i) {
    int p = this.d(6);

    if (p != 0) {
      rec.reset(b(i * 4 + i(p)), b);
    } else {
      rec = null;
    }

    return rec;
  }

  public VertexListTable readHeader(VertexListTable cl) {
    int off = this.d(8);

    if (off != 0) {
      // Unlike readChildAt, the position is off + a passed through b, with no index step.
      cl.initAt(this.b(off + a), b);
    } else {
      cl = null;
    }

    return cl;
  }

  public TextureInfoTable readEntryAt(TextureInfoTable tex, int i) {
    int off = this.d(12);

    if (off != 0) {
      tex.initAt(this.b(i * 4 + i(off)), this.b);
    } else {
      tex = null;
    }

    return tex;
  }

  public LayerTable readMeta(LayerTable ct) {
    int off = this.d(10);

    // When present, the LayerTable gets off + a as its position directly, without the b step that
    // readHeader applies.
    if (off != 0) {
      // Inline struct: point it at this table's buffer
      ct.a = off + a;
      ct.b = this.b;
    } else {
      ct = null;
    }

    return ct;
  }

  /**
   * Elements go to the builder from the last index down to 0. An empty array runs no iteration,
   * calls h0 with a count of 0 and returns E(). createCodesVector issues the identical call
   * sequence.
   */
  public static int createIdsVector(b_2 builder, int[] data) {
    builder.h0(4, data.length, 4);

    for (int i = data.length - 1; i >= 0; i--) {
      builder.n(data[i]);
    }

    return builder.E();
  }

  public static int createCodesVector(b_2 builder, int[] data) {
    builder.h0(4, data.length, 4);

    for (int i = data.length - 1; i >= 0; i--) {
      builder.n(data[i]);
    }

    return builder.E();
  }

  public static int endDocument(b_2 builder) {
    return builder.D();
  }

  public static void addRevision(b_2 builder, int revisionName) {
    builder.F(revisionName);
  }

  public static void addFlags(b_2 builder, int flags) {
    builder.J(flags);
  }

  /**
   * Allocates a fresh Document on each call; init lets a caller reuse one.
   */
  public static Document getRootAsDocument(ByteBuffer buffer) {
    return Document.init(buffer, new Document());
  }

  public Record childAt(int i) {
    Record rec = new Record();

    return readChildAt(rec, i);
  }

  /**
   * Returns 0 when d(6) is 0; otherwise l decides the count. getEntryCount follows the same
   * pattern with d(12).
   */
  public int getChildCount() {
    int o = this.d(6);

    return o != 0 ? this.l(o) : 0;
  }

  public VertexListTable header() {
    VertexListTable cl = new VertexListTable();

    return readHeader(cl);
  }

  public static void startEntriesVector(
    b_2 builder,
    int numElems
  ) {
    builder.h0(4, numElems, 4);
  }

  public static void startDocument(b_2 builder) {
    builder.g0(5);
  }

  public static void startChildrenVector(
    b_2 builder,
    int numElems
  ) {
    builder.h0(4, numElems, 4);
  }

  public TextureInfoTable entryAt(int i) {
    TextureInfoTable tex = new TextureInfoTable();

    return readEntryAt(tex, i);
  }

  public int getEntryCount() {
    int o = this.d(12);

    return o != 0 ? this.l(o) : 0;
  }

  /**
   * A missing field reads as 1, so a stored 1 cannot be told apart from an absent one. Example:
   * d(4) = 8 and a = 100 read the int at 108.
   */
  public int getVersion() {
    int o = this.d(4);

    return o != 0 ? this.b.getInt(o + this.a) : 1;
  }

  public Document assign(int index, ByteBuffer bb) {
    bind(index, bb);

    return this;
  }

  /**
   * Example: index 40 holding the int 12 gives c = 28, and d becomes the short stored at 28.
   * assign does the same and returns this for chaining.
   */
  public void bind(int index, ByteBuffer bb) {
    this.a = index;
    this.b = bb;
    c = index - bb.getInt(index);
    d = this.b.getShort(c);
  }

  public static void addHeader(b_2 builder, int offset) {
    builder.r(3, offset, 0);
  }

  public static void addTitle(b_2 builder, int offset) {
    builder.o(1, offset, 0);
  }

  public static void addChildren(b_2 builder, int offset) {
    builder.o(2, offset, 0);
  }

  public static void addMeta(b_2 builder, int offset) {
    builder.o(4, offset, 0);
  }

  public static void addVisible(b_2 builder, int visible) {
    builder.k(0, visible, 1);
  }

  public LayerTable meta() {
    LayerTable ct = new LayerTable();

    return readMeta(ct);
  }
}

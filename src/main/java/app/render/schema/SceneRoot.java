/*
 * Reads and builds a one-slot table whose only field is an inline Vector4 struct. Readers wrap the
 * buffer and view the position in place; builders create the Vector4 and then add it between
 * startScene and endScene.
 */
package app.render.schema;

import util.BufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class SceneRoot extends Table {
  public static SceneRoot readRoot(ByteBuffer _bb, SceneRoot obj) {
    final int offset = BufferUtil.getRootOffset(_bb, ByteOrder.LITTLE_ENDIAN);
    return obj.wrap(_bb.position() + offset, _bb);
  }

  public Vector4 readPosition(Vector4 obj) {
    final int o = __offset(4);
    // The struct lies inline, so the field's own position is wrapped with no indirection; an
    // absent field yields null, not a zero vector.
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }

  public Vector4 newPosition() {
    return readPosition(new Vector4());
  }

  public static void addPositionOffset(FlatBufferBuilder builder, int posOffset) {
    // addStruct expects the struct at the builder's current offset, so createVector4 must be
    // called right before this.
    builder.addStruct(0, posOffset, 0);
  }

  public static int endScene(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static SceneRoot fromBuffer(ByteBuffer _bb) {
    return readRoot(_bb, new SceneRoot());
  }

  public static void startScene(FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  public SceneRoot wrap(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }
}

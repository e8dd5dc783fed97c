/*
 * Views and writes a 48-byte struct of three Vector4 rows at offsets 0, 16 and 32. The readRow
 * methods rewrap a caller's Vector4 at a row's position in this buffer, and the newRow methods
 * allocate a fresh one for the same view.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

/**
 * Three Vector4 rows, 48 bytes in total.
 */
@SuppressWarnings("unused")
public final class Matrix4 extends Struct {
  public Matrix4 wrap(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
  }

  public Vector4 readRow0(Vector4 obj) {
    return obj.wrap(bb_pos +0, bb);
  }

  public Vector4 newRow0() {
    return readRow0(new Vector4());
  }

  public Vector4 readRow1(Vector4 obj) {
    // Row 1 starts 16 bytes in, one Vector4 of four 4-byte floats past row 0.
    return obj.wrap(bb_pos +16, bb);
  }

  public Vector4 newRow1() {
    return readRow1(new Vector4());
  }

  public Vector4 readRow2(Vector4 obj) {
    return obj.wrap(bb_pos +32, bb);
  }

  public Vector4 newRow2() {
    return readRow2(new Vector4());
  }

  public static int createMatrix(FlatBufferBuilder builder, float row0X, float row0Y, float row0Z, float row0W, float row1X, float row1Y, float row1Z, float row1W, float row2X, float row2Y, float row2Z, float row2W) {
    // Reserves all 48 bytes at 4-byte alignment, then writes row 2 first and row 0 last because
    // the builder grows downward, which leaves row0X at offset 0.
    builder.prep(4, 48);
    builder.prep(4, 16);
    builder.putFloat(row2W);
    builder.putFloat(row2Z);
    builder.putFloat(row2Y);
    builder.putFloat(row2X);
    builder.prep(4, 16);
    builder.putFloat(row1W);
    builder.putFloat(row1Z);
    builder.putFloat(row1Y);
    builder.putFloat(row1X);
    builder.prep(4, 16);
    builder.putFloat(row0W);
    builder.putFloat(row0Z);
    builder.putFloat(row0Y);
    builder.putFloat(row0X);
    return builder.offset();
  }
}

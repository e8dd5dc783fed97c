// Stand-in alias: obfuscated name of flatbuffers' Table; keeps the obfuscated fields and forwards to the real class.
package we;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

public class d_2 extends Table {
  // a is bb_pos, b is bb, c is vtable_start and d is vtable_size; subclasses set them directly.
  protected int a;
  protected ByteBuffer b;
  protected int c;
  protected int d;

  // Points the real Table at (a, b) before each forwarded read.
  private void sync() { if (bb_pos != a || bb != b) super.__reset(a, b); }

  // Keeps the obfuscated fields in step when the real library repositions this table (e.g. __union).
  @Override protected void __reset(int _i, ByteBuffer _bb) {
    super.__reset(_i, _bb);
    a = bb_pos; b = bb;
    c = _bb != null ? a - b.getInt(a) : 0; d = _bb != null ? b.getShort(c) : 0;
  }

  protected int d(int vtableOffset) { sync(); return __offset(vtableOffset); }
  protected int b(int offset) { sync(); return __indirect(offset); }
  protected String g(int offset) { sync(); return __string(offset); }
  // h takes the field offset relative to the table, as the app's callers pass it, so bb_pos is added here.
  protected d_2 h(d_2 t, int offset) { sync(); return (d_2) __union(t, offset + bb_pos); }
  protected int i(int offset) { sync(); return __vector(offset); }
  protected int l(int offset) { sync(); return __vector_len(offset); }
  protected ByteBuffer j(int vectorOffset, int elemSize) { sync(); return __vector_as_bytebuffer(vectorOffset, elemSize); }
  protected ByteBuffer k(ByteBuffer byteBuffer, int vectorOffset, int elemSize) { sync(); return __vector_in_bytebuffer(byteBuffer, vectorOffset, elemSize); }
  protected static boolean a(ByteBuffer byteBuffer, String ident) { return __has_identifier(byteBuffer, ident); }
}

// Stand-in alias: obfuscated name of flatbuffers' FlatBufferBuilder; forwards to the real class.
package we;

import com.google.flatbuffers.FlatBufferBuilder;
import java.nio.ByteBuffer;

/**
 * Each short-named method forwards its arguments unchanged to one FlatBufferBuilder call, so
 * tables, vectors and finished buffers come out exactly as the real builder makes them.
 */
public class b_2 extends FlatBufferBuilder {

  public void g0(int numFields) { startTable(numFields); }
  public int D() { return endTable(); }
  public void h0(int elemSize, int numElems, int alignment) { startVector(elemSize, numElems, alignment); }
  public int E() { return endVector(); }
  public void T(int size, int additionalBytes) { prep(size, additionalBytes); }
  public int R() { return offset(); }
  public void X(float x) { putFloat(x); }
  public void Y(int x) { putInt(x); }
  public void j(int x) { addInt(x); }
  public void n(int off) { addOffset(off); }
  public void q(short x) { addShort(x); }
  public void b(int o, boolean x, boolean d) { addBoolean(o, x, d); }
  public void e(int o, byte x, int d) { addByte(o, x, d); }
  public void p(int o, short x, int d) { addShort(o, x, d); }
  public void k(int o, int x, int d) { addInt(o, x, d); }
  public void o(int o, int x, int d) { addOffset(o, x, d); }
  public void r(int vOffset, int x, int d) { addStruct(vOffset, x, d); }
  public void i(int o, float x, double d) { addFloat(o, x, d); }
  public void g(int o, double x, double d) { addDouble(o, x, d); }
  public int t(ByteBuffer byteBuffer) { return createByteVector(byteBuffer); }
  public int u(byte[] arr) { return createByteVector(arr); }
  public void F(int rootTable) { finish(rootTable); }
  public void J(int rootTable) { finishSizePrefixed(rootTable); }
  public void G(int rootTable, String fileIdentifier) { finish(rootTable, fileIdentifier); }
  public void K(int rootTable, String fileIdentifier) { finishSizePrefixed(rootTable, fileIdentifier); }
}

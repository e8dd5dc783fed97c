// Stand-in alias: obfuscated name of flatbuffers' Struct; keeps the obfuscated fields a (bb_pos) and b (bb), which subclasses read directly.
package we;

import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

public class c_2 extends Struct {
  public int a;
  public ByteBuffer b;
}

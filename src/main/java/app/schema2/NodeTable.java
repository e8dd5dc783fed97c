package app.schema2;

import java.nio.ByteBuffer;
import we.d_2;

// Placeholder for a table the decompile lacks; its fields are unknown, so it has no accessors.
public final class NodeTable extends d_2 {
  public void init(int i, ByteBuffer bb) { a = i; b = bb; c = a - b.getInt(a); d = b.getShort(c); }
}

package app.render.schema;

import java.nio.ByteBuffer;
import we.d_2;

// Placeholder for a table the decompile lacks; its fields are unknown, so it has no accessors.
public final class VectorElement extends d_2 {
  public void setFromBuffer(int i, ByteBuffer bb) { a = i; b = bb; c = a - b.getInt(a); d = b.getShort(c); }
}

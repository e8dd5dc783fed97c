package util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the root-table offset of a FlatBuffers buffer: the int at the buffer's position, in the
 * given byte order (callers pass little-endian). Sets the buffer's order as a side effect.
 */
public final class BufferUtil {
  private BufferUtil() {}

  public static int readRootOffset(ByteBuffer bb, ByteOrder order) {
    bb.order(order);
    return bb.getInt(bb.position());
  }

  // The same read under the other names the schema classes call it by.
  public static int readOffset(ByteBuffer bb, ByteOrder order) { return readRootOffset(bb, order); }
  public static int getRootOffset(ByteBuffer bb, ByteOrder order) { return readRootOffset(bb, order); }
  public static int rootOffset(ByteBuffer bb, ByteOrder order) { return readRootOffset(bb, order); }
  public static int readInt(ByteBuffer bb, ByteOrder order) { return readRootOffset(bb, order); }
}

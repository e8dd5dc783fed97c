/*
 * Writes a signed byte mode at slot 0 and an int detail at slot 1 into a b_2 builder; readers
 * return the mode from field offset 4 and hand field offset 6 to getDetail.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class RenderSettings extends d_2
{
    public static int createRenderSettings(b_2 builder, byte mode, int detail)
    {
        builder.g0(2);
        addDetail(builder, detail);
        addMode(builder, mode);
        return builder.D();
    }

    public static RenderSettings readInto(ByteBuffer buffer, RenderSettings destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static void startRenderSettings(b_2 builder)
    {
        builder.g0(2);
    }

    public static void addDetail(b_2 builder, int detail)
    {
        builder.o(1, detail, 0);
    }

    public static void addMode(b_2 builder, byte mode)
    {
        // The mode parameter is a byte, so callers holding an int must narrow it first.
        builder.e(0, mode, 0);
    }

    public static int endRenderSettings(b_2 builder)
    {
        return builder.D();
    }

    public static RenderSettings getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new RenderSettings());
    }

    public byte getMode()
    {
        int offset = d(4);
        // No mask is applied, so a stored 0xFF reads as -1; an absent field also reads as 0.
        return offset != 0 ? b.get(offset + a) : 0;
    }

    public RenderSettings initAt(int start, ByteBuffer buffer)
    {
        // Returns this so one RenderSettings can be reused across reads.
        init(start, buffer);
        return this;
    }

    public void init(int start, ByteBuffer buffer)
    {
        a = start;
        b = buffer;
        c = a - buffer.getInt(start);
        d = b.getShort(c);
    }

    // Reads the union table stored in field 1 into the given destination.
    public d_2 getDetail(d_2 destination)
    {
        int offset = d(6);
        // Returns null without touching destination when offset 6 is absent.
        return (0 != offset) ? h(destination, offset) : null;
    }
}

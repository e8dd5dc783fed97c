/*
 * Stores a level at slot 0 and a priority at slot 1 as single bytes in a b_2 builder and reads
 * them back as unsigned values, substituting 0 for a missing level and 4 for a missing priority.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class LodSettings extends d_2
{
    public static int createLodSettings(b_2 builder, int min, int max)
    {
        builder.g0(2);
        // The min argument becomes the level and max becomes the priority.
        addPriority(builder, max);
        addLevel(builder, min);
        return builder.D();
    }

    public static LodSettings readInto(ByteBuffer buffer, LodSettings destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static void startLodSettings(b_2 builder)
    {
        builder.g0(2);
    }

    public static void addLevel(b_2 builder, int lodLevel)
    {
        // The cast keeps only the low 8 bits, so 300 is written as 44.
        builder.e(0, (byte) lodLevel, 0);
    }

    public static void addPriority(b_2 builder, int lodPriority)
    {
        builder.e(1, (byte) lodPriority, 4);
    }

    public static int endLodSettings(b_2 builder)
    {
        return builder.D();
    }

    public static LodSettings getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new LodSettings());
    }

    public int getPriority()
    {
        int offset = d(6);
        // Masking with 0xFF maps the signed byte to 0..255, so a stored 200 reads as 200 rather
        // than -56; the fallback 4 matches the default addPriority passes.
        return offset != 0 ? b.get(offset + a) & 0xFF : 4;
    }

    public LodSettings initAt(int _i, ByteBuffer _bb)
    {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb)
    {
        a = _i;
        b = _bb;
        c = a - _bb.getInt(_i);
        d = b.getShort(c);
    }

    public int getLevel()
    {
        int offset = d(4);
        return offset != 0 ? b.get(offset + a) & 0xFF : 0;
    }
}

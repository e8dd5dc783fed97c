/*
 * Static methods write three booleans into a b_2 builder at slots 0 to 2, either through
 * createCullingOptions or through startCullingOptions, the add methods and endCullingOptions.
 * Instances read them back from a ByteBuffer: readInto finds the table start, init stores it in a
 * and derives c and d, and each is- method reads one byte at field offset 4, 6 or 8, which is four
 * plus twice the slot.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class CullingOptions extends d_2
{
    public static int createCullingOptions(b_2 builder, boolean enabled, boolean active, boolean inverted)
    {
        // Slots are added from 2 down to 0, and the active argument lands in the occluded slot.
        builder.g0(3);
        addInverted(builder, inverted);
        addOccluded(builder, active);
        addEnabled(builder, enabled);
        return builder.D();
    }

    public static CullingOptions readInto(ByteBuffer buffer, CullingOptions destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static void startCullingOptions(b_2 builder)
    {
        builder.g0(3);
    }

    public static void addEnabled(b_2 builder, boolean enabled)
    {
        // The default false equals what isEnabled returns when its offset lookup gives 0.
        builder.b(0, enabled, false);
    }

    public static void addOccluded(b_2 builder, boolean active)
    {
        builder.b(1, active, false);
    }

    public static void addInverted(b_2 builder, boolean inverted)
    {
        builder.b(2, inverted, false);
    }

    public static int endCullingOptions(b_2 builder)
    {
        return builder.D();
    }

    public static CullingOptions getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new CullingOptions());
    }

    public boolean isEnabled()
    {
        int offset = d(4);
        // Any nonzero byte counts as true, so a stored 2 reads as enabled.
        return offset != 0 && b.get(offset + a) != 0;
    }

    public boolean isOccluded()
    {
        int offset = d(6);
        return offset != 0 && b.get(offset + a) != 0;
    }

    public boolean isInverted()
    {
        int offset = d(8);
        return offset != 0 && b.get(offset + a) != 0;
    }

    public CullingOptions initAt(int _i, ByteBuffer _bb)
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
}

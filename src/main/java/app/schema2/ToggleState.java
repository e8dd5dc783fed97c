/*
 * Writes one boolean at slot 0 of a b_2 builder and reads it back as a byte at field offset 4,
 * giving false when the field is absent.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class ToggleState extends d_2
{
    public static int createToggleState(b_2 builder, boolean isActive)
    {
        // Passes 1 because the table holds only the active slot.
        builder.g0(1);
        addActive(builder, isActive);
        return builder.D();
    }

    public static ToggleState readInto(ByteBuffer buffer, ToggleState destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static void addActive(b_2 builder, boolean active)
    {
        builder.b(0, active, false);
    }

    public static int endToggleState(b_2 builder)
    {
        return builder.D();
    }

    public static ToggleState getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new ToggleState());
    }

    public static void startToggleState(b_2 builder)
    {
        builder.g0(1);
    }

    public ToggleState initAt(int _i, ByteBuffer _bb)
    {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb)
    {
        a = _i;
        b = _bb;
        // With start 40 and the int 4 stored at 40, c becomes 36 and d is the short at 36.
        c = a - _bb.getInt(_i);
        d = b.getShort(c);
    }

    public boolean isActive()
    {
        int offset = d(4);
        // Any nonzero byte, such as 2, reads as active.
        return offset != 0 && b.get(offset + a) != 0;
    }
}

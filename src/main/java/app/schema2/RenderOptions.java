/*
 * Writes four booleans, enabled, visible, static and dynamic, at slots 0 to 3 of a b_2 builder and
 * reads each back as one byte at field offset 4, 6, 8 or 10, four plus twice the slot. A missing
 * field reads as false, which matches the false default every add method passes.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class RenderOptions extends d_2
{
    public static RenderOptions readInto(ByteBuffer buffer, RenderOptions destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static int createRenderOptions(b_2 builder, boolean enabled, boolean visible, boolean isStatic, boolean dynamic)
    {
        // Performs the start, four adds from slot 3 down to slot 0, and end in one call.
        builder.g0(4);
        addDynamic(builder, dynamic);
        addStatic(builder, isStatic);
        addVisible(builder, visible);
        addEnabled(builder, enabled);
        return builder.D();
    }

    public static void startRenderOptions(b_2 builder)
    {
        builder.g0(4);
    }

    public static void addDynamic(b_2 builder, boolean dynamic)
    {
        builder.b(3, dynamic, false);
    }

    public static void addEnabled(b_2 builder, boolean enabled)
    {
        builder.b(0, enabled, false);
    }

    public static void addVisible(b_2 builder, boolean visible)
    {
        builder.b(1, visible, false);
    }

    public static void addStatic(b_2 builder, boolean isStatic)
    {
        builder.b(2, isStatic, false);
    }

    public static int endRenderOptions(b_2 builder)
    {
        return builder.D();
    }

    public static RenderOptions getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new RenderOptions());
    }

    public boolean isDynamic()
    {
        int offset = d(10);
        // Any nonzero byte reads as true.
        return offset != 0 && b.get(offset + a) != 0;
    }

    public boolean isEnabled()
    {
        int offset = d(4);
        return offset != 0 && b.get(offset + a) != 0;
    }

    public boolean isVisible()
    {
        int offset = d(6);
        return offset != 0 && b.get(offset + a) != 0;
    }

    public boolean isStatic()
    {
        int offset = d(8);
        return offset != 0 && b.get(offset + a) != 0;
    }

    public RenderOptions initAt(int _i, ByteBuffer _bb)
    {
        // Repositions this object and returns it, so one RenderOptions can read many tables.
        init(_i, _bb);
        return this;
    }

    public void init(int start, ByteBuffer buffer)
    {
        a = start;
        b = buffer;
        // A start of 64 holding the int 8 gives c = 56, and d is the short at 56.
        c = a - buffer.getInt(start);
        d = b.getShort(c);
    }
}

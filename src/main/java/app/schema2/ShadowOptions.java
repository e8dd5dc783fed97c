/*
 * Writes cast and receive shadow booleans at slots 0 and 1 of a b_2 builder, in one
 * createShadowOptions call or between startShadowOptions and endShadowOptions, and reads them back
 * as single bytes at field offsets 4 and 6.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class ShadowOptions extends d_2
{
    public static int createShadowOptions(b_2 builder, boolean castShadows, boolean receiveShadows)
    {
        // Passes 2, the number of slots, then adds receive before cast.
        builder.g0(2);
        addReceiveShadows(builder, receiveShadows);
        addCastShadows(builder, castShadows);
        return builder.D();
    }

    public static ShadowOptions readInto(ByteBuffer buffer, ShadowOptions destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static void addCastShadows(b_2 builder, boolean castShadow)
    {
        // The default false is also what isCastShadows returns for an absent field.
        builder.b(0, castShadow, false);
    }

    public static void addReceiveShadows(b_2 builder, boolean receiveShadow)
    {
        builder.b(1, receiveShadow, false);
    }

    public static int endShadowOptions(b_2 builder)
    {
        return builder.D();
    }

    public static ShadowOptions getRootAs(ByteBuffer buffer)
    {
        // Allocates a new ShadowOptions per call; readInto reuses an existing one.
        return readInto(buffer, new ShadowOptions());
    }

    public static void startShadowOptions(b_2 builder)
    {
        builder.g0(2);
    }

    public boolean isCastShadows()
    {
        int offset = d(4);
        return offset != 0 && b.get(offset + a) != 0;
    }

    public boolean isReceiveShadows()
    {
        int offset = d(6);
        // Any nonzero byte means true; a missing field gives false.
        return offset != 0 && b.get(offset + a) != 0;
    }

    public ShadowOptions initAt(int _i, ByteBuffer _bb)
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

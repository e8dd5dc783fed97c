/*
 * Static methods write two ints, an offset at slot 0 and an index at slot 1, into a b_2 builder.
 * Instances read two strings back: getLabel uses field offset 4 and getName uses offset 6, which
 * getIndicesAsByteBuffer also uses; each string getter returns null when the lookup gives 0.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class MeshEntry extends d_2
{
    public static int createMeshEntry(b_2 builder, int offset, int index)
    {
        // Slot 1 is added before slot 0, the reverse of the parameter order.
        builder.g0(2);
        addIndex(builder, index);
        addOffset(builder, offset);
        return builder.D();
    }

    public static MeshEntry readInto(ByteBuffer buffer, MeshEntry destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        // readRootOffset is asked for little-endian, but init's getInt and getShort use whatever
        // order the buffer itself is set to.
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static void startMeshEntry(b_2 builder)
    {
        builder.g0(2);
    }

    public static void addIndex(b_2 builder, int index)
    {
        builder.o(1, index, 0);
    }

    public static void addOffset(b_2 builder, int offset)
    {
        builder.o(0, offset, 0);
    }

    public static int endMeshEntry(b_2 builder)
    {
        return builder.D();
    }

    public static MeshEntry getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new MeshEntry());
    }

    public ByteBuffer getIndicesAsByteBuffer()
    {
        return j(6, 1);
    }

    public ByteBuffer getIndicesInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 6, 1);
    }

    public String getLabel()
    {
        int offset = d(4);
        return offset != 0 ? g(offset + a) : null;
    }

    public ByteBuffer getLabelAsByteBuffer()
    {
        return j(4, 1);
    }

    public ByteBuffer getLabelInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 4, 1);
    }

    public MeshEntry initAt(int _i, ByteBuffer _bb)
    {
        // Returning this lets one MeshEntry be repositioned without allocating.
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

    public String getName()
    {
        int offset = d(6);
        return offset != 0 ? g(offset + a) : null;
    }
}

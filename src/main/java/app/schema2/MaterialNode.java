/*
 * Static methods write four ints, id, width, depth and height, at slots 0 to 3 of a b_2 builder,
 * and createDataVector stores a byte vector. Instance readers return strings at field offsets 4
 * and 6, bytes at offset 8 and a nested SamplerTable at offset 10, falling back to null or 0 when
 * the lookup gives 0.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class MaterialNode extends d_2
{
    public static MaterialNode readInto(ByteBuffer buffer, MaterialNode destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static int createMaterialNode(b_2 builder, int id, int width, int depth, int height)
    {
        // Passes 4, the number of int slots createMaterialNode fills, then adds them from slot 3
        // down to slot 0.
        builder.g0(4);
        addHeight(builder, height);
        addDepth(builder, depth);
        addWidth(builder, width);
        addId(builder, id);
        return builder.D();
    }

    public SamplerTable getChildInto(SamplerTable destination)
    {
        int offset = d(10);
        if (offset != 0)
        {
            // The child is initialised in this node's own buffer, at the position b returns for
            // offset + a.
            destination.init(b(offset + a), b);
        }
        else
        {
            // An absent field returns null and leaves the passed destination uninitialised, so
            // callers must null-check the result.
            destination = null;
        }
        return destination;
    }

    public static int endMaterialNode(b_2 builder)
    {
        return builder.D();
    }

    public static MaterialNode getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new MaterialNode());
    }

    public static void addOrder(b_2 builder, int order)
    {
        builder.h0(1, order, 1);
    }

    public static void startMaterialNode(b_2 builder)
    {
        builder.g0(4);
    }

    public static void addDepth(b_2 builder, int depth)
    {
        builder.o(2, depth, 0);
    }

    public static void addWidth(b_2 builder, int width)
    {
        builder.o(1, width, 0);
    }

    public static void addId(b_2 builder, int id)
    {
        builder.o(0, id, 0);
    }

    public static void addHeight(b_2 builder, int height)
    {
        builder.o(3, height, 0);
    }

    public static int createDataVector(b_2 builder, ByteBuffer data)
    {
        return builder.t(data);
    }

    public static int createDataVector(b_2 builder, byte[] data)
    {
        return builder.u(data);
    }

    public int getDataAt(int offset)
    {
        int fieldOffset = d(8);
        // Index n reads the byte n places past the base i gives for offset 8, masked to 0..255, so
        // 0xF0 reads as 240.
        return 0 != fieldOffset ? b.get(i(fieldOffset) + offset * 1) & 0xff : 0;
    }

    public ByteBuffer getDataAsByteBuffer()
    {
        return j(8, 1);
    }

    public ByteBuffer getDataInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 8, 1);
    }

    public int getCount()
    {
        int offset = d(8);
        return offset != 0 ? l(offset) : 0;
    }

    public String getTag()
    {
        int offset = d(6);
        return offset != 0 ? g(offset + a) : null;
    }

    public ByteBuffer getTagAsByteBuffer()
    {
        return j(6, 1);
    }

    public ByteBuffer getTagInByteBuffer(ByteBuffer _bb)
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

    public SamplerTable getChild()
    {
        // Allocates a new SamplerTable on each call; getChildInto lets a caller reuse one.
        return getChildInto(new SamplerTable());
    }

    public MaterialNode initAt(int _i, ByteBuffer _bb)
    {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb)
    {
        a = _i;
        b = _bb;
        // With start 100 and the int 12 stored at index 100, c becomes 88 and d is the short read
        // at 88; a negative stored int places c after a.
        c = a - _bb.getInt(_i);
        d = b.getShort(c);
    }
}

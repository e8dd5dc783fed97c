/*
 * Static methods write a width at slot 0, a format at slot 1 and a height at slot 2 into a b_2
 * builder, and createPixelsVector stores a byte vector. Readers on an instance take a name string
 * from field offset 4 and an int width from offset 6, while getHandle and the pixel readers both
 * use offset 8. Missing fields read as null or 0.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class TextureAsset extends d_2
{
    public static TextureAsset readInto(ByteBuffer buffer, TextureAsset destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static int createTextureAsset(b_2 builder, int width, int pixelFlags, int height)
    {
        builder.g0(3);
        addHeight(builder, height);
        // The pixelFlags argument is written through addFormat, and slots go 2, 1, 0.
        addFormat(builder, pixelFlags);
        addWidth(builder, width);
        return builder.D();
    }

    public static int endTextureAsset(b_2 builder)
    {
        int offset = builder.D();
        return offset;
    }

    public static TextureAsset getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new TextureAsset());
    }

    public static void startTextureAsset(b_2 builder)
    {
        builder.g0(3);
    }

    public static void addPixelFlags(b_2 builder, int pixelFlags)
    {
        // Also writes slot 1, through h0 rather than the k call addFormat uses.
        builder.h0(1, pixelFlags, 1);
    }

    public static void addHeight(b_2 builder, int height)
    {
        builder.o(2, height, 0);
    }

    public static void addWidth(b_2 builder, int pixels)
    {
        builder.o(0, pixels, 0);
    }

    public static void addFormat(b_2 builder, int format)
    {
        builder.k(1, format, 0);
    }

    public static int createPixelsVector(b_2 builder, ByteBuffer data)
    {
        return builder.t(data);
    }

    public static int createPixelsVector(b_2 builder, byte[] data)
    {
        // The byte[] overload uses u and the ByteBuffer overload t; both return the builder's int
        // result.
        return builder.u(data);
    }

    public ByteBuffer getPixelsAsByteBuffer()
    {
        return j(8, 1);
    }

    public ByteBuffer getPixelsInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 8, 1);
    }

    public int getHandle()
    {
        int offset = d(8);
        return 0 != offset ? l(offset) : 0;
    }

    public String getName()
    {
        int offset = d(4);
        return offset != 0 ? g(offset + a) : null;
    }

    public ByteBuffer getNameAsByteBuffer()
    {
        return j(4, 1);
    }

    public ByteBuffer getNameInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 4, 1);
    }

    public int getWidth()
    {
        int offset = d(6);
        // Reads four bytes in the buffer's current order; 0 also stands for an absent field.
        return offset != 0 ? b.getInt(offset + a) : 0;
    }

    public TextureAsset initAt(int _i, ByteBuffer _bb)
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

    public int getPixelAt(int offset)
    {
        int fieldOffset = d(8);
        // Index n reads the byte n places past the base i gives for offset 8, masked so 0x80 reads
        // as 128.
        return 0 != fieldOffset ? b.get(i(fieldOffset) + offset * 1) & 0xff : 0;
    }
}

/*
 * Static methods write an int name at slot 0 and an int value at slot 1 into a b_2 builder;
 * instances read a string at field offset 4 and a four-byte int at offset 6, with missing fields
 * reading as null and 0.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class NamedValue extends d_2
{
    public static int createNamedValue(b_2 builder, int name, int value)
    {
        // Value is added before name, from slot 1 down to slot 0.
        builder.g0(2);
        addValue(builder, value);
        addName(builder, name);
        return builder.D();
    }

    public static NamedValue readInto(ByteBuffer buffer, NamedValue destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static void startNamedValue(b_2 builder)
    {
        builder.g0(2);
    }

    public static void addName(b_2 builder, int name)
    {
        builder.o(0, name, 0);
    }

    public static void addValue(b_2 builder, int value)
    {
        builder.k(1, value, 0);
    }

    public static int endNamedValue(b_2 builder)
    {
        return builder.D();
    }

    public static NamedValue getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new NamedValue());
    }

    public ByteBuffer getNameAsByteBuffer()
    {
        return j(4, 1);
    }

    public ByteBuffer getNameInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 4, 1);
    }

    public int getValue()
    {
        int offset = d(6);
        // getInt reads four bytes in the buffer's current byte order starting at offset + a; 0 is
        // also the missing-field result, so a stored 0 and an absent field look alike.
        return offset != 0 ? b.getInt(offset + a) : 0;
    }

    public NamedValue initAt(int _i, ByteBuffer _bb)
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

    public String getName()
    {
        int offset = d(4);
        return offset != 0 ? g(offset + a) : null;
    }
}

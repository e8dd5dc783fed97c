/*
 * Static methods put an int index at slot 0 and an int flag at slot 1 of a b_2 builder, either in
 * one createLabeledIndex call or between startLabeledIndex and endLabeledIndex. Instances located
 * by readInto read an int at field offset 6 and a string at field offset 4, giving 0 and null when
 * a field is absent.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class LabeledIndex extends d_2
{
    public static int createLabeledIndex(b_2 builder, int index, int flag)
    {
        builder.g0(2);
        addFlag(builder, flag);
        addIndex(builder, index);
        return builder.D();
    }

    public static LabeledIndex readInto(ByteBuffer buffer, LabeledIndex destination)
    {
        // Adding buffer.position() lets the table sit after other bytes; position 16 with a
        // returned offset of 24 gives a start of 40.
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public static void startLabeledIndex(b_2 builder)
    {
        builder.g0(2);
    }

    public static void addIndex(b_2 builder, int index)
    {
        builder.o(0, index, 0);
    }

    public static void addFlag(b_2 builder, int flag)
    {
        builder.k(1, flag, 0);
    }

    public static int endLabeledIndex(b_2 builder)
    {
        return builder.D();
    }

    public static LabeledIndex getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new LabeledIndex());
    }

    public ByteBuffer getNameAsByteBuffer()
    {
        // Uses the same field offset, 4, as getName.
        return j(4, 1);
    }

    public ByteBuffer getNameInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 4, 1);
    }

    public int getIndex()
    {
        int offset = d(6);
        return offset != 0 ? b.getInt(offset + a) : 0;
    }

    public LabeledIndex initAt(int _i, ByteBuffer _bb)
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

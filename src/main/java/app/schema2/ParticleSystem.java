/*
 * Static methods write four ints at slots 0 to 3 and a byte vector from createFlagsVector into a
 * b_2 builder, through createParticleSystem or separate start, add and end calls. Readers work on
 * an instance placed by init: field offset 4 backs getFlagAt, getFlagsAsByteBuffer and getId,
 * offset 6 the name, offset 8 a nested MeshEntry and offset 10 the label. Absent fields yield 0 or
 * null.
 */
package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

@SuppressWarnings("unused")
public final class ParticleSystem extends d_2
{
    public static int createParticleSystem(b_2 builder, int emitter, int emitterScope, int updater, int updaterScope)
    {
        // Arguments are renamed on the way in: emitter goes to slot 0 via addId, emitterScope to
        // addLife, updater to addRate and updaterScope to addCount, added from slot 3 down.
        builder.g0(4);
        addCount(builder, updaterScope);
        addRate(builder, updater);
        addLife(builder, emitterScope);
        addId(builder, emitter);
        return builder.D();
    }

    public static ParticleSystem readInto(ByteBuffer buffer, ParticleSystem destination)
    {
        int offset = util.BufferUtil.readRootOffset(buffer, ByteOrder.LITTLE_ENDIAN);
        destination.init(offset + buffer.position(), buffer);
        return destination;
    }

    public MeshEntry getEmitterInto(MeshEntry destination)
    {
        int offset = d(8);
        if (offset != 0)
        {
            // The nested MeshEntry is set up in this table's own buffer, at the position b gives
            // for offset + a.
            destination.init(b(offset + a), b);
        }
        else
        {
            // A missing emitter returns null and leaves the supplied MeshEntry as it was.
            destination = null;
        }
        return destination;
    }

    public static int createFlagsVector(b_2 builder, ByteBuffer data)
    {
        return builder.t(data);
    }

    public static int createFlagsVector(b_2 builder, byte[] data)
    {
        return builder.u(data);
    }

    public static int endParticleSystem(b_2 builder)
    {
        return builder.D();
    }

    public static ParticleSystem getRootAs(ByteBuffer buffer)
    {
        return readInto(buffer, new ParticleSystem());
    }

    public static void startParticleSystem(b_2 builder)
    {
        builder.g0(4);
    }

    public static void addScale(b_2 builder, int scale)
    {
        builder.h0(1, scale, 1);
    }

    public static void addId(b_2 builder, int emitterId)
    {
        builder.o(0, emitterId, 0);
    }

    public static void addCount(b_2 builder, int count)
    {
        builder.o(3, count, 0);
    }

    public static void addRate(b_2 builder, int rate)
    {
        builder.o(2, rate, 0);
    }

    public static void addLife(b_2 builder, int life)
    {
        builder.o(1, life, 0);
    }

    public int getFlagAt(int offset)
    {
        int fieldOffset = d(4);
        // Index n reads the byte n places past the base i gives for offset 4, masked to 0..255, so
        // 0xFF reads as 255.
        return 0 != fieldOffset ? b.get(i(fieldOffset) + offset * 1) & 0xff : 0;
    }

    public ByteBuffer getFlagsAsByteBuffer()
    {
        return j(4, 1);
    }

    public ByteBuffer getFlagsInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 4, 1);
    }

    public int getId()
    {
        int offset = d(4);
        // Reads field offset 4 through l, the same offset getFlagAt uses.
        return 0 != offset ? l(offset) : 0;
    }

    public String getLabel()
    {
        int offset = d(10);
        return offset != 0 ? g(offset + a) : null;
    }

    public ByteBuffer getLabelAsByteBuffer()
    {
        return j(10, 1);
    }

    public ByteBuffer getLabelInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 10, 1);
    }

    public MeshEntry getEmitter()
    {
        // Allocates a fresh MeshEntry per call, so loops can pass one to getEmitterInto instead.
        return getEmitterInto(new MeshEntry());
    }

    public String getName()
    {
        int offset = d(6);
        return offset != 0 ? g(offset + a) : null;
    }

    public ByteBuffer getNameAsByteBuffer()
    {
        return j(6, 1);
    }

    public ByteBuffer getNameInByteBuffer(ByteBuffer _bb)
    {
        return k(_bb, 6, 1);
    }

    public ParticleSystem initAt(int _i, ByteBuffer _bb)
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

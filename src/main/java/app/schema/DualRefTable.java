/*
 * Reads and builds a table with two Vec3 fields, each stored inline. getRootAs or fromBuffer find
 * the table and call initAt. fillFirstRef and fillSecondRef then use field arguments 4 and 6.
 * Building calls startTable, then addFirstRef and/or addSecondRef for slots 0 and 1, then
 * endTable.
 */
package app.schema;

import util.BufferUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import we.b_2;
import we.d_2;

public final class DualRefTable extends d_2 {
    public static DualRefTable fromBuffer(ByteBuffer byteBuffer, DualRefTable table) {
        int offset = BufferUtil.readRootOffset(byteBuffer, ByteOrder.LITTLE_ENDIAN);
        table.initAt(byteBuffer.position() + offset, byteBuffer);
        return table;
    }

    /**
     * The 2 matches the two slot indexes, 0 and 1, used by the add methods below.
     */
    public static void startTable(b_2 flatBufferBuilder) {
        flatBufferBuilder.g0(2);
    }

    public static void addSecondRef(b_2 builder, int ref) {
        builder.r(1, ref, 0);
    }

    public static void addFirstRef(b_2 builder, int ref) {
        builder.r(0, ref, 0);
    }

    public static DualRefTable getRootAs(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new DualRefTable());
    }

    public static int endTable(b_2 builder) {
        return builder.D();
    }

    /**
     * Points vec3 at absolute index a + offset; a table at 100 with field offset 8 gives vec3.a =
     * 108. Returns null, leaving vec3 untouched, when d(4) gives zero.
     */
    public Vec3 fillFirstRef(Vec3 vec3) {
        int offset = d(4);
        if (offset != 0) {
            vec3.a = offset + a;
            vec3.b = b;
        } else {
            vec3 = null;
        }
        return vec3;
    }

    /**
     * Works like fillFirstRef but for field argument 6. The two fields are independent, so either
     * may be null while the other is present.
     */
    public Vec3 fillSecondRef(Vec3 vec3) {
        int offset = d(6);
        if (offset != 0) {
            vec3.a = offset + a;
            vec3.b = b;
        } else {
            vec3 = null;
        }
        return vec3;
    }

    public DualRefTable wrapAt(int offset, ByteBuffer src) {
        initAt(offset, src);
        return this;
    }

    public void initAt(int offset, ByteBuffer src) {
        a = offset;
        b = src;
        c = offset - b.getInt(offset);
        d = b.getShort(c);
    }

    /**
     * Each call allocates a new Vec3; use the fill methods to reuse one.
     */
    public Vec3 getFirstRef() {
        return fillFirstRef(new Vec3());
    }

    public Vec3 getSecondRef() {
        return fillSecondRef(new Vec3());
    }
}

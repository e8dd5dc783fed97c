package om;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import app.garvirix.a_2;

/**
 * Extension fields on a_2 message types. An extension is keyed by containing type and field
 * number, so 150 can repeat across types but must not repeat within one type.
 */
public final class b_2 {

    /**
     * Singular int32 field 151 on l_2, which reads as 0 when absent.
     */
    public static final GeneratedMessageLite.GeneratedExtension<a_2.l_2, Integer> a =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    a_2.l_2.getDefaultInstance(),
                    0,
                    null,
                    null,
                    151,
                    WireFormat.FieldType.INT32,
                    Integer.class);

    /**
     * Repeated message fields are declared unpacked (false), because protobuf packs only scalar
     * types and message lists cannot be packed.
     */
    public static final GeneratedMessageLite.GeneratedExtension<a_2.c_2, List<a_2.b_2>> b =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.c_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    public static final GeneratedMessageLite.GeneratedExtension<a_2.d_2, List<a_2.b_2>> c =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.d_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    public static final GeneratedMessageLite.GeneratedExtension<a_2.i_2, List<a_2.b_2>> d =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.i_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    public static final GeneratedMessageLite.GeneratedExtension<a_2.n_2, List<a_2.b_2>> e =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.n_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    /**
     * n_2 carries four extensions here, at fields 150, 151, 152 and 153; a new one needs a number
     * not yet used on n_2.
     */
    public static final GeneratedMessageLite.GeneratedExtension<a_2.n_2, List<a_2.b_2>> f =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.n_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    152,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    public static final GeneratedMessageLite.GeneratedExtension<a_2.n_2, List<a_2.b_2>> g =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.n_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    153,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    /**
     * Singular message field 151, which reads as the default c_2 instance when absent.
     */
    public static final GeneratedMessageLite.GeneratedExtension<a_2.n_2, a_2.b_2.b_3.c_2> h =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    a_2.n_2.getDefaultInstance(),
                    a_2.b_2.b_3.c_2.getDefaultInstance(),
                    a_2.b_2.b_3.c_2.getDefaultInstance(),
                    null,
                    151,
                    WireFormat.FieldType.MESSAGE,
                    a_2.b_2.b_3.c_2.class);

    public static final GeneratedMessageLite.GeneratedExtension<a_2.g_2, List<a_2.b_2>> i =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.g_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    public static final GeneratedMessageLite.GeneratedExtension<a_2.u_2, List<a_2.b_2>> j =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.u_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    public static final GeneratedMessageLite.GeneratedExtension<a_2.q_2, List<a_2.b_2>> k =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.q_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    public static final GeneratedMessageLite.GeneratedExtension<a_2.s_2, List<a_2.b_2>> l =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    a_2.s_2.getDefaultInstance(),
                    a_2.b_2.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    a_2.b_2.class);

    // Registers every extension declared in this class.
    public static void a(
            ExtensionRegistryLite registry) {
        // A message parsed with a registry that lacks one of these does not expose that field
        // through its extension, so every new extension must also be added here.
        registry.add(a);
        registry.add(b);
        registry.add(c);
        registry.add(d);
        registry.add(e);
        registry.add(f);
        registry.add(g);
        registry.add(h);
        registry.add(i);
        registry.add(j);
        registry.add(k);
        registry.add(l);
    }
}

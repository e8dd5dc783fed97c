/*
 * Declares twelve protobuf extensions over the ProtoBuf message types of Kotlin's bundled metadata
 * library, plus a method that registers them. One adds an int32 to Package and one a single
 * Argument.Value message to Property. The other ten attach repeated Annotation lists to Class,
 * Constructor, Function, Property, EnumEntry, ValueParameter, Type and TypeParameter. The fields
 * are built when the class initialises, and a(registry) adds each one, so a parser can read these
 * fields only after it is given that registry.
 */
package om;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Extension fields on ProtoBuf message types. An extension is keyed by containing type and field
 * number, so 150 can repeat across types but must not repeat within one type.
 */
public final class b_2 {

    /**
     * Singular int32 field 151 on Package, which reads as 0 when absent.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> a =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    ProtoBuf.Package.getDefaultInstance(),
                    0,
                    null,
                    null,
                    151,
                    WireFormat.FieldType.INT32,
                    Integer.class);

    /**
     * The repeated form takes no default, so a Class without field 150 reads as an empty list. The
     * null is the enum map, which MESSAGE does not use, and false means unpacked, since message
     * fields cannot be packed.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> b =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Class.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    /**
     * Same shape as b, on Constructor; a Constructor with no field-150 data yields an empty list.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> c =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Constructor.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    /**
     * Same shape as b, on Function, at field 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> d =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Function.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    /**
     * e, f and g share the Annotation list type, so only the field number shows which list a
     * Property message carries.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> e =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    /**
     * Property carries four extensions here, at fields 150, 151, 152 and 153; a new one needs a
     * number not yet used on Property.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> f =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    152,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    /**
     * Same shape as e, read from field 153 of a Property.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> g =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    153,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    /**
     * Singular message field 151, which reads as the default Argument.Value instance when absent.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> h =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                    ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                    null,
                    151,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.Argument.Value.class);

    /**
     * Annotation list on EnumEntry, at field 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> i =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.EnumEntry.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    /**
     * Annotation list on ValueParameter, at field 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> j =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.ValueParameter.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    /**
     * Annotation list on Type, at field 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> k =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Type.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    /**
     * Annotation list on TypeParameter, at field 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> l =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.TypeParameter.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class);

    // Registers every extension declared in this class.
    public static void a(
            ExtensionRegistryLite registry) {
        // Here a names the int32 field. Java looks up fields and methods separately, so this
        // method can share its name.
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
        // All twelve fields are added, a through l, one per line.
        registry.add(l);
    }
}

/*
 * Decides how a JSON encoder writes a structure: getSerialKind maps a descriptor's kind to a
 * WriteMode, and for maps it resolves the key descriptor through resolveSerialDescriptor, which
 * follows contextual lookups in the module and unwraps inline descriptors to the type beneath.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;

public abstract class SerialDescriptorsKt {
    public static final SerialDescriptor resolveSerialDescriptor(SerialDescriptor serialDescriptor, SerializersModule module) {
        SerialDescriptor resolved;
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            SerialDescriptor descriptor = ContextAwareKt.getContextualDescriptor(module, serialDescriptor);
            // With no contextual descriptor registered, the contextual one is returned unchanged;
            // a found one is resolved again, so chains of contextual and inline wrappers are
            // followed to the end.
            if (descriptor == null || (resolved = resolveSerialDescriptor(descriptor, module)) == null) {
                return serialDescriptor;
            }
            return resolved;
        } else if (serialDescriptor.isInline()) {
            // An inline descriptor is unwrapped to its single element, so a value class around
            // String resolves to the String primitive.
            return resolveSerialDescriptor(serialDescriptor.getElementDescriptor(0), module);
        } else {
            return serialDescriptor;
        }
    }

    public static final WriteMode getSerialKind(Json json, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(serialDescriptor, "desc");
        SerialKind kind = serialDescriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            return WriteMode.LIST;
        }
        if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            SerialDescriptor keyDescriptor = resolveSerialDescriptor(serialDescriptor.getElementDescriptor(0), json.getSerializersModule());
            SerialKind keyKind = keyDescriptor.getKind();
            // Primitive and enum keys fit plain object keys: Map<String, Int> gives MAP, as does a
            // map keyed by an inline wrapper of Int once resolved.
            if ((keyKind instanceof PrimitiveKind) || Intrinsics.areEqual(keyKind, SerialKind.ENUM.INSTANCE)) {
                return WriteMode.MAP;
            }
            // Other key kinds are only allowed as structured map keys, written as a list
            if (json.getConfiguration().getAllowStructuredMapKeys()) {
                return WriteMode.LIST;
            }
            throw JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
        }
        return WriteMode.OBJ;
    }
}

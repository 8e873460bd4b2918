/*
 * Declares building a KotlinType from a type proto, a flexible id and lower and upper bounds; the
 * nested singleton UnsupportedTypeDeserializer refuses every call.
 */
package unnamed;

public interface TypeDeserializer {
    KotlinType deserialize(TypeProto proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound);
    public final class UnsupportedTypeDeserializer implements TypeDeserializer {
        public static final UnsupportedTypeDeserializer INSTANCE;
        static {
            INSTANCE = new UnsupportedTypeDeserializer();
        }

        @Override
        public KotlinType deserialize(TypeProto proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
            Intrinsics.h(proto, "proto");
            Intrinsics.h(flexibleId, "flexibleId");
            Intrinsics.h(lowerBound, "lowerBound");
            Intrinsics.h(upperBound, "upperBound");
            // After Intrinsics.h runs on all four arguments, the exception is thrown
            // unconditionally, so no KotlinType is ever returned.
            throw new IllegalArgumentException("This method should not be used.");
        }
    }
}

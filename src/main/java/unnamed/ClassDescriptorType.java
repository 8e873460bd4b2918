/*
 * Wraps a non-null ClassDescriptor as a type provider whose type is the descriptor's default type;
 * equality and hashing use only that descriptor.
 */
package unnamed;

public class ClassDescriptorType implements TypeProvider, ClassDescriptorHolder {
    public final ClassDescriptor classDescriptor;
    public final ClassDescriptorType original;
    public final ClassDescriptor descriptor;

    public ClassDescriptorType(ClassDescriptor classDescriptor, ClassDescriptorType cast) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
        // Without a cast argument the instance is its own original.
        this.original = cast == null ? this : cast;
        this.descriptor = classDescriptor;
    }

    @Override
    public SimpleType getType() {
        return classDescriptor.getDefaultType();
    }

    /**
     * original is ignored. An argument that is not a ClassDescriptorType compares the non-null
     * descriptor with null, so it is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        ClassDescriptor classDescriptor = this.classDescriptor;
        ClassDescriptorType cast = obj instanceof ClassDescriptorType ? (ClassDescriptorType) obj : null;
        return Intrinsics.areEqual(classDescriptor, cast != null ? cast.classDescriptor : null);
    }

    @Override
    public int hashCode() {
        return classDescriptor.hashCode();
    }

    @Override
    public final ClassDescriptor getClassDescriptor() {
        return this.classDescriptor;
    }

    @Override
    public String toString() {
        // Builds the text through getType, so each call asks the descriptor for its default type.
        return "Class{" + getType() + '}';
    }
}

/*
 * Describes an annotation by its arguments, qualified name, source and type. DefaultImpls supplies
 * a shared way to derive the qualified name from the annotation's class.
 */
package unnamed;

import java.util.Map;

public interface AnnotationDescriptor {
    Map getArguments();

    QualifiedName getFqName();

    SourceElementInfo getSource();

    TypeInfo getType();

    abstract class DefaultImpls {
        /**
         * Returns null when the annotation class cannot be found or ErrorChecks marks it as an
         * error; otherwise returns that class's qualified name.
         */
        public static QualifiedName findFqName(AnnotationDescriptor annotationDescriptor) {
            ClassInfo annotationClass = DescriptorLookups.annotationClass(annotationDescriptor);
            if (annotationClass == null) {
                return null;
            }
            ClassInfo resolvedClass = ErrorChecks.isError(annotationClass) ? null : annotationClass;
            if (resolvedClass == null) {
                return null;
            }
            return DescriptorLookups.qualifiedName(resolvedClass);
        }
    }
}

/*
 * Singleton holding the qualified names of two annotations, kotlin.internal.NoInfer and
 * kotlin.internal.Exact, as one set.
 */
package unnamed;

import java.util.Set;

public final class InternalAnnotations {
    public static final InternalAnnotations INSTANCE = new InternalAnnotations();
    public static final Set<QualifiedName> annotationNames = SetsBase.setOf(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});

    public final Set<QualifiedName> getAnnotationNames() {
        return annotationNames;
    }
}

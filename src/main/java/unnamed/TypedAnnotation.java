/*
 * Annotation carrying a TypeKind, kept at runtime so it can be read reflectively.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypedAnnotation {
    TypeKind type();
}

/*
 * Supplies the fallback content that the pattern-attachment image in ProjectCardKt uses. invoke
 * unpacks the composer and change mask. content then returns early when the low two bits are 2 and
 * j() is true, and otherwise draws ProjectCardKt.ProjectImageFallback in the stored box scope.
 */
package unnamed;

public final class ProjectCardFallbackContent implements af5 {
    public final ub0 boxScope;

    public ProjectCardFallbackContent(ub0 boxScope) {
        this.boxScope = boxScope;
    }

    public final void content(he2 composer, int changed) {
        if ((changed & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(-799652348, changed, -1,
                    "no.velmetia.knit.projects.overview.components.ProjectCard.<anonymous>.<anonymous>.<anonymous> (ProjectCard.kt:207)");
        }
        // Passing 0 leaves the receiver's group empty, so ProjectImageFallback compares boxScope
        // itself through W().
        ProjectCardKt.ProjectImageFallback(boxScope, composer, 0);
        if (oe2.H()) {
            oe2.O();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }
}

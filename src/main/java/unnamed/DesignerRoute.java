/*
 * Builds navigation paths to a designer page by filling the designerId and
 * showPatternsForLanguages placeholders of the route template passed to NavRoute.
 */
package unnamed;

import no.velmetia.knit.domain.R;

public final class DesignerRoute extends NavRoute {
    public static final DesignerRoute INSTANCE = new DesignerRoute();

    public DesignerRoute() {
        super("designers/{designerId}?showPatternsForLanguages={showPatternsForLanguages}", R.string.Designers, Integer.valueOf(R.drawable.ic_shop), Integer.valueOf(R.drawable.ic_shop_filled));
    }

    /**
     * Gives the same path with the language query left empty.
     */
    public final String route(String designerId) {
        Intrinsics.checkNotNullParameter(designerId, "designerId");
        return routeWithLanguages(designerId, "");
    }

    public final String routeWithLanguages(String designerId, String showPatternsForLanguages) {
        Intrinsics.checkNotNullParameter(designerId, "designerId");
        Intrinsics.checkNotNullParameter(showPatternsForLanguages, "showPatternsForLanguages");
        // Replaces both placeholders case-sensitively; for example, if getRoute() yields the
        // constructor's template, ("42", "en") gives designers/42?showPatternsForLanguages=en.
        return StringsKt.replace$default(StringsKt.replace$default(getRoute(), "{designerId}", designerId, false, 4, null), "{showPatternsForLanguages}", showPatternsForLanguages, false, 4, null);
    }
}

/*
 * Defines a single route object for the purchased-pattern screen. Its path template contains an
 * {id} placeholder, and createRoute builds concrete paths by appending a pattern id.
 */
package unnamed;

import no.velmetia.knit.domain.R;

public final class PurchasedPatternsRoute extends NavRoute {
    public PurchasedPatternsRoute() {
        super("/purchased/pattern/{id}", R.string.Patterns, R.drawable.ic_book_patterns, R.drawable.ic_book_patterns);
    }

    /**
     * For example, the id "42" yields "/purchased/pattern/42". The id is appended as is, without
     * any escaping.
     */
    public final String createRoute(String patternId) {
        NullChecks.checkParameter(patternId, "patternId");
        return "/purchased/pattern/" + patternId;
    }

    public static final PurchasedPatternsRoute INSTANCE;

    static {
        PurchasedPatternsRoute r = new PurchasedPatternsRoute();
        INSTANCE = r;
    }
}

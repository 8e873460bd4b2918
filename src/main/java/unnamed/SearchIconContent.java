/*
 * Draws the search icon for the shop header's search button, from the ic_search drawable and the
 * Search string resource. KnitShopHeader wraps an instance through ComposableLambdaKt.e, and each
 * invoke casts its two arguments and renders.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function2;

public final class SearchIconContent implements Function2 {
    public final NetworkState networkState;

    public SearchIconContent(NetworkState networkState) {
        this.networkState = networkState;
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(273356225, changed, -1, "no.velmetia.knit.components.KnitShopHeader.<anonymous>.<anonymous>.<anonymous> (KnitHeader.kt:76)");
            }
            // Color2.o gets 1.0 as its second argument while networkState.isOnline() is true and
            // 0.5 otherwise, matching the button's own online check.
            IconKt.b(PainterResourcesKt.c(R.drawable.ic_search, composer, 6), StringResourcesKt.d(R.string.Search, composer, 6), null, Color2.o(ThemeTokens2.a.a(composer, ThemeTokens2.b).f(), this.networkState.isOnline() ? 1.0F : 0.5F, 0.0F, 0.0F, 0.0F, 14, null), composer, 0, 4);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }
}

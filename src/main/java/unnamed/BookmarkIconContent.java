/*
 * Draws the bookmark icon for the shop header's saved button, from the ic_bookmark drawable and
 * the Saved string resource. KnitShopHeader wraps an instance through ComposableLambdaKt.e, and
 * each invoke casts its two arguments to a Composer and an int and renders.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function2;

public final class BookmarkIconContent implements Function2 {
    public final NetworkState networkState;

    public BookmarkIconContent(NetworkState networkState) {
        this.networkState = networkState;
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1612159274, changed, -1, "no.velmetia.knit.components.KnitShopHeader.<anonymous>.<anonymous>.<anonymous> (KnitHeader.kt:83)");
            }
            // Color2.o gets 1.0 as its second argument while networkState.isOnline() is true and
            // 0.5 otherwise, and this is read anew on each render.
            IconKt.b(PainterResourcesKt.c(R.drawable.ic_bookmark, composer, 6), StringResourcesKt.d(R.string.Saved, composer, 6), null, Color2.o(ThemeTokens2.a.a(composer, ThemeTokens2.b).f(), this.networkState.isOnline() ? 1.0F : 0.5F, 0.0F, 0.0F, 0.0F, 14, null), composer, 0, 4);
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

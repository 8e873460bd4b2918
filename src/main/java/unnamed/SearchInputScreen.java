/*
 * Content for the search input route. It renders the bookmarked patterns screen with two
 * callbacks: a pattern-click callback that forwards the chosen id to the supplied onPatternClick,
 * and a back callback that pops the back stack. Both callbacks are remembered across
 * recompositions, keyed on the click function's identity and on the controller's equality
 * respectively.
 */
package unnamed;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class SearchInputScreen implements Function4 {
    public final Function1 onPatternClick;
    public final NavHostController navController;

    public SearchInputScreen(Function1 function1, NavHostController navController) {
        this.onPatternClick = function1;
        this.navController = navController;
    }

    /**
     * Checks that the pattern id is not null, then forwards it; onPatternClick from the navigation
     * setup opens the pattern route for that id.
     */
    public static final Unit forwardToCallback(Function1 callback, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }

    private static final Unit navigateBack(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    public final void content(ContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-62253265, changed, -1, "no.velmetia.knit.navigation.shop.addShopNavigation.<anonymous>.<anonymous> (Composables.kt:164)");
        }
        composer.startReplaceableGroup(1394628703);
        // An identity check: only a different function object replaces the cached wrapper.
        boolean invalid = composer.changedInstance(this.onPatternClick);
        Function1 function1 = this.onPatternClick;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) arg -> SearchInputScreen.forwardToCallback(function1, (String) arg);
            composer.updateRememberedValue(remembered);
        }
        Function1 function12 = (Function1) remembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1394631714);
        // The back callback is rebuilt only when the controller differs from the one seen before.
        boolean invalid2 = composer.changed((Object) this.navController);
        NavHostController navController = this.navController;
        Object remembered2 = composer.rememberedValue();
        if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new Function0() {
                @Override
                public final Object invoke() {
                    return SearchInputScreen.navigateBack(navController);
                }
            };
            composer.updateRememberedValue(remembered2);
        }
        Function0 function0 = (Function0) remembered2;
        composer.endReplaceableGroup();
        // The leading null is passed for the screen's first parameter; this destination reads no
        // route arguments.
        BookmarkedPatternsScreenKt.BookmarkedPatternsScreen(null, function12, function0, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Casts the untyped navigation arguments and forwards them to content.
        content((ContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}

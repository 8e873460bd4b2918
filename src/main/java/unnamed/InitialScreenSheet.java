/*
 * Bottom-sheet content for the filter route. It reads the optional initialScreen argument, turns
 * it into a ShopFilterScreen value, and renders the filters screen with that value. A remembered
 * callback pops the sheet off the back stack.
 */
package unnamed;

import android.os.BaseBundle;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class InitialScreenSheet implements Function4 {
    public final QueryAndFilterViewModel queryAndFilterViewModel;
    public final CounterListState languageAppState;
    public final NavHostController navController;

    public InitialScreenSheet(QueryAndFilterViewModel queryAndFilterViewModel, CounterListState counterListState, NavHostController navController) {
        this.queryAndFilterViewModel = queryAndFilterViewModel;
        this.languageAppState = counterListState;
        this.navController = navController;
    }

    /**
     * Popping the back stack dismisses the sheet; returning Unit lets this serve as the result of
     * a Function0.
     */
    private static final Unit navigateBack(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    public final void content(BottomSheetScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        ShopFilterScreen initialScreen;
        Intrinsics.checkNotNullParameter(scope, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1720190220, changed, -1, "no.velmetia.knit.navigation.shop.addShopNavigation.<anonymous>.<anonymous> (Composables.kt:206)");
        }
        // A missing bundle, a missing key, or a blank string all lead to a null initial screen,
        // which the filters screen receives as it is.
        BaseBundle bundle = navBackStackEntry.getArguments();
        String initialScreenString;
        if (bundle != null) {
            initialScreenString = bundle.getString("initialScreen");
        } else {
            initialScreenString = null;
        }
        if (initialScreenString != null && !StringsKt.isBlank(initialScreenString)) {
            // valueOf needs the exact constant name; for example "LANGUAGE" gives
            // ShopFilterScreen.LANGUAGE. Any other non-blank text makes valueOf throw
            // IllegalArgumentException, which this method does not catch.
            initialScreen = ShopFilterScreen.valueOf(initialScreenString);
        } else {
            initialScreen = null;
        }
        QueryAndFilterViewModel queryAndFilterViewModel = this.queryAndFilterViewModel;
        CounterListState counterListState = this.languageAppState;
        composer.startReplaceableGroup(1394690178);
        // The back callback is cached per controller and rebuilt only when a different controller
        // is passed in.
        boolean invalid = composer.changed((Object) this.navController);
        NavHostController navController = this.navController;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0() {
                @Override
                public final Object invoke() {
                    return InitialScreenSheet.navigateBack(navController);
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        composer.endReplaceableGroup();
        ShopFiltersScreenKt.ShopFiltersScreen(queryAndFilterViewModel, initialScreen, counterListState, function0, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Untyped entry point for the bottom-sheet registration; it casts the arguments and calls
        // content.
        content((BottomSheetScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}

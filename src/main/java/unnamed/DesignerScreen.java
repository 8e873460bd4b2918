/*
 * Composable content for the shop graph's start destination. It builds the callbacks the shop
 * screen needs and renders ShopScreen with them. Each callback is kept in the composition's
 * remembered slots and rebuilt only when the nav controller or filter view model it captures
 * changes, so recompositions hand down the same instances. The static helpers do the actual
 * navigation: to a designer page, to the shop home after clearing filters, to search input, and to
 * a metadata page.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import no.velmetia.knit.exceptions.BlankDesignerId;
import no.velmetia.knit.models.KnitDesigner;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class DesignerScreen implements Function4 {
    public final Function1 onPatternClick;
    public final NavHostController navController;
    public final QueryAndFilterViewModel queryAndFilterViewModel;
    public final DiscoverViewModel shopViewModel;
    public final CounterListState languageAppState;

    public DesignerScreen(Function1 function1, NavHostController navController, QueryAndFilterViewModel queryAndFilterViewModel, DiscoverViewModel discoverViewModel, CounterListState counterListState) {
        this.onPatternClick = function1;
        this.navController = navController;
        this.queryAndFilterViewModel = queryAndFilterViewModel;
        this.shopViewModel = discoverViewModel;
        this.languageAppState = counterListState;
    }

    /**
     * Navigates to the designer route built from the designer's id. If building the route or
     * navigating throws, no navigation happens. Instead a BlankDesignerId carrying the designer is
     * recorded to Crashlytics and logged, and Unit is still returned, so the exception does not
     * reach the click handler.
     */
    public static final Unit navigateToDesigner(NavHostController navController, KnitDesigner designer) {
        Intrinsics.checkNotNullParameter(designer, "designer");
        try {
            NavController.navigate$default(navController, DesignerRoute.INSTANCE.route(designer.getId()), null, null, 6, null);
        } catch (Exception e) {
            BlankDesignerId exception = new BlankDesignerId(designer);
            FirebaseCrashlytics.getInstance().recordException(exception);
            Logger2.logger.logException(exception);
        }
        return Unit.INSTANCE;
    }

    /**
     * Filters are cleared first, so the shop home route opens without the previous filter state.
     */
    public static final Unit clearFiltersAndNavigate(QueryAndFilterViewModel queryAndFilterViewModel, NavHostController navController) {
        queryAndFilterViewModel.clearFilters();
        NavController.navigate$default(navController, ShopHomeRoute.INSTANCE.pattern(), null, null, 6, null);
        return Unit.INSTANCE;
    }

    public static final Unit navigateToSearchInput(NavHostController navController) {
        NavController.navigate$default(navController, SearchInputRoute.INSTANCE.pattern(), null, null, 6, null);
        return Unit.INSTANCE;
    }

    /**
     * The raw metadata string is embedded in the metadata route; MetadataScreen later reads it
     * back from the metaData argument and parses it as JSON.
     */
    public static final Unit navigateToMetadata(NavHostController navController, String metaData) {
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        NavController.navigate$default(navController, MetadataRoute.INSTANCE.route(metaData), null, null, 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Called by navigation each time this destination composes. Every callback group below follows
     * the same pattern: compare the captured inputs with the previous composition, reuse the
     * remembered lambda if nothing changed and a value exists, and otherwise build and store a
     * fresh one.
     */
    public final void content(ContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // The tracing start pairs with the end call at the bottom; its key matches the one used
        // when this content was registered in ShopNavigation.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1849848824, changed, -1, "no.velmetia.knit.navigation.shop.addShopNavigation.<anonymous>.<anonymous> (Composables.kt:58)");
        }
        // Skip composing once the back stack entry has been destroyed
        if (it.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            Function1 function1 = this.onPatternClick;
            composer.startReplaceableGroup(1394464427);
            // composer.changed compares against the stored value by equality, so a different
            // controller invalidates the cached designer callback and it never navigates through
            // an old controller.
            boolean invalid = composer.changed((Object) this.navController);
            NavHostController designerNavController = this.navController;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) arg -> DesignerScreen.navigateToDesigner(designerNavController, (KnitDesigner) arg);
                composer.updateRememberedValue(remembered);
            }
            Function1 function12 = (Function1) remembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1394481203);
            // The bitwise OR evaluates both changed calls, so each key's stored value is updated
            // even when the first call already reports a change.
            boolean invalid2 = composer.changed((Object) this.queryAndFilterViewModel) | composer.changed((Object) this.navController);
            QueryAndFilterViewModel categoryViewModel = this.queryAndFilterViewModel;
            NavHostController navController = this.navController;
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new CategorySelectCallback(categoryViewModel, navController);
                composer.updateRememberedValue(remembered2);
            }
            Function1 function13 = (Function1) remembered2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1394491130);
            // Same keys as the category callback, but in its own group, so each cached lambda is
            // invalidated on its own.
            boolean invalid3 = composer.changed((Object) this.queryAndFilterViewModel) | composer.changed((Object) this.navController);
            QueryAndFilterViewModel filterViewModel = this.queryAndFilterViewModel;
            NavHostController navController2 = this.navController;
            Object remembered3 = composer.rememberedValue();
            if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return DesignerScreen.clearFiltersAndNavigate(filterViewModel, navController2);
                    }
                };
                composer.updateRememberedValue(remembered3);
            }
            Function0 function0 = (Function0) remembered3;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1394498165);
            boolean invalid4 = composer.changed((Object) this.navController);
            NavHostController searchNavController = this.navController;
            Object remembered4 = composer.rememberedValue();
            if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return DesignerScreen.navigateToSearchInput(searchNavController);
                    }
                };
                composer.updateRememberedValue(remembered4);
            }
            Function0 function02 = (Function0) remembered4;
            composer.endReplaceableGroup();
            DiscoverViewModel discoverViewModel = this.shopViewModel;
            CounterListState counterListState = this.languageAppState;
            composer.startReplaceableGroup(1394503317);
            boolean invalid5 = composer.changed((Object) this.navController);
            NavHostController metadataNavController = this.navController;
            Object remembered5 = composer.rememberedValue();
            if (invalid5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = (Function1) arg -> DesignerScreen.navigateToMetadata(metadataNavController, (String) arg);
                composer.updateRememberedValue(remembered5);
            }
            Function1 function14 = (Function1) remembered5;
            composer.endReplaceableGroup();
            // onPatternClick is passed through as received from ShopNavigation, without being
            // remembered here; the two null arguments fill optional parameters of ShopScreen.
            ShopScreenKt.ShopScreen(function1, function12, function13, function0, function02, discoverViewModel, counterListState, null, null, function14, composer, 0, 384);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Untyped entry point used by the navigation library; it casts the four arguments and
        // forwards them to content.
        content((ContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}

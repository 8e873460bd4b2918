/*
 * Content for the shop home route. It builds the callbacks the query-and-filter shop screen needs
 * and renders that screen. The callbacks open a designer page carrying the currently filtered
 * languages, forward pattern clicks, open the filter sheet (with no initial page, or at the
 * categories, suitable-for or language page), and pop the back stack. Each callback lives in its
 * own remembered group and is rebuilt only when the controller, filter view model or click
 * function it captures changes.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collection;

import no.velmetia.knit.domain.LocalizationConfig;
import no.velmetia.knit.exceptions.BlankDesignerId;
import no.velmetia.knit.models.KnitDesigner;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ShopHomeScreen implements Function4 {
    public final DiscoverViewModel shopViewModel;
    public final QueryAndFilterViewModel queryAndFilterViewModel;
    public final NavHostController navController;
    public final Function1 onPatternClick;
    public final CounterListState languageAppState;

    public ShopHomeScreen(DiscoverViewModel discoverViewModel, QueryAndFilterViewModel queryAndFilterViewModel, NavHostController navController, Function1 function1, CounterListState counterListState) {
        this.shopViewModel = discoverViewModel;
        this.queryAndFilterViewModel = queryAndFilterViewModel;
        this.navController = navController;
        this.onPatternClick = function1;
        this.languageAppState = counterListState;
    }

    /**
     * Opens the filter bottom sheet directly on its suitable-for page.
     */
    public static final Unit openSuitableForFilter(NavHostController navController) {
        NavController.navigate$default(navController, FilterRoute.INSTANCE.route(ShopFilterScreen.SUITABLE_FOR), null, null, 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Opens the filter bottom sheet on its language page.
     */
    public static final Unit openLanguageFilter(NavHostController navController) {
        NavController.navigate$default(navController, FilterRoute.INSTANCE.route(ShopFilterScreen.LANGUAGE), null, null, 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Pops the shop home entry; it backs the screen's back action.
     */
    public static final Unit navigateBack(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * The filters flow is read when the designer is tapped, not at composition time, so the
     * languages match the filters at the moment of the tap.
     */
    public static final Unit navigateToDesigner(QueryAndFilterViewModel queryAndFilterViewModel, NavHostController navController, KnitDesigner designer) {
        Intrinsics.checkNotNullParameter(designer, "designer");
        try {
            // Pass the currently filtered languages on to the designer page
            Iterable languageKeys = ((FiltersState) queryAndFilterViewModel.getFiltersFlow().getValue()).getLanguages();
            // The list is presized to the number of language keys, or to 10 when that size is not
            // known.
            Collection languageCodes = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(languageKeys, 10));
            for (LocalizationConfig.LanguageKey key : (Iterable<LocalizationConfig.LanguageKey>) languageKeys) {
                languageCodes.add(key.getValue());
            }
            // Joins with commas and no prefix or suffix. Keys with values "en" and "no" give
            // "en,no", and no selected languages give an empty string, which LanguagesSheet turns
            // back into an empty list.
            String languages = CollectionsKt___CollectionsKt.joinToString$default(languageCodes, ",", null, null, 0, null, null, 62, null);
            // routeWithLanguages puts the designer id and the joined language string into the
            // designer route, which LanguagesSheet later splits again.
            NavController.navigate$default(navController, DesignerRoute.INSTANCE.routeWithLanguages(designer.getId(), languages), null, null, 6, null);
        } catch (Exception e) {
            BlankDesignerId exception = new BlankDesignerId(designer);
            FirebaseCrashlytics.getInstance().recordException(exception);
            Logger2.logger.logException(exception);
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes no initial page to the filter route, unlike the three openers that name one.
     */
    private static final Unit openFilters(NavHostController navController) {
        NavController.navigate$default(navController, FilterRoute.INSTANCE.route(null), null, null, 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Opens the filter bottom sheet on its categories page.
     */
    public static final Unit openCategoryFilter(NavHostController navController) {
        NavController.navigate$default(navController, FilterRoute.INSTANCE.route(ShopFilterScreen.CATEGORIES), null, null, 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Checks that the id is not null before forwarding it to the supplied pattern-click function.
     */
    public static final Unit forwardToCallback(Function1 callback, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Untyped entry point used by navigation; it casts the four arguments and calls the typed
        // overload below.
        invoke((ContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Typed content for this destination. It is named invoke rather than content, so the bridge
     * above depends on overload resolution by parameter types.
     */
    public final void invoke(ContentScope scope, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2136878480, changed, -1, "no.velmetia.knit.navigation.shop.addShopNavigation.<anonymous>.<anonymous> (Composables.kt:124)");
        }
        DiscoverViewModel discoverViewModel = this.shopViewModel;
        composer.startReplaceableGroup(1394565285);
        // Both keys are checked with a non-short-circuit OR, so each stored key is refreshed.
        // Either a new view model or a new controller rebuilds the designer callback.
        boolean invalid = composer.changed((Object) this.queryAndFilterViewModel) | composer.changed((Object) this.navController);
        QueryAndFilterViewModel queryAndFilterViewModel = this.queryAndFilterViewModel;
        NavHostController navController = this.navController;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) arg -> ShopHomeScreen.navigateToDesigner(queryAndFilterViewModel, navController, (KnitDesigner) arg);
            composer.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        composer.endReplaceableGroup();
        // The filter view model is also passed to the screen directly, outside any remembered
        // group.
        QueryAndFilterViewModel queryAndFilterViewModel2 = this.queryAndFilterViewModel;
        composer.startReplaceableGroup(1394595451);
        // Identity comparison, so only a different click function object rebuilds the forwarding
        // wrapper.
        boolean invalid2 = composer.changedInstance(this.onPatternClick);
        Function1 function12 = this.onPatternClick;
        Object remembered2 = composer.rememberedValue();
        if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = (Function1) arg -> ShopHomeScreen.forwardToCallback(function12, (String) arg);
            composer.updateRememberedValue(remembered2);
        }
        Function1 function13 = (Function1) remembered2;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1394597733);
        // The next four groups each cache one navigation action keyed only on the controller, and
        // each group has its own key and slot.
        boolean invalid3 = composer.changed((Object) this.navController);
        NavHostController navController2 = this.navController;
        Object remembered3 = composer.rememberedValue();
        if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
            remembered3 = new Function0() {
                @Override
                public final Object invoke() {
                    return ShopHomeScreen.openFilters(navController2);
                }
            };
            composer.updateRememberedValue(remembered3);
        }
        Function0 function0 = (Function0) remembered3;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1394602726);
        boolean invalid4 = composer.changed((Object) this.navController);
        NavHostController navController3 = this.navController;
        Object remembered4 = composer.rememberedValue();
        if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
            remembered4 = new Function0() {
                @Override
                public final Object invoke() {
                    return ShopHomeScreen.openCategoryFilter(navController3);
                }
            };
            composer.updateRememberedValue(remembered4);
        }
        Function0 function02 = (Function0) remembered4;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1394608840);
        boolean invalid5 = composer.changed((Object) this.navController);
        NavHostController navController4 = this.navController;
        Object remembered5 = composer.rememberedValue();
        if (invalid5 || remembered5 == Composer.Companion.getEmpty()) {
            remembered5 = new Function0() {
                @Override
                public final Object invoke() {
                    return ShopHomeScreen.openSuitableForFilter(navController4);
                }
            };
            composer.updateRememberedValue(remembered5);
        }
        Function0 function03 = (Function0) remembered5;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1394614916);
        boolean invalid6 = composer.changed((Object) this.navController);
        NavHostController navController5 = this.navController;
        Object remembered6 = composer.rememberedValue();
        if (invalid6 || remembered6 == Composer.Companion.getEmpty()) {
            remembered6 = new Function0() {
                @Override
                public final Object invoke() {
                    return ShopHomeScreen.openLanguageFilter(navController5);
                }
            };
            composer.updateRememberedValue(remembered6);
        }
        Function0 function04 = (Function0) remembered6;
        composer.endReplaceableGroup();
        CounterListState counterListState = this.languageAppState;
        composer.startReplaceableGroup(1394621762);
        boolean invalid7 = composer.changed((Object) this.navController);
        NavHostController navController6 = this.navController;
        Object remembered7 = composer.rememberedValue();
        if (invalid7 || remembered7 == Composer.Companion.getEmpty()) {
            remembered7 = new Function0() {
                @Override
                public final Object invoke() {
                    return ShopHomeScreen.navigateBack(navController6);
                }
            };
            composer.updateRememberedValue(remembered7);
        }
        Function0 function05 = (Function0) remembered7;
        composer.endReplaceableGroup();
        // The four filter openers are all Function0, so their order in this call alone decides
        // which filter page each slot of the screen receives.
        QueryAndFilterShopScreen.ShopScreen(discoverViewModel, function1, queryAndFilterViewModel2, function13, function0, function02, function03, function04, counterListState, function05, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

/*
 * Fills a bottom app bar with five tab items, one for each tab screen singleton, and turns a tap
 * on an item into a navigation call. The composable invoke compares the shared $screen with each
 * tab to decide which item is selected. It also caches one click callback per tab in the composer,
 * rebuilt only when $navController changes. Each callback calls its navigateTo...Tab method, which
 * navigates to the tab's route with options from the matching ...NavOptions method. Those options
 * pop the back stack up to that same route, and the matching ...PopUpTo method makes the pop
 * inclusive.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * knitBottomBar wraps an instance in composableLambda as the bar's content; the three Function3
 * arguments are the bar scope, the composer and the changed flags.
 */
public final class BottomAppBarContent implements Function3 {
    /**
     * Compared with each tab singleton in invoke through Intrinsics.areEqual; an item is drawn as
     * selected only when this value equals that item's tab.
     */
    public final BottomNavScreen $screen;
    /**
     * Captured by every cached click callback; when composer.changedInstance reports a different
     * instance, all five callbacks are rebuilt so none keeps navigating with the old controller.
     */
    public final NavController $navController;

    public BottomAppBarContent(BottomNavScreen $screen, NavController $navController) {
        this.$screen = $screen;
        this.$navController = $navController;
    }

    /**
     * Before pushing the fourth tab, pops the back stack up to that tab's route. Tapping the tab
     * while an entry for it is on the stack therefore replaces that entry rather than adding a
     * duplicate. The other ...NavOptions methods do the same for their own routes.
     */
    public static final Unit fourthTabNavOptions(NavOptionsBuilder $this$navigate) {
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        $this$navigate.popUpTo(FourthTabScreen.INSTANCE.getRoute(), builder -> lambda$made$0((PopUpToBuilder) builder));
        return Unit.INSTANCE;
    }

    /**
     * Inclusive means the existing entry for the route is removed as well, not only the entries
     * above it; without this the old entry would stay beneath the newly pushed one.
     */
    public static final Unit fourthTabPopUpTo(PopUpToBuilder $this$popUpTo) {
        Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    }

    /**
     * Body of the fifth item's click callback; the Unit return lets the call serve directly as a
     * Function0 result.
     */
    public static final Unit navigateToFifthTab(NavController navController) {
        navController.navigate(FifthTabScreen.INSTANCE.getRoute(), builder -> lambda$made$14((NavOptionsBuilder) builder));
        return Unit.INSTANCE;
    }

    public static final Unit fifthTabNavOptions(NavOptionsBuilder $this$navigate) {
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        $this$navigate.popUpTo(FifthTabScreen.INSTANCE.getRoute(), builder -> lambda$made$9((PopUpToBuilder) builder));
        return Unit.INSTANCE;
    }

    public static final Unit fifthTabPopUpTo(PopUpToBuilder $this$popUpTo) {
        Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    }

    public static final Unit navigateToFirstTab(NavController navController) {
        navController.navigate(FirstTabScreen.INSTANCE.getRoute(), builder -> lambda$made$10((NavOptionsBuilder) builder));
        return Unit.INSTANCE;
    }

    public static final Unit firstTabNavOptions(NavOptionsBuilder $this$navigate) {
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        $this$navigate.popUpTo(FirstTabScreen.INSTANCE.getRoute(), builder -> lambda$made$8((PopUpToBuilder) builder));
        return Unit.INSTANCE;
    }

    public static final Unit firstTabPopUpTo(PopUpToBuilder $this$popUpTo) {
        Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    }

    public static final Unit navigateToSecondTab(NavController navController) {
        navController.navigate(SecondTabScreen.INSTANCE.getRoute(), builder -> lambda$made$11((NavOptionsBuilder) builder));
        return Unit.INSTANCE;
    }

    public static final Unit secondTabNavOptions(NavOptionsBuilder $this$navigate) {
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        $this$navigate.popUpTo(SecondTabScreen.INSTANCE.getRoute(), builder -> lambda$made$7((PopUpToBuilder) builder));
        return Unit.INSTANCE;
    }

    public static final Unit secondTabPopUpTo(PopUpToBuilder $this$popUpTo) {
        Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    }

    /**
     * Static bridges used as lambda targets; their numbers do not follow tab order, e.g.
     * lambda$made$0 leads to the fourth tab's pop step and lambda$made$14 to the fifth tab's
     * options.
     */
    public static Unit lambda$made$0(PopUpToBuilder builder) {
        return fourthTabPopUpTo(builder);
    }

    public static Unit lambda$made$1(NavOptionsBuilder builder) {
        return thirdTabNavOptions(builder);
    }

    public static Unit lambda$made$2(NavOptionsBuilder builder) {
        return fourthTabNavOptions(builder);
    }

    public static Unit lambda$made$3(PopUpToBuilder builder) {
        return thirdTabPopUpTo(builder);
    }

    public static Unit lambda$made$7(PopUpToBuilder builder) {
        return secondTabPopUpTo(builder);
    }

    public static Unit lambda$made$8(PopUpToBuilder builder) {
        return firstTabPopUpTo(builder);
    }

    public static Unit lambda$made$9(PopUpToBuilder builder) {
        return fifthTabPopUpTo(builder);
    }

    public static Unit lambda$made$10(NavOptionsBuilder builder) {
        return firstTabNavOptions(builder);
    }

    public static Unit lambda$made$11(NavOptionsBuilder builder) {
        return secondTabNavOptions(builder);
    }

    public static Unit lambda$made$14(NavOptionsBuilder builder) {
        return fifthTabNavOptions(builder);
    }

    public static final Unit navigateToThirdTab(NavController navController) {
        navController.navigate(ThirdTabScreen.INSTANCE.getRoute(), builder -> lambda$made$1((NavOptionsBuilder) builder));
        return Unit.INSTANCE;
    }

    public static final Unit thirdTabNavOptions(NavOptionsBuilder $this$navigate) {
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        $this$navigate.popUpTo(ThirdTabScreen.INSTANCE.getRoute(), builder -> lambda$made$3((PopUpToBuilder) builder));
        return Unit.INSTANCE;
    }

    public static final Unit thirdTabPopUpTo(PopUpToBuilder $this$popUpTo) {
        Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    }

    public static final Unit navigateToFourthTab(NavController navController) {
        navController.navigate(FourthTabScreen.INSTANCE.getRoute(), builder -> lambda$made$2((NavOptionsBuilder) builder));
        return Unit.INSTANCE;
    }

    /**
     * Untyped Function3 entry: casts the scope and composer and unboxes the flags from Number
     * before running the typed invoke; an argument of another type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object bottomAppBarScope, Object composer, Object changed) {
        invoke((BottomAppBarScope) bottomAppBarScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BottomAppBarScope BottomAppBar, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(BottomAppBar, "$this$BottomAppBar");
        // When the caller left the scope's bits at 0, the composer is asked whether the scope
        // changed, and 4 (changed) or 2 (unchanged) is recorded.
        if (($changed & 6) == 0) {
            $changed |= composer.changed(BottomAppBar) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal exactly 18 and the composer allows
        // skipping; e.g. $changed 2 gives 2 & 19 = 2, so the items are composed again.
        if (($changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is opened only while a trace is running and is closed by the matching check
        // after the last item.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1034765149, $changed, -1, "no.velmetia.knit.components.KnitBottomBar.<anonymous>.<anonymous>.<anonymous> (BottomBar.kt:73)");
        }
        FirstTabScreen firstTab = FirstTabScreen.INSTANCE;
        // True only for the first tab's singleton; the same test is repeated below for each tab,
        // so the items stay in fixed order, first to fifth.
        boolean zAreEqual = Intrinsics.areEqual(this.$screen, firstTab);
        // Each tab's callback sits in its own replaceable group with its own key, which keeps each
        // remembered slot tied to its tab across recompositions.
        composer.startReplaceableGroup(-236518642);
        boolean invalid = composer.changedInstance(this.$navController);
        // Copied to a local so the lambda captures the controller itself rather than this.
        NavController navController = this.$navController;
        Object remembered = composer.rememberedValue();
        // A callback is built on first composition (empty slot) or after the controller changed.
        // Otherwise the cached instance is reused, so BottomBarItem sees the same onClick and can
        // skip.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> navigateToFirstTab(navController);
            composer.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // changed 6 makes (changed & 6) non-zero, so BottomBarItem does not ask the composer about
        // the screen. changedSecondary 0 marks every argument as supplied. Each item gets weight
        // 1.0, so all five get equal weight in the bar.
        BottomBarKt.BottomBarItem(firstTab, zAreEqual, function0, BottomAppBarScope.weight$default(BottomAppBar, companion, 1.0f, false, 2, null), composer, 6, 0);
        SecondTabScreen secondTab = SecondTabScreen.INSTANCE;
        boolean zAreEqual2 = Intrinsics.areEqual(this.$screen, secondTab);
        composer.startReplaceableGroup(-236493733);
        boolean invalid2 = composer.changedInstance(this.$navController);
        NavController navController2 = this.$navController;
        Object remembered2 = composer.rememberedValue();
        if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = (Function0) () -> navigateToSecondTab(navController2);
            composer.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        composer.endReplaceableGroup();
        BottomBarKt.BottomBarItem(secondTab, zAreEqual2, function02, BottomAppBarScope.weight$default(BottomAppBar, companion, 1.0f, false, 2, null), composer, 6, 0);
        ThirdTabScreen thirdTab = ThirdTabScreen.INSTANCE;
        boolean zAreEqual3 = Intrinsics.areEqual(this.$screen, thirdTab);
        composer.startReplaceableGroup(-236476819);
        boolean invalid3 = composer.changedInstance(this.$navController);
        NavController navController3 = this.$navController;
        Object remembered3 = composer.rememberedValue();
        if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
            remembered3 = (Function0) () -> navigateToThirdTab(navController3);
            composer.updateRememberedValue(remembered3);
        }
        Function0 function03 = (Function0) remembered3;
        composer.endReplaceableGroup();
        BottomBarKt.BottomBarItem(thirdTab, zAreEqual3, function03, BottomAppBarScope.weight$default(BottomAppBar, companion, 1.0f, false, 2, null), composer, 6, 0);
        FourthTabScreen fourthTab = FourthTabScreen.INSTANCE;
        boolean zAreEqual4 = Intrinsics.areEqual(this.$screen, fourthTab);
        composer.startReplaceableGroup(-236459943);
        boolean invalid4 = composer.changedInstance(this.$navController);
        NavController navController4 = this.$navController;
        Object remembered4 = composer.rememberedValue();
        if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
            remembered4 = (Function0) () -> navigateToFourthTab(navController4);
            composer.updateRememberedValue(remembered4);
        }
        Function0 function04 = (Function0) remembered4;
        composer.endReplaceableGroup();
        BottomBarKt.BottomBarItem(fourthTab, zAreEqual4, function04, BottomAppBarScope.weight$default(BottomAppBar, companion, 1.0f, false, 2, null), composer, 6, 0);
        FifthTabScreen fifthTab = FifthTabScreen.INSTANCE;
        boolean zAreEqual5 = Intrinsics.areEqual(this.$screen, fifthTab);
        composer.startReplaceableGroup(-236442299);
        boolean invalid5 = composer.changedInstance(this.$navController);
        NavController navController5 = this.$navController;
        Object remembered5 = composer.rememberedValue();
        if (invalid5 || remembered5 == Composer.Companion.getEmpty()) {
            remembered5 = (Function0) () -> navigateToFifthTab(navController5);
            composer.updateRememberedValue(remembered5);
        }
        Function0 function05 = (Function0) remembered5;
        composer.endReplaceableGroup();
        BottomBarKt.BottomBarItem(fifthTab, zAreEqual5, function05, BottomAppBarScope.weight$default(BottomAppBar, companion, 1.0f, false, 2, null), composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

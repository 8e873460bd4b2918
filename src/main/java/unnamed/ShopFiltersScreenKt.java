/*
 * Composes a shop filter sheet that switches between a root list and three sub-pages (categories,
 * suitable-for, language), with the current page held in one remembered MutableState.
 * ShopFiltersScreen lays out a box sized from the screen height, and inside it a column with a
 * sheet header and an animated content area keyed on the current page;
 * contentTransform$ShopFiltersScreen picks the slide direction. The root page writes whichever
 * page the user picks into that state, and each sub-page's back action writes ROOT, both through
 * access$setCurrentScreen. ShowResultsButton is a separate composable that places a primary button
 * inside a ResultsScope and calls onDismiss when pressed.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.compose.animation.ContentTransform;


import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ShopFiltersScreenKt {

    /**
     * Casts the state's value to ShopFilterScreen; a value of any other type throws
     * ClassCastException here.
     */
    public static final ShopFilterScreen getCurrentScreen(MutableState screen) {
        return (ShopFilterScreen)screen.getValue();
    }

    /**
     * Writes straight into the shared state, so whatever reads it, such as the animated content
     * below, sees the new page.
     */
    public static final void setCurrentScreen(MutableState screen,  ShopFilterScreen screenValue) {
        screen.setValue(screenValue);
    }

    public ShopFiltersScreenKt() {

    }

    /**
     * Only forwards to setCurrentScreen; the page-changing lambdas below go through it.
     */
    public static final void access$setCurrentScreen(MutableState $this$currentScreen, ShopFilterScreen selectedScreen) {
        setCurrentScreen($this$currentScreen, selectedScreen);
    }

    /**
     * Each of the four parameters owns a two-bit slot in intValue: 6 for the view model, 48 for
     * initialScreen, 384 for languageAppState and 3072 for onDismiss. initialScreen may be null,
     * unlike the three checked parameters.
     */
    public static final void ShopFiltersScreen(ShopFilterViewModel queryAndFilterShopViewModel, ShopFilterScreen initialScreen, CounterListState languageAppState, Function0 onDismiss, Composer st, int intValue) {
        int i2 = intValue;
        Intrinsics.checkNotNullParameter(queryAndFilterShopViewModel, "queryAndFilterShopViewModel");
        Intrinsics.checkNotNullParameter(languageAppState, "languageAppState");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // The key 686784062 is repeated in the ComposerKt.P call below.
        Composer $composer = st.i(686784062);
        // When the caller left a slot at zero, it is filled here with the slot's high bit or low
        // bit, depending on the composer's check. For the view model that is 4 or 2, so a caller
        // passing 0 ends with 2 or 4 in that slot.
        if ((intValue & 6) == 0) {
            i2 = intValue | (($composer.F(queryAndFilterShopViewModel) ? 4 : 2));
        }
        if ((intValue & 48) == 0) {
            i2 |= ($composer.W(initialScreen) ? 32 : 16);
        }
        if ((intValue & 384) == 0) {
            i2 |= ($composer.W(languageAppState) ? 256 : 128);
        }
        if ((intValue & 3072) == 0) {
            i2 |= ($composer.F(onDismiss) ? 2048 : 1024);
        }
        // 1171 masks bit 0 plus the low bit of every slot (2, 16, 128, 1024), and 1170 is those
        // low bits without bit 0. The body is therefore bypassed only when all four slots hold
        // their low bit, bit 0 is clear and $composer.j() is true. For example, i2 of 1170
        // matches, while 1172, with 4 in the view model slot, masks to 1168 and does not.
        if ((i2 & 1171) == 1170 && $composer.j()) {
            $composer.N();
        } else {
            if (ComposerKt.H()) {
                // Paired with the ComposerKt.O call at the end of this branch; both run only when
                // ComposerKt.H() is true.
                ComposerKt.P(686784062, i2, -1, "com.example.app.screens.shop.ShopFiltersScreen (ShopFiltersScreen.kt:32)");
            }
            Object obj2$iv = $composer.n(AndroidCompositionLocals_androidKt.f());
            Configuration configuration = (Configuration)obj2$iv;
            // The height comes from screenHeightDp of the Configuration read just above.
            float screenHeight = Dp.j((float)configuration.screenHeightDp);
            // X(1812446962) opens a group that R() closes once the state is obtained; the same X
            // and R bracketing wraps every remembered value below.
            $composer.X(1812446962);
            Object obj3$iv = $composer.D();
            Composer.a composerCompanion = Composer.a_4;
            // The page shown in the sheet, starting at the root page when none is given.
            if (obj3$iv == composerCompanion.a()) {
                obj3$iv = SnapshotStateKt.mutableStateOf(initialScreen == null ? ShopFilterScreen.ROOT : initialScreen, null, 2, null);
                // The state is built and handed to t only when the value read back equals the
                // companion's a(). Any other value read back is reused as the page state, so the
                // page set earlier is kept on later passes through this code.
                $composer.t(obj3$iv);
            }
            MutableState screen = (MutableState)obj3$iv;
            $composer.R();
            androidx.compose.ui.e.a a4 = androidx.compose.ui.e.a_4;
            // The box modifier takes screenHeight / 2 and screenHeight as its pair of heights, so
            // an 800 dp screen passes 400 dp and 800 dp. It is filled with the theme's background
            // colour.
            final androidx.compose.ui.e shopFilterModifier = androidx.compose.foundation.a.d(androidx.compose.foundation.layout.g.j(ModifierDecorations.decorate(a4), Dp.j(screenHeight / (float)2), screenHeight), AppTheme.INSTANCE.colors($composer, AppTheme.$stable).background(), null, 2, null);
            Alignment.a alignmentCompanion = Alignment.a_4;
            // Box measure policy built from alignment o() and false; the box's one child is the
            // column built next.
            MeasurePolicy measurePolicy = BoxKt.g(alignmentCompanion.o(), false);
            int compositeKeyHashCode = ComposablesKt.a($composer, 0);
            final CompositionLocalMap localMap = $composer.r();
            // For the box node, the policy, the composition locals and the modifier are written in
            // this order. The composite key hash is written in between, only when g() is true or
            // the stored value differs.
            androidx.compose.ui.e shopFiltersModifier$iv = androidx.compose.ui.c.e($composer, shopFilterModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.m0;
            Function0 factory$iv$iv = nodeCompanion.a();
            // ComposablesKt.c() runs when k() returns null, before the node is opened.
            if ($composer.k() == null) {
                ComposablesKt.c();
            }
            $composer.J();
            // A new node is created from factory$iv$iv only when g() is true; otherwise s() is
            // called instead.
            if ($composer.g()) {
                $composer.G(factory$iv$iv);
            } else {
                $composer.s();
            }
            Composer composer2$iv$iv = Updater.a($composer);
            Updater.c(composer2$iv$iv, measurePolicy, nodeCompanion.e());
            Updater.c(composer2$iv$iv, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // Here the hash is both stored through t and applied through y with
            // setCompositeKeyHash.
            if (composer2$iv$iv.g() || !Intrinsics.areEqual(composer2$iv$iv.D(), Integer.valueOf(compositeKeyHashCode))) {
                composer2$iv$iv.t(Integer.valueOf(compositeKeyHashCode));
                composer2$iv$iv.y(Integer.valueOf(compositeKeyHashCode), setCompositeKeyHash);
            }
            Updater.c(composer2$iv$iv, shopFiltersModifier$iv, nodeCompanion.f());
            androidx.compose.foundation.layout.c columnScope = androidx.compose.foundation.layout.c.a;
            // Column measure policy from Arrangement h() and alignment k(). The node setup below
            // repeats the box's steps with a freshly read key hash, a fresh locals map and the
            // plain modifier a4.
            MeasurePolicy measurePolicy$iv = ColumnKt.a(Arrangement.a.h(), alignmentCompanion.k(), $composer, 0);
            compositeKeyHashCode = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap$iv = $composer.r();
            shopFiltersModifier$iv = androidx.compose.ui.c.e($composer, a4);
            Function0 factory$iv$iv2 = nodeCompanion.a();
            if ($composer.k() == null) {
                ComposablesKt.c();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.G(factory$iv$iv2);
            } else {
                $composer.s();
            }
            composer2$iv$iv = Updater.a($composer);
            Updater.c(composer2$iv$iv, measurePolicy$iv, nodeCompanion.e());
            Updater.c(composer2$iv$iv, localMap$iv, nodeCompanion.g());
            Function2 setCompositeKeyHash2 = nodeCompanion.b();
            if (composer2$iv$iv.g() || !Intrinsics.areEqual(composer2$iv$iv.D(), Integer.valueOf(compositeKeyHashCode))) {
                composer2$iv$iv.t(Integer.valueOf(compositeKeyHashCode));
                composer2$iv$iv.y(Integer.valueOf(compositeKeyHashCode), setCompositeKeyHash2);
            }
            Updater.c(composer2$iv$iv, shopFiltersModifier$iv, nodeCompanion.f());
            ColumnScope columnScopeInstance = ColumnScopeInstance.a;
            // The header spans the full width and sits outside the animated area, so it does not
            // slide when the page changes.
            SheetHeaderKt.SheetHeader(androidx.compose.foundation.layout.g.h(a4, 0.0f, 1, null), null, $composer, 6, 2);
            // Reading the state here gives AnimatedContent its target page; a write from any page
            // lambda below produces a new target.
            ShopFilterScreen currentScreen = ShopFiltersScreenKt.getCurrentScreen(screen);
            $composer.X(-1928015149);
            Object transitionSpec$iv = $composer.D();
            if (transitionSpec$iv == composerCompanion.a()) {
                // The transition lambda captures nothing, so it is built once and reused, unlike
                // onReset below.
                transitionSpec$iv = (Function1) scope -> contentTransform$ShopFiltersScreen((androidx.compose.animation.c) scope);
                $composer.t(transitionSpec$iv);
            }
            Function1 transitionSpec = (Function1)transitionSpec$iv;
            $composer.R();
            // AnimatedContent animates from the old to the new value of currentScreen with the
            // transition spec, under the label "animate visibility". The content lambda receives
            // the page being shown and picks which composable to draw.
            androidx.compose.animation.a.b(currentScreen, null, transitionSpec, null, "animate visibility", null, ComposableLambdaKt.e(1261038460, true, new Handler2() {

                public final void content(AnimatedContentScope $this$AnimatedContent, ShopFilterScreen targetState, Composer $composer1, int i) {
                    Intrinsics.checkNotNullParameter((Object)$this$AnimatedContent, "$this$AnimatedContent");
                    Intrinsics.checkNotNullParameter((Object)targetState, "targetState");
                    if (ComposerKt.H()) {
                        ComposerKt.P(1261038460, i, -1, "com.example.app.screens.shop.ShopFiltersScreen.<anonymous>.<anonymous>.<anonymous> (ShopFiltersScreen.kt:68)");
                    }
                    // Each case opens its own X group with a distinct key and closes it with R
                    // before leaving; the ROOT case also nests a pair for each remembered lambda.
                    switch (targetState) {
                        case ROOT: {
                            $composer1.X(1486882400);
                            $composer1.X(1849083585);
                            final MutableState mutableState = screen;
                            // Despite its name, this slot holds the root page's selection
                            // callback, not a transition.
                            Object transitionSpec$iv = $composer1.D();
                            Composer.a composerCompanion1 = Composer.a_4;
                            if (transitionSpec$iv == composerCompanion1.a()) {
                                // The callback writes whatever page the root list reports into the
                                // shared state; CATEGORIES, for example, switches the content to
                                // the categories case.
                                transitionSpec$iv = (Function1) it -> ShopFiltersScreen$lambda$6$lambda$5$lambda$0$lambda$2(mutableState, (ShopFilterScreen) it);
                                $composer1.t(transitionSpec$iv);
                            }
                            Function1 onScreenSelected = (Function1)transitionSpec$iv;
                            $composer1.R();
                            final Function0 dismiss = onDismiss;
                            $composer1.X(1849088016);
                            boolean contentType$iv = $composer1.F(queryAndFilterShopViewModel);
                            final ShopFilterViewModel shopFilterViewModel = queryAndFilterShopViewModel;
                            Object obj = $composer1.D();
                            // onReset is also rebuilt when F reports a change for the view model,
                            // because the lambda captures it; otherwise a kept lambda would call
                            // reset on an earlier view model.
                            if (contentType$iv || obj == composerCompanion1.a()) {
                                obj = (Function0) () -> ShopFiltersScreen$lambda$6$lambda$5$lambda$4(shopFilterViewModel);
                                $composer1.t(obj);
                            }
                            Function0 onReset = (Function0)obj;
                            $composer1.R();
                            // The root page receives the page selector, the caller's onDismiss and
                            // the reset action.
                            ShopFiltersViewKt.ShopFilters(onScreenSelected, dismiss, onReset, $composer1, (int)6);
                            $composer1.R();
                            break;
                        }
                        case CATEGORIES: {
                            $composer1.X(1487351275);
                            final ShopFilterViewModel shopFilterViewModel = queryAndFilterShopViewModel;
                            final CounterListState appState = languageAppState;
                            $composer1.X(1849103674);
                            final MutableState mutableState = screen;
                            Object obj2object = $composer1.D();
                            if (obj2object == Composer.a_4.a()) {
                                // Back from categories returns to ROOT; the lambda captures only
                                // the state, so it is built once.
                                obj2object = (Function0) () -> ShopFiltersScreen$lambda$6$lambda$5$lambda$0$lambda$2$lambda$1(mutableState);
                                $composer1.t(obj2object);
                            }
                            Function0 onBack = (Function0)obj2object;
                            $composer1.R();
                            // The categories, suitable-for and language pages each get the view
                            // model, the app state, their own back action and the caller's
                            // onDismiss.
                            ShopCategoriesKt.ShopCategories(shopFilterViewModel, appState, onBack, onDismiss, $composer1, (int)384);
                            $composer1.R();
                            break;
                        }
                        case SUITABLE_FOR: {
                            $composer1.X(1487873098);
                            final ShopFilterViewModel shopFilterViewModel = queryAndFilterShopViewModel;
                            final CounterListState appState = languageAppState;
                            $composer1.X(1849120538);
                            final MutableState mutableState = screen;
                            Object obj3object = $composer1.D();
                            if (obj3object == Composer.a_4.a()) {
                                obj3object = (Function0) () -> ShopFiltersScreen$lambda$6$lambda$5$lambda$0$lambda$3(mutableState);
                                $composer1.t(obj3object);
                            }
                            Function0 onBack = (Function0)obj3object;
                            $composer1.R();
                            ShopSelectorsKt.shopSuitableForSelector(shopFilterViewModel, appState, onBack, onDismiss, $composer1, (int)384);
                            $composer1.R();
                            break;
                        }
                        case LANGUAGE: {
                            $composer1.X(1488391821);
                            final ShopFilterViewModel shopFilterViewModel = queryAndFilterShopViewModel;
                            final CounterListState appState = languageAppState;
                            $composer1.X(1849137178);
                            final MutableState mutableState = screen;
                            Object obj4object = $composer1.D();
                            if (obj4object == Composer.a_4.a()) {
                                obj4object = (Function0) () -> ShopFiltersScreen$lambda$6$lambda$5$lambda$0$lambda$5(mutableState);
                                $composer1.t(obj4object);
                            }
                            Function0 onBack = (Function0)obj4object;
                            $composer1.R();
                            ShopSelectorsKt.shopLanguageSelector(shopFilterViewModel, appState, onBack, onDismiss, $composer1, (int)384);
                            $composer1.R();
                            break;
                        }
                        default: {
                            $composer1.X(1849078623);
                            $composer1.R();
                            // Reached only for a page value outside the four cases; the group is
                            // closed before throwing.
                            throw new NoWhenBranchException();
                        }
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object scope, Object state, Object composer, Object changed) {
                    content((AnimatedContentScope) scope, (ShopFilterScreen) state, (Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }, $composer, 54), $composer, 1597824, 42);
            // Last child of the column, after the animated pages, built from
            // columnScopeInstance.a(a4, 1.0f, false).
            BoxKt.a(columnScopeInstance.a(a4, 1.0f, false), $composer, 0);
            // There is one w() for each node opened with J() above, column first and then box;
            // adding or removing a node needs a matching change here.
            $composer.w();
            $composer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // When l() returns a scope, it is told to rerun ShopFiltersScreen with the same arguments
        // and the original intValue, not the updated i2.
        ComposeChangedFlags endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((p1, p2) -> ShopFiltersScreenKt.ShopFiltersScreen$lambda$6(queryAndFilterShopViewModel, initialScreen, languageAppState, onDismiss, intValue, (Composer)p1, (Integer)p2));
        }
    }

    public static final Unit ShopFiltersScreen$lambda$6(ShopFilterViewModel $queryAndFilterShopViewModel, ShopFilterScreen $initialScreen, CounterListState $languageAppState, Function0 $onDismiss, int $$changed, Composer $composer, int $$default) {
        // Bit 0 is set in $$changed before it goes through RecomposeScopeImplKt.a.
        ShopFiltersScreenKt.ShopFiltersScreen($queryAndFilterShopViewModel, $initialScreen, $languageAppState, $onDismiss, (Composer)$composer, RecomposeScopeImplKt.a($$changed | 1));
        return Unit.a;
    }

    /**
     * Two slots this time: 6 for the receiver scope and 48 for onDismiss.
     */
    public static final void ShowResultsButton(ResultsScope $this$ShowResultsButton, Function0 onDismiss, Composer st, int i2) {
        int i = i2;
        Intrinsics.checkNotNullParameter($this$ShowResultsButton, "<this>");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer $composer = st.i(1772707957);
        if ((i2 & 6) == 0) {
            i = i2 | (($composer.W($this$ShowResultsButton) ? 4 : 2));
        }
        if ((i2 & 48) == 0) {
            i |= ($composer.F(onDismiss) ? 32 : 16);
        }
        // 19 masks bit 0 and the low bits 2 and 16, and 18 is those low bits alone. So i of 18
        // bypasses the body when j() is true, while 20, with 4 in the receiver slot, masks to 16
        // and does not.
        if ((i & 19) == 18 && $composer.j()) {
            $composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1772707957, i, -1, "com.example.app.screens.shop.ShowResultsButton (ShopFiltersScreen.kt:120)");
            }
            androidx.compose.ui.e fullWidth = androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null);
            float padding = 16;
            // One 16 dp value feeds all three nested padding calls, and the padded full-width
            // modifier is then aligned inside the ResultsScope by Alignment.a_4.b().
            androidx.compose.ui.e resultsButtonModifier = $this$ShowResultsButton.align(androidx.compose.foundation.layout.f.m(androidx.compose.foundation.layout.f.k(androidx.compose.foundation.layout.f.m(fullWidth, 0.0f, Dp.j(padding), 0.0f, 0.0f, 13, null), Dp.j(padding), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, Dp.j(padding), 7, null), Alignment.a_4.b());
            // i & 112 forwards only the onDismiss bits, which line up because onDismiss is also
            // primaryButton's second argument. The label comes from R.string.ShowResults.
            ButtonsKt.primaryButton(StringResourcesKt.d(R.string.ShowResults, (Composer)$composer, 6), onDismiss, resultsButtonModifier, false, false, false, null, 0L, null, $composer, i & 112, 504);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ComposeChangedFlags endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            // Same restart wiring as ShopFiltersScreen, rerunning with the original i2 flags.
            endRestartGroup.updateScope((p1, p2) -> ShopFiltersScreenKt.ShowResultsButton$lambda$8($this$ShowResultsButton, onDismiss, i2, (Composer)p1, (Integer)p2));
        }
    }

    public static final Unit ShowResultsButton$lambda$8(ResultsScope $this_ShowResultsButton, Function0 $onDismiss, int $$changed, Composer $composer, int $$default) {
        ShopFiltersScreenKt.ShowResultsButton($this_ShowResultsButton, $onDismiss, (Composer)$composer, RecomposeScopeImplKt.a($$changed | 1));
        return Unit.a;
    }

    // Suitable-for and categories pages slide in the other direction than the rest.
    public static final ContentTransform contentTransform$ShopFiltersScreen(androidx.compose.animation.c $this$AnimatedContent) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        // The page is read through b() twice. Any page other than these two, ROOT and LANGUAGE
        // included, takes the d() direction. Each path uses one direction for both the f and c
        // transitions and joins them with a.g.
        if ($this$AnimatedContent.b() != ShopFilterScreen.SUITABLE_FOR && $this$AnimatedContent.b() != ShopFilterScreen.CATEGORIES) {
            androidx.compose.animation.c.a.a_2 slideDirections = androidx.compose.animation.c.a.a_4;
            return androidx.compose.animation.a.g(androidx.compose.animation.c.f($this$AnimatedContent, slideDirections.d(), null, null, 6, null), androidx.compose.animation.c.c($this$AnimatedContent, slideDirections.d(), null, null, 6, null));
        }
        androidx.compose.animation.c.a.a_2 slideDirections = androidx.compose.animation.c.a.a_4;
        return androidx.compose.animation.a.g(androidx.compose.animation.c.f($this$AnimatedContent, slideDirections.c(), null, null, 6, null), androidx.compose.animation.c.c($this$AnimatedContent, slideDirections.c(), null, null, 6, null));
    }

    /**
     * Clears the filters held by the view model; the root page receives it as onReset.
     */
    public static final Unit ShopFiltersScreen$lambda$6$lambda$5$lambda$4(ShopFilterViewModel $queryAndFilterShopViewModel) {
        $queryAndFilterShopViewModel.reset();
        return Unit.a;
    }

    /**
     * A null page is rejected by checkNotNullParameter before anything is written.
     */
    public static final Unit ShopFiltersScreen$lambda$6$lambda$5$lambda$0$lambda$2(MutableState $screen, ShopFilterScreen it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ShopFiltersScreenKt.access$setCurrentScreen($screen, it);
        return Unit.a;
    }

    /**
     * Back action for categories; the next two functions do the same for the suitable-for and
     * language pages, so each case keeps its own lambda.
     */
    private static Unit ShopFiltersScreen$lambda$6$lambda$5$lambda$0$lambda$2$lambda$1(MutableState $screen) {
        ShopFiltersScreenKt.access$setCurrentScreen($screen, ShopFilterScreen.ROOT);
        return Unit.a;
    }

    public static final Unit ShopFiltersScreen$lambda$6$lambda$5$lambda$0$lambda$3(MutableState $screen) {
        ShopFiltersScreenKt.access$setCurrentScreen($screen, ShopFilterScreen.ROOT);
        return Unit.a;
    }

    public static final Unit ShopFiltersScreen$lambda$6$lambda$5$lambda$0$lambda$5(MutableState $screen) {
        ShopFiltersScreenKt.access$setCurrentScreen($screen, ShopFilterScreen.ROOT);
        return Unit.a;
    }

}

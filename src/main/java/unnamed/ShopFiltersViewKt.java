/*
 * Draws the shop filter sheet with Jetpack Compose. A box whose height is bounded by the screen
 * height holds a column. The column contains a header row with a Filter title and a reset button
 * wired to onResetFilters, then a menu section, then a spacer box. A results button wired to
 * onDismiss follows the column inside the box. The three menu items each pass one ShopFilterScreen
 * value to onShopFilterSelected. At the end, ShopFilters registers a restart lambda that runs
 * through onRestart and restartShopFilters back into ShopFilters with the same callbacks.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.Modifier;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ShopFiltersViewKt {
    /**
     * Adapter used by the restart lambda; it hands the original $changed, the composer and i on to
     * restartShopFilters.
     */
    public static Unit onRestart(Function1 onShopFilterSelected, Function0 onDismiss, Function0 onResetFilters, int $changed, Composer composer, int i) {
        return restartShopFilters(onShopFilterSelected, onDismiss, onResetFilters, $changed, composer, i);
    }

    public static final void ShopFilters(final Function1 onShopFilterSelected, final Function0 onDismiss, final Function0 onResetFilters, Composer $composer, final int $changed) {
        int i;
        Intrinsics.h(onShopFilterSelected, "onShopFilterSelected");
        Intrinsics.h(onDismiss, "onDismiss");
        Intrinsics.h(onResetFilters, "onResetFilters");
        // Everything below goes through the composer returned by i with key 136547773; the l()
        // call near the bottom ends this sequence.
        Composer $composer2 = $composer.i(136547773);
        // Each callback owns a slot in $changed: 6 for onShopFilterSelected, 48 for onDismiss and
        // 384 for onResetFilters. An empty slot is filled from F: 4 or 2, 32 or 16, 256 or 128.
        // For example, $changed 0 with F true for all three gives i = 4|32|256 = 292.
        if (($changed & 6) == 0) {
            i = ($composer2.F(onShopFilterSelected) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.F(onDismiss) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer2.F(onResetFilters) ? 256 : 128;
        }
        int i3 = i;
        // Mask 147 keeps bit 0 and the lower value of each slot (2, 16, 128). The body is bypassed
        // through N() only when the masked value is 146 and j() returns true. With i = 292 the
        // masked value is 0, so the body runs; with i = 146 it may be bypassed.
        if (!((i & 147) != 146 || !$composer2.j())) {
            $composer2.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(136547773, i3, -1, "no.velmetia.knit.screens.shop.ShopFiltersView (ShopFiltersView.kt:29)");
            }
            // Read from the Configuration given by AndroidCompositionLocals_androidKt.f() through
            // n. For example, a screenHeightDp of 800 makes the lower bound from 400 and the upper
            // bound from 800.
            float screenHeight = Dp.j(((Configuration) $composer2.n(AndroidCompositionLocals_androidKt.f())).screenHeightDp);
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            // Between half and full screen height
            Modifier menuModifier = SizeKt.j(modifierCompanion, Dp.j(screenHeight / 2), screenHeight);
            Alignment.a alignmentCompanion = Alignment.a_4;
            MeasurePolicy internalMeasurePolicy = BoxKt.g(alignmentCompanion.o(), false);
            // The compound key hash, local map and materialized modifier are read before the node
            // is opened, because they are written into it right after.
            int compoundKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap = $composer2.r();
            Modifier materializeModifier = ComposedModifierKt.e($composer2, menuModifier);
            ComposeUiNode.a aVar = ComposeUiNode.m0;
            Function0 factoryBlock = aVar.a();
            // Each layout node below is opened the same way: ComposablesKt.c() when k() is null,
            // then J(), then G with the factory when g() is true, otherwise s().
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factoryBlock);
            } else {
                $composer2.s();
            }
            Composer $composer3 = Updater.a($composer2);
            // The node is filled in a fixed order through the Updater: measure policy, local map,
            // key hash, then modifier.
            Updater.c($composer3, internalMeasurePolicy, aVar.e());
            Updater.c($composer3, localMap, aVar.g());
            Function2 setCompositeKeyHash = aVar.b();
            // The hash is written only when g() is true or D() differs from it. For example, a
            // stored 12 against a hash of 12 with g() false skips both writes; any difference
            // stores the new hash via t and hands it to y with setCompositeKeyHash.
            if ($composer3.g() || !Intrinsics.c($composer3.D(), Integer.valueOf(compoundKeyHash))) {
                $composer3.t(Integer.valueOf(compoundKeyHash));
                $composer3.y(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            Updater.c($composer3, materializeModifier, aVar.f());
            // boxScope is kept for ShowResultsButton, which is emitted after the column has
            // closed.
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Arrangement arrangement = Arrangement.a;
            // The column uses arrangement h() and alignment k(); it holds everything up to the
            // second w() below.
            MeasurePolicy internalMeasurePolicy2 = ColumnKt.a(arrangement.h(), alignmentCompanion.k(), $composer2, 0);
            int compoundKeyHash2 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.r();
            Modifier materializeModifier2 = ComposedModifierKt.e($composer2, modifierCompanion);
            Function0 factoryBlock2 = aVar.a();
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factoryBlock2);
            } else {
                $composer2.s();
            }
            Composer $composer4 = Updater.a($composer2);
            Updater.c($composer4, internalMeasurePolicy2, aVar.e());
            Updater.c($composer4, localMap2, aVar.g());
            Function2 setCompositeKeyHash2 = aVar.b();
            if ($composer4.g() || !Intrinsics.c($composer4.D(), Integer.valueOf(compoundKeyHash2))) {
                $composer4.t(Integer.valueOf(compoundKeyHash2));
                $composer4.y(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
            }
            Updater.c($composer4, materializeModifier2, aVar.f());
            ColumnScope columnScope = ColumnScopeInstance.a;
            Modifier headerModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.j(20), 0.0f, 2, null);
            // The header row is built with arrangement e(), alignment i() and 54 as its changed
            // value, and holds only the title and the reset button.
            MeasurePolicy internalMeasurePolicy3 = RowKt.b(arrangement.e(), alignmentCompanion.i(), $composer2, 54);
            int compoundKeyHash3 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap3 = $composer2.r();
            Modifier materializeModifier3 = ComposedModifierKt.e($composer2, headerModifier);
            Function0 factoryBlock3 = aVar.a();
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factoryBlock3);
            } else {
                $composer2.s();
            }
            Composer $composer5 = Updater.a($composer2);
            Updater.c($composer5, internalMeasurePolicy3, aVar.e());
            Updater.c($composer5, localMap3, aVar.g());
            Function2 setCompositeKeyHash3 = aVar.b();
            if ($composer5.g() || !Intrinsics.c($composer5.D(), Integer.valueOf(compoundKeyHash3))) {
                $composer5.t(Integer.valueOf(compoundKeyHash3));
                $composer5.y(Integer.valueOf(compoundKeyHash3), setCompositeKeyHash3);
            }
            Updater.c($composer5, materializeModifier3, aVar.f());
            RowScopeInstance rowScope = RowScopeInstance.a;
            TextComponents2.title3(StringResourcesKt.d(R.string.Filter, $composer2, 6), null, 0L, null, null, 0L, 0, 0, $composer2, 0, 254);
            // The reset button gets onResetFilters's slot bits moved down: (i3 >> 6) & 14 turns
            // 256 into 4 and 128 into 2, putting them in the button's first slot. Its label comes
            // from ComposableSingletons$ShopFiltersViewKt.
            ButtonKt.c(onResetFilters, null, false, null, null, null, null, null, null, ComposableSingletons$ShopFiltersViewKt.a_4.a(), $composer2, i3 >> 6 & 14 | 805306368, 510);
            // Ends the header row, so the menu section is emitted as the column's next child.
            $composer2.w();
            Modifier sectionModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            // The same 16 is used twice for the section, once through PaddingKt.m and once through
            // PaddingKt.k.
            float contentPadding = 16;
            // The section body is a restartable lambda with key -422542429 that captures
            // onShopFilterSelected.
            MenuComponents.menuSection(PaddingKt.k(PaddingKt.m(sectionModifier, 0.0f, Dp.j(contentPadding), 0.0f, 0.0f, 13, null), Dp.j(contentPadding), 0.0f, 2, null), ComposableLambdaKt.e(-422542429, true, new Function3() {
                // Each static helper passes one ShopFilterScreen value to the callback and returns
                // Unit.a; the click lambdas below call them.
                public static final Unit selectLanguage(Function1 onSelected) {
                    onSelected.invoke(ShopFilterScreen.LANGUAGE);
                    return Unit.a;
                }

                public static final Unit selectCategories(Function1 onSelected) {
                    onSelected.invoke(ShopFilterScreen.CATEGORIES);
                    return Unit.a;
                }

                public static final Unit selectSuitableFor(Function1 onSelected) {
                    onSelected.invoke(ShopFilterScreen.SUITABLE_FOR);
                    return Unit.a;
                }

                // Section content: a column of three items separated by two dividers.
                public final void content(ColumnScope this_MenuSection, Composer $composer6, int $changed2) {
                    Intrinsics.h(this_MenuSection, "$this$MenuSection");
                    // The condition holds when ($changed2 & 17) equals 16. Only then, and only if
                    // j() returns true, is N() called and the body left early.
                    if (((($changed2 & 17) != 16 ? 1 : 0) ^ 1) != 0 && $composer6.j()) {
                        $composer6.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-422542429, $changed2, -1, "no.velmetia.knit.screens.shop.ShopFiltersView.<anonymous>.<anonymous>.<anonymous> (ShopFiltersView.kt:54)");
                    }
                    Function1 onSelected = onShopFilterSelected;
                    androidx.compose.ui.e.a itemsModifier = androidx.compose.ui.e.a_4;
                    MeasurePolicy internalMeasurePolicy5 = ColumnKt.a(Arrangement.a.h(), Alignment.a_4.k(), $composer6, 0);
                    int compoundKeyHash4 = ComposablesKt.a($composer6, 0);
                    CompositionLocalMap localMap4 = $composer6.r();
                    Modifier materializeModifier4 = ComposedModifierKt.e($composer6, itemsModifier);
                    ComposeUiNode.a aVar2 = ComposeUiNode.m0;
                    Function0 factoryBlock4 = aVar2.a();
                    if ($composer6.k() == null) {
                        ComposablesKt.c();
                    }
                    $composer6.J();
                    if ($composer6.g()) {
                        $composer6.G(factoryBlock4);
                    } else {
                        $composer6.s();
                    }
                    Composer $composer7 = Updater.a($composer6);
                    Updater.c($composer7, internalMeasurePolicy5, aVar2.e());
                    Updater.c($composer7, localMap4, aVar2.g());
                    Function2 setCompositeKeyHash4 = aVar2.b();
                    if ($composer7.g() || !Intrinsics.c($composer7.D(), Integer.valueOf(compoundKeyHash4))) {
                        $composer7.t(Integer.valueOf(compoundKeyHash4));
                        $composer7.y(Integer.valueOf(compoundKeyHash4), setCompositeKeyHash4);
                    }
                    Updater.c($composer7, materializeModifier4, aVar2.f());
                    ColumnScopeInstance itemsScope = ColumnScopeInstance.a;
                    String languagesLabel = StringResourcesKt.d(R.string.Languages, $composer6, 6);
                    Integer languagesIcon = Integer.valueOf(R.drawable.ic_angle_right);
                    // Each item's click lambda is cached between X and R under its own key. The
                    // value from D() is reused unless W(onSelected) returns true or D() returns
                    // Composer.a_4.a(); then a new lambda is stored with t. A new
                    // onShopFilterSelected instance therefore gives all three items new click
                    // lambdas.
                    $composer6.X(1786605847);
                    boolean languagesChanged = $composer6.W(onSelected);
                    Object it = $composer6.D();
                    if (languagesChanged || it == Composer.a_4.a()) {
                        it = (Function0) () -> selectLanguage(onSelected);
                        $composer6.t(it);
                    }
                    Function0 onLanguagesClick = (Function0) it;
                    $composer6.R();
                    // All three items use the ic_angle_right icon and the fixed arguments 3072 and
                    // 470; only the label and the click lambda differ.
                    MenuComponents.menuItem(languagesLabel, null, null, languagesIcon, null, onLanguagesClick::invoke, null, false, 0L, (he2) $composer6, 3072, 470);
                    long dividerColor = ColorTokens.dividerColor();
                    // Dividers appear only between items, so there are two, each with this inset
                    // of 16 and ColorTokens.dividerColor().
                    float dividerInset = 16;
                    Dividers.horizontalDivider(null, dividerColor, 0.0f, Dp.j(dividerInset), $composer6, 3072, 5);
                    String categoriesLabel = StringResourcesKt.d(R.string.Categories, $composer6, 6);
                    Integer categoriesIcon = Integer.valueOf(R.drawable.ic_angle_right);
                    $composer6.X(1786617561);
                    boolean categoriesChanged = $composer6.W(onSelected);
                    Object it2 = $composer6.D();
                    if (categoriesChanged || it2 == Composer.a_4.a()) {
                        it2 = (Function0) () -> selectCategories(onSelected);
                        $composer6.t(it2);
                    }
                    Function0 onCategoriesClick = (Function0) it2;
                    $composer6.R();
                    MenuComponents.menuItem(categoriesLabel, null, null, categoriesIcon, null, onCategoriesClick::invoke, null, false, 0L, (he2) $composer6, 3072, 470);
                    Dividers.horizontalDivider(null, ColorTokens.dividerColor(), 0.0f, Dp.j(dividerInset), $composer6, 3072, 5);
                    String suitableForLabel = StringResourcesKt.d(R.string.SuitableFor, $composer6, 6);
                    Integer suitableForIcon = Integer.valueOf(R.drawable.ic_angle_right);
                    $composer6.X(1786629371);
                    boolean suitableForChanged = $composer6.W(onSelected);
                    Object it3 = $composer6.D();
                    if (suitableForChanged || it3 == Composer.a_4.a()) {
                        it3 = (Function0) () -> selectSuitableFor(onSelected);
                        $composer6.t(it3);
                    }
                    Function0 onSuitableForClick = (Function0) it3;
                    $composer6.R();
                    MenuComponents.menuItem(suitableForLabel, null, null, suitableForIcon, null, onSuitableForClick::invoke, null, false, 0L, (he2) $composer6, 3072, 470);
                    // Ends the items column; O() runs under the same H() condition as P() above.
                    $composer6.w();
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }, $composer2, 54), (he2) $composer2, 54, 0);
            // The spacer box follows the menu section, with a modifier from columnScope.a given
            // 1.0f and false.
            BoxKt.a(columnScope.a(modifierCompanion, 1.0f, false), $composer2, 0);
            // Ends the column, so the results button after it is a child of the box and is placed
            // through boxScope.
            $composer2.w();
            // onDismiss's slot bits (i3 & 112) are passed unchanged, combined with 6.
            ShopFiltersScreenKt.ShowResultsButton(boxScope, onDismiss, $composer2, 6 | i3 & 112);
            $composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // l() is called whether or not the body was bypassed. When it returns a scope, the restart
        // lambda recomposes with the same three callbacks and the original $changed.
        ScopeUpdateScope endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> onRestart(onShopFilterSelected, onDismiss, onResetFilters, $changed, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Re-enters ShopFilters with $changed passed through ComposeChangedFlags.a after bit 1 is set;
     * the trailing i is not read.
     */
    public static final Unit restartShopFilters(Function1 onShopFilterSelected, Function0 onDismiss, Function0 onResetFilters, int $changed, Composer composer, int i) {
        ShopFilters(onShopFilterSelected, onDismiss, onResetFilters, composer, ComposeChangedFlags.a($changed | 1));
        return Unit.a;
    }
}

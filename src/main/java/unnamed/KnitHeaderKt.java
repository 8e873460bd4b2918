/*
 * Builds screen headers as composable functions: KnitHeader and KnitShopHeader both hand their
 * title to DefaultKnitHeader, which emits a node measured by ColumnKt.a's policy holding a
 * caller-supplied content slot followed by the title from TextComponents2.screenHeader. KnitHeader
 * fills the slot with KnitHeaderSingletons' first lambda, while KnitShopHeader fills it with a row
 * of a search and a saved icon button tied to networkState.isOnline(). Each function folds its
 * arguments into a bit mask derived from changed, can skip its body when that mask and
 * composer.j() allow, and registers a lambda that re-enters it through the matching restart method
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class KnitHeaderKt {

    /**
     * Bits of changed1 stop the slot checks below: 1 for title, 2 for modifier (which then also
     * defaults to androidx.compose.ui.e.a_4), 4 for content; both callers here pass 2 with a null
     * modifier.
     */
    public static final void DefaultKnitHeader(String title, androidx.compose.ui.e modifier, Function3 content, Composer composer, int changed, int changed1) {
        int i = changed;
        composer = composer.i(1754904416);
        if ((changed1 & 1) != 0) {
            // Each parameter owns a slot in i: title uses 2 or 4 under mask 6, modifier 16 or 32
            // under 48, content 128 or 256 under 384; a slot already set in changed is kept,
            // otherwise a true result from composer.W or composer.F picks the larger value.
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = (composer.W(title) ? 4 : 2) | changed;
        }
        int i2 = changed1 & 2;
        androidx.compose.ui.e modifier2;
        if (i2 != 0) {
            i |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            i |= composer.W(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed1 & 4) != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composer.F(content) ? 256 : 128;
        }
        // Skipping needs bit 0 clear and bits 1, 4 and 7 set, so every slot must hold its smaller
        // value; e.g. changed 0 with both W calls and F returning false gives i = 2 + 16 + 128 =
        // 146.
        if ((i & 147) == 146 && composer.j()) {
            composer.N();
        } else {
            // The default replaces modifier only on this path; changed1 is passed again on
            // restart, so re-entry applies it again.
            if (i2 != 0) {
                modifier2 = androidx.compose.ui.e.a_4;
            }
            if (ComposerKt.H()) {
                ComposerKt.P(1754904416, i, -1, "no.velmetia.knit.components.DefaultKnitHeader (KnitHeader.kt:40)");
            }
            // The caller's modifier comes first in the chain, followed by WindowInsetsPaddingKt.e,
            // spacing with Dp.j(12) as its fourth value, then g.h and g.z.
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.g.z(androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.f.m(WindowInsetsPaddingKt.e(modifier2),
                    0.0F, 0.0F, 0.0F, Dp.j(12), 7, null), 0.0F, 1, null), null, false, 3, null);
            Arrangement.m verticalArrangement = Arrangement.a.h();
            Alignment.a alignments = Alignment.a_4;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignments.k(), composer, 0);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, columnModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.m0;
            Function0 factory = nodeCompanion.a();
            // Node emission keeps a fixed order: composer.J, then composer.G with the factory when
            // composer.g() is true or composer.s otherwise, then the property updates, the
            // children, and finally composer.w.
            if (composer.k() == null) {
                ComposablesKt.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when updater.g() is true or updater.D() differs from
            // it, so an unchanged hash costs no update.
            if (updater.g() || !Intrinsics.c(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.y(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materializedModifier, nodeCompanion.f());
            ColumnScope columnScope = ColumnScopeInstance.a;
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            // Content gets a modifier from columnScope.c with alignments.j(), then Dp.j(56)
            // through g.i and Dp.j(8) as third spacing value; its flags move the content slot down
            // three bits, so 256 becomes (256 >> 3) & 112 = 32.
            content.invoke(androidx.compose.foundation.layout.f.m(androidx.compose.foundation.layout.g.i(columnScope.c(modifierCompanion, alignments.j()),
                    Dp.j(56)), 0.0F, 0.0F, Dp.j(8), 0.0F, 11, null), composer, i >> 3 & 112);
            // Title keeps its slot bits through i & 14, and 48 fills the slot of the modifier
            // built here.
            TextComponents2.screenHeader(title, androidx.compose.foundation.layout.f.k(modifierCompanion, Dp.j(16), 0.0F, 2, null), composer, i & 14 | 48, 0);
            composer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            // modifier2 is reassigned above, so the lambda needs this effectively final copy to
            // capture it.
            androidx.compose.ui.e finalModifier = modifier2;
            scope.a((scopeComposer, scopeChanged) -> restartDefaultKnitHeader(title, finalModifier, content, changed, changed1, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit restartDefaultKnitHeader(String title, androidx.compose.ui.e modifier, Function3 content, int changed, int changed1, Composer composer, int scopeChanged) {
        // Bit 0 of the original changed is set before it goes through ComposeChangedFlags.a;
        // scopeChanged is not used.
        DefaultKnitHeader(title, modifier, content, composer, ComposeChangedFlags.a(changed | 1), changed1);
        return Unit.a;
    }

    public static final void KnitHeader(String title, Composer composer, int changed) {
        int i;
        Intrinsics.h(title, "title");
        composer = composer.i(1949528936);
        if ((changed & 6) == 0) {
            i = (composer.W(title) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Only the title slot counts here: with changed 0, composer.W(title) false gives i = 2,
        // which allows a skip, and true gives 4, which does not.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1949528936, i, -1, "no.velmetia.knit.components.KnitHeader (KnitHeader.kt:29)");
            }
            // Content slot value 384 makes DefaultKnitHeader keep that slot instead of calling
            // composer.F on it.
            DefaultKnitHeader(title, null, KnitHeaderSingletons.INSTANCE.getLambda1(), composer, i & 14 | 384, 2);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> restartKnitHeader(title, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit restartKnitHeader(String title, int changed, Composer composer, int scopeChanged) {
        KnitHeader(title, composer, ComposeChangedFlags.a(changed | 1));
        return Unit.a;
    }

    public static final void KnitShopHeader(String title, Function0 onSavedClicked, Function0 onSearchClicked, NetworkState networkState, Composer composer, int changed) {
        int i;
        Intrinsics.h(title, "title");
        Intrinsics.h(onSavedClicked, "onSavedClicked");
        Intrinsics.h(onSearchClicked, "onSearchClicked");
        Intrinsics.h(networkState, "networkState");
        composer = composer.i(-1656833829);
        // Slots here are title 2/4, onSavedClicked 16/32, onSearchClicked 128/256 and networkState
        // 1024/2048, each queried only when its bits in changed are clear.
        if ((changed & 6) == 0) {
            i = (composer.W(title) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.F(onSavedClicked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.F(onSearchClicked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Bit 4096 of changed chooses composer.F over composer.W for networkState.
            i |= ((changed & 4096) == 0 ? composer.W(networkState) : composer.F(networkState)) ? 2048 : 1024;
        }
        // 1171 covers bit 0 plus bits 1, 4, 7 and 10; 1170 = 2 + 16 + 128 + 1024 requires every
        // slot to hold its smaller value.
        if ((i & 1171) == 1170 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-1656833829, i, -1, "no.velmetia.knit.components.KnitShopHeader (KnitHeader.kt:68)");
            }
            // A new Function3 is wrapped through ComposableLambdaKt.e on each run that is not
            // skipped, capturing both callbacks and networkState.
            DefaultKnitHeader(title, null, ComposableLambdaKt.e(1613270977, true, new Function3() {
                public final void render(androidx.compose.ui.e modifier, Composer composer, int changed) {
                    Intrinsics.h(modifier, "modifier");
                    // Only the modifier slot is checked; e.g. flags 48 with composer.W(modifier)
                    // false become 50, and 50 & 19 = 18 allows a skip.
                    if ((changed & 6) == 0) {
                        changed |= composer.W(modifier) ? 4 : 2;
                    }
                    if ((changed & 19) == 18 && composer.j()) {
                        composer.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(1613270977, changed, -1, "no.velmetia.knit.components.KnitShopHeader.<anonymous> (KnitHeader.kt:70)");
                    }
                    // Dp.j(4) is added as third spacing value to the given modifier before g.B.
                    androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.g.B(androidx.compose.foundation.layout.f.m(modifier,
                            0.0F, 0.0F, Dp.j(4), 0.0F, 11, null), null, false, 3, null);
                    Alignment.c verticalAlignment = Alignment.a_4.i();
                    Arrangement.e horizontalArrangement = Arrangement.a.c();
                    MeasurePolicy measurePolicy = RowKt.b(horizontalArrangement, verticalAlignment, composer, 54);
                    int compositeKeyHash = ComposablesKt.a(composer, 0);
                    CompositionLocalMap localMap = composer.r();
                    androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, rowModifier);
                    ComposeUiNode.a nodeCompanion = ComposeUiNode.m0;
                    Function0 factory = nodeCompanion.a();
                    if (composer.k() == null) {
                        ComposablesKt.c();
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.G(factory);
                    } else {
                        composer.s();
                    }
                    Composer updater = Updater.a(composer);
                    Updater.c(updater, measurePolicy, nodeCompanion.e());
                    Updater.c(updater, localMap, nodeCompanion.g());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    if (updater.g() || !Intrinsics.c(updater.D(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.y(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.c(updater, materializedModifier, nodeCompanion.f());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                    // Both buttons share one size, 40 through Dp.j, and search is emitted before
                    // saved, which fixes their order in the row.
                    float buttonSize = 40;
                    // networkState.isOnline() goes to IconButtonKt.a as its third argument and is
                    // read again inside SearchIconContent for the colour factor.
                    IconButtonKt.a(onSearchClicked, androidx.compose.foundation.layout.g.r(modifierCompanion, Dp.j(buttonSize)), networkState.isOnline(), null,
                            ComposableLambdaKt.e(273356225, true, new SearchIconContent(networkState), composer, 54), composer, 24624, 8);
                    IconButtonKt.a(onSavedClicked, androidx.compose.foundation.layout.g.r(modifierCompanion, Dp.j(buttonSize)), networkState.isOnline(), null,
                            ComposableLambdaKt.e(1612159274, true, new BookmarkIconContent(networkState), composer, 54), composer, 24624, 8);
                    composer.w();
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    render((androidx.compose.ui.e) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }, composer, 54), composer, i & 14 | 384, 2);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> restartKnitShopHeader(title, onSavedClicked, onSearchClicked, networkState, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit restartKnitShopHeader(String title, Function0 onSavedClicked, Function0 onSearchClicked, NetworkState networkState, int changed, Composer composer, int scopeChanged) {
        KnitShopHeader(title, onSavedClicked, onSearchClicked, networkState, composer, ComposeChangedFlags.a(changed | 1));
        return Unit.a;
    }
}

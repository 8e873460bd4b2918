/*
 * Draws short text labels as tags on a background color taken from MaterialTheme. numberTag and
 * smallNumberTag put the text inside a box whose modifier clips to a rounded shape and paints that
 * background. textTag chains clip, background and padding straight onto the text's modifier. Each
 * composable registers a lambda with its scope that calls its Restart twin, which in turn calls
 * the composable again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class PatternTagsKt {

    /**
     * Bit 1 of defaults means the modifier is replaced by Modifier.Companion, and bit 2 marks the
     * text slot. In changed and dirty, bits 0x6 belong to the modifier and bits 0x30 to the text.
     */
    public static final void numberTag(Modifier modifier, String str, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.h(str, "text");
        Composer restartComposer = composer.i(-30374303);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((2 & defaults) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(str) ? 32 : 16;
        }
        // Worked example: with defaults = 1 and changed = 0, dirty starts at 6. If W(str) is
        // false, dirty becomes 22, 22 & 0x13 = 18, and the body may be skipped. If W(str) is true,
        // dirty becomes 38, 38 & 0x13 = 2, and the body always runs.
        if ((dirty & 0x13) == 18 && restartComposer.j()) {
            restartComposer.N();
        } else {
            // The default modifier is substituted only inside the body, after the skip check, so
            // the skip decision sees the caller's value.
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            // The call at the start of the body and the one after w() share the same
            // ComposerKt.H() guard, so they are made together or not at all.
            if (ComposerKt.H()) {
                ComposerKt.P(-30374303, dirty, -1, "no.velmetia.knit.components.m3.NumberTag (PatternTags.kt:61)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Spacing sets both the RoundedCornerShapeKt radius and the first padding value (8),
            // so changing it changes both.
            float spacing = 8;
            Modifier background = currentModifier.then(BackgroundKt.d(ClipKt.a(companion, RoundedCornerShapeKt.c(Dp.j(spacing))),
                    MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).h(), null, 2, null));
            MeasurePolicy measurePolicy = BoxKt.g(Alignment.Companion.e(), false);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.r();
            Modifier materialized = ComposedModifierKt.e(restartComposer, background);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.a();
            if (restartComposer.k() == null) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.G(factory);
            } else {
                restartComposer.s();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when updater.g() is true or the stored value differs
            // from compositeKeyHash.
            if (updater.g() || !Intrinsics.c(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.y(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialized, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Masking with 0x70 keeps the text's change bits in the same slot position, because
            // str is the second argument here as well.
            TextComponents.bodyText(PaddingKt.j(SizeKt.z(companion, null, false, 3, null), Dp.j(spacing), Dp.j(6)),
                    str, null, null, null, 0L, 0, 0, restartComposer, dirty & 0x70 | 6, 252);
            restartComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            // A copy is needed because currentModifier is assigned in several branches, and a Java
            // lambda may capture only effectively final locals.
            Modifier lambdaModifier = currentModifier;
            // The lambda passes the original changed and defaults rather than dirty, so a restart
            // runs the same flag logic again from the start.
            scope.a((scopeComposer, scopeFlags) -> numberTagRestart(lambdaModifier, str, changed, defaults, (Composer) scopeComposer, (Integer) scopeFlags));
        }
    }

    /**
     * recomposeFlags is not used; changed is passed on with bit 0 set, through
     * RecomposeScopeImplKt.a.
     */
    public static final Unit numberTagRestart(Modifier modifier, String str, int changed, int defaults, Composer composer, int recomposeFlags) {
        numberTag(modifier, str, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Follows numberTag step for step, but uses its own key, a second padding value of 4, and
     * renderBodySmallText for the text.
     */
    public static final void smallNumberTag(Modifier modifier, String str, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.h(str, "text");
        Composer restartComposer = composer.i(-171472340);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((2 & defaults) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(str) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.H()) {
                ComposerKt.P(-171472340, dirty, -1, "no.velmetia.knit.components.m3.SmallNumberTag (PatternTags.kt:83)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float spacing = 8;
            Modifier background = currentModifier.then(BackgroundKt.d(ClipKt.a(companion, RoundedCornerShapeKt.c(Dp.j(spacing))),
                    MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).h(), null, 2, null));
            MeasurePolicy measurePolicy = BoxKt.g(Alignment.Companion.e(), false);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.r();
            Modifier materialized = ComposedModifierKt.e(restartComposer, background);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.a();
            if (restartComposer.k() == null) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.G(factory);
            } else {
                restartComposer.s();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.c(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.y(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialized, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // renderBodySmallText takes the text as its first argument, so the text's bits are
            // shifted down by 3 into the first slot. For example, 0x20 becomes 0x4.
            TextComponents.renderBodySmallText(str, PaddingKt.j(SizeKt.z(companion, null, false, 3, null), Dp.j(spacing), Dp.j(4)),
                    0L, null, null, restartComposer, dirty >> 3 & 0xe | 0x30, 28);
            restartComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            Modifier lambdaModifier = currentModifier;
            scope.a((scopeComposer, scopeFlags) -> smallNumberTagRestart(lambdaModifier, str, changed, defaults, (Composer) scopeComposer, (Integer) scopeFlags));
        }
    }

    public static final Unit smallNumberTagRestart(Modifier modifier, String str, int changed, int defaults, Composer composer, int recomposeFlags) {
        smallNumberTag(modifier, str, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * textTag has one parameter and no defaults mask, so only bits 0x6 of changed are tracked.
     */
    public static final void textTag(String str, Composer composer, int changed) {
        Intrinsics.h(str, "text");
        Composer restartComposer = composer.i(1689600456);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked example: with changed = 0 and W(str) false, dirty is 2 and the body may be
        // skipped. With W(str) true, dirty is 4, 4 & 3 = 0, and the body runs.
        if ((dirty & 3) == 2 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1689600456, dirty, -1, "no.velmetia.knit.components.m3.TextTag (PatternTags.kt:105)");
            }
            // No box is emitted here: the corner radius is 16 and the padding values are 12 and 6.
            // Integer.MAX_VALUE is passed where numberTag passes 0, and the text's bits move up by
            // 3 because str is bodyText's second argument.
            TextComponents.bodyText(PaddingKt.j(BackgroundKt.d(ClipKt.a(SizeKt.z(Modifier.Companion, null, false, 3, null), RoundedCornerShapeKt.c(Dp.j(16))),
                    MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).h(), null, 2, null), Dp.j(12), Dp.j(6)),
                    str, null, null, null, 0L, Integer.MAX_VALUE, 0, restartComposer, dirty << 3 & 0x70 | 0x180000, 188);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            scope.a((scopeComposer, scopeFlags) -> textTagRestart(str, changed, (Composer) scopeComposer, (Integer) scopeFlags));
        }
    }

    public static final Unit textTagRestart(String str, int changed, Composer composer, int recomposeFlags) {
        textTag(str, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
}

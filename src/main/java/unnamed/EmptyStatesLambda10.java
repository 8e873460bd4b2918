/*
 * Emits one fixed Compose row whose only inputs are the composer and its flags. A RowKt node
 * padded by 6.64 dp holds a 33.2 dp BoxKt tile with the ic_times_circle icon, then a 13.28 dp gap.
 * After the gap comes a nested RowKt node with two ColumnKt stacks of PlaceholderBox calls,
 * separated by 57.28 dp. Content follows the same flag check, ComposerKt.P/O pairing and per-node
 * emit sequence as EmptyStatesLambda1, and its key 164056622 matches the one EmptyStatesSingletons
 * uses for lambda10.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Has no state; INSTANCE is the one object created and is what lambda10 wraps.
 */
public final class EmptyStatesLambda10 implements Function2 {
    public static final EmptyStatesLambda10 INSTANCE = new EmptyStatesLambda10();

    public final void Content(Composer $composer, int $changed) {
        // Same low-bit test as EmptyStatesLambda1: with $changed 2, 2 & 3 == 2, and if
        // $composer.j() is true nothing is emitted; with $changed 3 the else branch always runs.
        if (($changed & 3) == 2 && $composer.j()) {
            $composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(164056622, $changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-10.<anonymous> (EmptyStates.kt:374)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Worked numbers: 6.64 dp padding is one fifth of the 33.2 dp tile size below and is
            // reused as the tile's corner value; the 13.28 dp gap after the tile is twice it.
            Modifier modifier = PaddingKt.i(companion, Dp.j((float) 6.64));
            Alignment.a alignment = Alignment.a_4;
            Alignment.c verticalAlignment = alignment.i();
            Arrangement arrangement = Arrangement.a;
            // Both RowKt.b calls pass arrangement.g() with alignment.i() and flag 48, while the
            // two ColumnKt.a calls differ (arrangement.h() and alignment.k() with 0, versus
            // arrangement.b() and alignment.j() with 54).
            MeasurePolicy measurePolicy = RowKt.b(arrangement.g(), verticalAlignment, $composer, 48);
            int keyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.r();
            Modifier materializedModifier = ComposedModifierKt.e($composer, modifier);
            ComposeUiNode.a node = ComposeUiNode.m0;
            Function0 factory = node.a();
            // Emits the layout node, then applies its measure policy, locals, key hash and modifier
            if ($composer.k() == null) {
                ComposablesKt.c();
            }
            $composer.J();
            if (!$composer.g()) {
                $composer.s();
            } else {
                $composer.G(factory);
            }
            Composer nodeComposer = Updater.a($composer);
            Updater.c(nodeComposer, measurePolicy, node.e());
            Updater.c(nodeComposer, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (nodeComposer.g() || !Intrinsics.c(nodeComposer.D(), keyHash)) {
                nodeComposer.t(keyHash);
                nodeComposer.y(keyHash, setKeyHash);
            }
            Updater.c(nodeComposer, materializedModifier, node.f());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The tile modifier is built inside out: a 33.2 dp SizeKt.r, ClipKt with a 6.64 dp
            // corner shape, then BackgroundKt with ColorTokens.timesCircleBackground(); its BoxKt
            // policy uses alignment.e().
            Modifier iconBoxModifier = BackgroundKt.d(ClipKt.a(SizeKt.r(companion, Dp.j((float) 33.2)), RoundedCornerShapeKt.c(Dp.j((float) 6.64))), ColorTokens.timesCircleBackground(), null, 2, null);
            MeasurePolicy measurePolicy2 = BoxKt.g(alignment.e(), false);
            int keyHash2 = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap2 = $composer.r();
            Modifier materializedModifier2 = ComposedModifierKt.e($composer, iconBoxModifier);
            Function0 factory2 = node.a();
            if ($composer.k() == null) {
                ComposablesKt.c();
            }
            $composer.J();
            if (!$composer.g()) {
                $composer.s();
            } else {
                $composer.G(factory2);
            }
            Composer nodeComposer2 = Updater.a($composer);
            Updater.c(nodeComposer2, measurePolicy2, node.e());
            Updater.c(nodeComposer2, localMap2, node.g());
            Function2 setKeyHash2 = node.b();
            if (nodeComposer2.g() || !Intrinsics.c(nodeComposer2.D(), keyHash2)) {
                nodeComposer2.t(keyHash2);
                nodeComposer2.y(keyHash2, setKeyHash2);
            }
            Updater.c(nodeComposer2, materializedModifier2, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The icon colour is read from MaterialTheme on every run rather than from
            // ColorTokens; this IconKt.b call passes null where EmptyStatesLambda1 passes a
            // modifier, and ends with 4 instead of 0.
            IconKt.b(PainterResources_androidKt.c(R.drawable.ic_times_circle, $composer, 6), null, null, MaterialTheme.a.a($composer, MaterialTheme.b).d(), $composer, 48, 4);
            // Matches the tile block, so the spacer after it is emitted in the outer row.
            $composer.w();
            Spacers.HorizontalSpacer(Dp.j((float) 13.28), $composer, 6);
            Alignment.c verticalAlignment2 = alignment.i();
            MeasurePolicy measurePolicy3 = RowKt.b(arrangement.g(), verticalAlignment2, $composer, 48);
            int keyHash3 = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap3 = $composer.r();
            Modifier materializedModifier3 = ComposedModifierKt.e($composer, companion);
            Function0 factory3 = node.a();
            if ($composer.k() == null) {
                ComposablesKt.c();
            }
            $composer.J();
            if (!$composer.g()) {
                $composer.s();
            } else {
                $composer.G(factory3);
            }
            Composer nodeComposer3 = Updater.a($composer);
            Updater.c(nodeComposer3, measurePolicy3, node.e());
            Updater.c(nodeComposer3, localMap3, node.g());
            Function2 setKeyHash3 = node.b();
            if (nodeComposer3.g() || !Intrinsics.c(nodeComposer3.D(), keyHash3)) {
                nodeComposer3.t(keyHash3);
                nodeComposer3.y(keyHash3, setKeyHash3);
            }
            Updater.c(nodeComposer3, materializedModifier3, node.f());
            // Left column: a 64.75 by 14.11 dp box, a 6.64 dp gap and a 31 by 10 dp box, stacking
            // to 14.11 + 6.64 + 10 = 30.75 dp.
            MeasurePolicy measurePolicy4 = ColumnKt.a(arrangement.h(), alignment.k(), $composer, 0);
            int keyHash4 = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap4 = $composer.r();
            Modifier materializedModifier4 = ComposedModifierKt.e($composer, companion);
            Function0 factory4 = node.a();
            if ($composer.k() == null) {
                ComposablesKt.c();
            }
            $composer.J();
            if (!$composer.g()) {
                $composer.s();
            } else {
                $composer.G(factory4);
            }
            Composer nodeComposer4 = Updater.a($composer);
            Updater.c(nodeComposer4, measurePolicy4, node.e());
            Updater.c(nodeComposer4, localMap4, node.g());
            Function2 setKeyHash4 = node.b();
            if (nodeComposer4.g() || !Intrinsics.c(nodeComposer4.D(), keyHash4)) {
                nodeComposer4.t(keyHash4);
                nodeComposer4.y(keyHash4, setKeyHash4);
            }
            Updater.c(nodeComposer4, materializedModifier4, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j((float) 64.75), Dp.j((float) 14.11)), 0L, $composer, 6, 2);
            Spacers.VerticalSpacer(Dp.j((float) 6.64), $composer, 6);
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j(31), Dp.j(10)), 0L, $composer, 6, 2);
            // Matches the left column block; the 57.28 dp HorizontalSpacer is then emitted in the
            // inner row.
            $composer.w();
            Spacers.HorizontalSpacer(Dp.j((float) 57.28), $composer, 6);
            Alignment.b horizontalAlignment = alignment.j();
            // The right column holds one 33.2 by 14.11 dp box, as tall as the left column's first
            // box and as wide as the icon tile.
            MeasurePolicy measurePolicy5 = ColumnKt.a(arrangement.b(), horizontalAlignment, $composer, 54);
            int keyHash5 = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap5 = $composer.r();
            Modifier materializedModifier5 = ComposedModifierKt.e($composer, companion);
            Function0 factory5 = node.a();
            if ($composer.k() == null) {
                ComposablesKt.c();
            }
            $composer.J();
            if (!$composer.g()) {
                $composer.s();
            } else {
                $composer.G(factory5);
            }
            Composer nodeComposer5 = Updater.a($composer);
            Updater.c(nodeComposer5, measurePolicy5, node.e());
            Updater.c(nodeComposer5, localMap5, node.g());
            Function2 setKeyHash5 = node.b();
            if (nodeComposer5.g() || !Intrinsics.c(nodeComposer5.D(), keyHash5)) {
                nodeComposer5.t(keyHash5);
                nodeComposer5.y(keyHash5, setKeyHash5);
            }
            Updater.c(nodeComposer5, materializedModifier5, node.f());
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j((float) 33.2), Dp.j((float) 14.11)), 0L, $composer, 6, 2);
            // Three w() calls match the right column, the inner row and the outer row; the method
            // has five J() blocks and five w() calls in all.
            $composer.w();
            $composer.w();
            $composer.w();
            // Ends the ComposerKt.P pairing under the same ComposerKt.H() check used at the start.
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object obj) {
        // A null obj throws NullPointerException at intValue(), and an obj that is not a Number
        // throws ClassCastException, before Content runs; Unit.a is returned to satisfy Function2.
        Content((Composer) p1, ((Number) obj).intValue());
        return Unit.a;
    }
}

/*
 * Emits one fixed Jetpack Compose tree whose only inputs are the composer and its change flags, so
 * every run yields the same shapes. An outer ColumnKt node padded by 8 dp holds a 97 dp BoxKt
 * header with two nested nodes inside it. Below the header come PlaceholderBox calls and spacers,
 * then a RowKt row with a boxed ic_checkmark icon, then a closing PlaceholderBox. The shared
 * INSTANCE is registered by EmptyStatesSingletons as lambda1 under the key 2094398442, which
 * Content also passes to ComposerKt.P. invoke is the Function2 entry point; it unpacks the
 * composer and flags and then calls Content.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Has no field but INSTANCE, so one shared object serves every call and all output depends on the
 * Composer and flag value passed in.
 */
public final class EmptyStatesLambda1 implements Function2 {
    /**
     * The single object that EmptyStatesSingletons hands to ComposableLambdaKt.c.
     */
    public static final EmptyStatesLambda1 INSTANCE = new EmptyStatesLambda1();

    /**
     * Gets $composer and $changed from invoke; the low two bits of $changed decide whether any
     * node is emitted, and the method opens six J() blocks matched by six $composer.w() calls
     * placed in nesting order.
     */
    public final void Content(Composer $composer, int $changed) {
        // Worked case: $changed of 2 or 6 gives (x & 3) == 2, so if $composer.j() is also true
        // only N() runs and nothing below is emitted; $changed of 0, 1 or 3 always takes the else
        // branch.
        if (($changed & 3) == 2 && $composer.j()) {
            $composer.N();
        } else {
            // ComposerKt.P here and ComposerKt.O at the end sit behind the same ComposerKt.H()
            // check, so they run as a pair; the key 2094398442 is the one EmptyStatesSingletons
            // uses when it registers lambda1.
            if (ComposerKt.H()) {
                ComposerKt.P(2094398442, $changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-1.<anonymous> (EmptyStates.kt:101)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Modifier.Companion is the base for every modifier in the method; this 8 dp value
            // goes only to the outermost ColumnKt node, whose block is matched by the final
            // $composer.w().
            Modifier columnModifier = PaddingKt.i(companion, Dp.j((float) 8));
            Arrangement arrangement = Arrangement.a;
            Alignment.a alignment = Alignment.a_4;
            // Each block reads its MeasurePolicy, key hash, local map and materialized modifier
            // from $composer before J(), and each later block repeats the sequence with numbered
            // copies (measurePolicy2, keyHash2 and so on), so a renamed variable must be changed
            // in its own block only.
            MeasurePolicy measurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), $composer, 0);
            int keyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.r();
            Modifier materializedModifier = ComposedModifierKt.e($composer, columnModifier);
            // node is fetched once and shared by all six blocks, which take their factory from
            // node.a() and their setters from node.e(), node.g(), node.b() and node.f().
            ComposeUiNode.a node = ComposeUiNode.m0;
            Function0 factory = node.a();
            // Emits the layout node, then applies its measure policy, locals, key hash and modifier
            if ($composer.k() == null) {
                ComposablesKt.c();
            }
            $composer.J();
            // The factory reaches $composer.G() only when $composer.g() is true; otherwise s()
            // runs and the factory goes unused for that pass.
            if (!$composer.g()) {
                $composer.s();
            } else {
                $composer.G(factory);
            }
            Composer nodeComposer = Updater.a($composer);
            Updater.c(nodeComposer, measurePolicy, node.e());
            Updater.c(nodeComposer, localMap, node.g());
            Function2 setKeyHash = node.b();
            // The t()/y() pair runs only when nodeComposer.g() is true or nodeComposer.D() is not
            // equal to keyHash under Intrinsics.c; with the same hash and g() false, setKeyHash is
            // not passed on.
            if (nodeComposer.g() || !Intrinsics.c(nodeComposer.D(), keyHash)) {
                nodeComposer.t(keyHash);
                nodeComposer.y(keyHash, setKeyHash);
            }
            Updater.c(nodeComposer, materializedModifier, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The header modifier is built inside out: SizeKt.i with 97 dp, then ClipKt with a
            // RoundedCornerShapeKt.e shape given 16, 16, 0 and 0, then BackgroundKt with
            // ColorTokens.headerBackground(); swapping these wrappers changes the order of the
            // modifier chain.
            Modifier headerModifier = BackgroundKt.d(ClipKt.a(SizeKt.i(companion, Dp.j(97)), RoundedCornerShapeKt.e(Dp.j((float) 16), Dp.j((float) 16), 0.0F, 0.0F, 12, null)), ColorTokens.headerBackground(), null, 2, null);
            MeasurePolicy measurePolicy2 = BoxKt.g(alignment.m(), false);
            int keyHash2 = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap2 = $composer.r();
            Modifier materializedModifier2 = ComposedModifierKt.e($composer, headerModifier);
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
            // Within the header, BoxKt.a gets a 43 by 8 dp modifier clipped with corner values 0,
            // 0, 5 and 5 and filled with ColorTokens.placeholder(); no J() block is written for
            // this call here, so it needs no w().
            BoxKt.a(BackgroundKt.d(ClipKt.a(SizeKt.s(companion, Dp.j((float) 43), Dp.j((float) 8)), RoundedCornerShapeKt.e(0.0F, 0.0F, Dp.j((float) 5), Dp.j((float) 5), 3, null)), ColorTokens.placeholder(), null, 2, null), $composer, 0);
            // The third node's modifier comes from SizeKt.f and PaddingKt.m with 6 dp and 5 dp
            // values, and its MeasurePolicy uses alignment.d() where the header used
            // alignment.m().
            Modifier bottomModifier = PaddingKt.m(SizeKt.f(companion, 0.0F, 1, null), Dp.j((float) 6), 0.0F, 0.0F, Dp.j((float) 5), 6, null);
            MeasurePolicy measurePolicy3 = BoxKt.g(alignment.d(), false);
            int keyHash3 = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap3 = $composer.r();
            Modifier materializedModifier3 = ComposedModifierKt.e($composer, bottomModifier);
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
            // The fourth node uses Modifier.Companion unchanged and holds a 75 by 12 dp box and a
            // 43 by 6 dp box with a 6 dp VerticalSpacer between them.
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
            // PlaceholderBox calls that pass ColorTokens.placeholder() end with 0, and those that
            // pass 0L end with 2; when editing, keep each colour argument with its trailing int.
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j(75), Dp.j((float) 12)), ColorTokens.placeholder(), $composer, 6, 0);
            Spacers.VerticalSpacer(Dp.j((float) 6), $composer, 6);
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j((float) 43), Dp.j((float) 6)), ColorTokens.placeholder(), $composer, 6, 0);
            // These three w() calls match the three J() blocks opened after the outer column, in
            // reverse order; what follows is emitted in the outer ColumnKt node.
            $composer.w();
            $composer.w();
            $composer.w();
            // 12 dp gap, 43 by 6 dp box, 6 dp gap: the row below starts 18 dp plus the box height
            // under the header.
            Spacers.VerticalSpacer(Dp.j((float) 12), $composer, 6);
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j((float) 43), Dp.j((float) 6)), 0L, $composer, 6, 2);
            Spacers.VerticalSpacer(Dp.j((float) 6), $composer, 6);
            // Four 26 by 12 dp cells each followed by a 4 dp HorizontalSpacer, the last one
            // included, add up to 4 × 26 + 4 × 4 = 120 dp along the row; the third cell is the
            // checkmark box.
            MeasurePolicy measurePolicy5 = RowKt.b(arrangement.g(), alignment.l(), $composer, 0);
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
            RowScopeInstance rowScope = RowScopeInstance.a;
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j((float) 26), Dp.j((float) 12)), 0L, $composer, 6, 2);
            Spacers.HorizontalSpacer(Dp.j((float) 4), $composer, 6);
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j((float) 26), Dp.j((float) 12)), 0L, $composer, 6, 2);
            Spacers.HorizontalSpacer(Dp.j((float) 4), $composer, 6);
            // The checkmark cell is 26 by 12 dp like its neighbours, but it is clipped with a
            // single 3.32 dp corner value and filled with ColorTokens.checkmarkBackground().
            Modifier checkModifier = BackgroundKt.d(ClipKt.a(SizeKt.s(companion, Dp.j((float) 26), Dp.j((float) 12)), RoundedCornerShapeKt.c(Dp.j((float) 3.32))), ColorTokens.checkmarkBackground(), null, 2, null);
            MeasurePolicy measurePolicy6 = BoxKt.g(alignment.e(), false);
            int keyHash6 = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap6 = $composer.r();
            Modifier materializedModifier6 = ComposedModifierKt.e($composer, checkModifier);
            Function0 factory6 = node.a();
            if ($composer.k() == null) {
                ComposablesKt.c();
            }
            $composer.J();
            if (!$composer.g()) {
                $composer.s();
            } else {
                $composer.G(factory6);
            }
            Composer nodeComposer6 = Updater.a($composer);
            Updater.c(nodeComposer6, measurePolicy6, node.e());
            Updater.c(nodeComposer6, localMap6, node.g());
            Function2 setKeyHash6 = node.b();
            if (nodeComposer6.g() || !Intrinsics.c(nodeComposer6.D(), keyHash6)) {
                nodeComposer6.t(keyHash6);
                nodeComposer6.y(keyHash6, setKeyHash6);
            }
            Updater.c(nodeComposer6, materializedModifier6, node.f());
            Modifier iconModifier = SizeKt.r(companion, Dp.j((float) 6));
            // The ic_checkmark painter gets null as IconKt.b's second argument, a 6 dp size and
            // ColorTokens.placeholder() as its colour; the w() after it matches the checkmark box
            // block.
            IconKt.b(PainterResources_androidKt.c(R.drawable.ic_checkmark, $composer, 6), null, iconModifier, ColorTokens.placeholder(), $composer, 432, 0);
            $composer.w();
            Spacers.HorizontalSpacer(Dp.j((float) 4), $composer, 6);
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j((float) 26), Dp.j((float) 12)), 0L, $composer, 6, 2);
            Spacers.HorizontalSpacer(Dp.j((float) 4), $composer, 6);
            // Matches the row block; the final w() of the method matches the outer column, the
            // first block opened.
            $composer.w();
            // A 10 dp gap and a last 43 by 6 dp box end the outer column.
            Spacers.VerticalSpacer(Dp.j((float) 10), $composer, 6);
            EmptyStatesKt.PlaceholderBox(SizeKt.s(companion, Dp.j((float) 43), Dp.j((float) 6)), 0L, $composer, 6, 2);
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
        // throws ClassCastException, both before Content runs; Unit.a is returned to satisfy
        // Function2.
        Content((Composer) p1, ((Number) obj).intValue());
        return Unit.a;
    }
}

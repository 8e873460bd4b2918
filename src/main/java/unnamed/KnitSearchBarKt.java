/*
 * Draws a search text field bound to value: edits go to onValueChange, a leading icon button calls
 * onLeadingButtonClicked, and a trailing button calls onValueChange with an empty string. The
 * field also receives focusRequester, keyboardOptions and keyboardActions, the shared text-field
 * shape and colors with one theme color set. Each parameter's bits in $changed decide whether the
 * body can be skipped, and a restart lambda registered at the end calls the function again with
 * the same arguments.
 */
package unnamed;

import androidx.compose.ui.focus.k;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.TextFieldColors;

public abstract class KnitSearchBarKt {
    public static final void knitSearchBar(final String value, final k focusRequester, final KeyboardActions keyboardActions, final KeyboardOptions keyboardOptions, final Function0 onLeadingButtonClicked, final Function1 onValueChange, Composer $composer, final int $changed) {
        int i;
        Intrinsics.h(value, "value");
        Intrinsics.h(focusRequester, "focusRequester");
        Intrinsics.h(keyboardActions, "keyboardActions");
        Intrinsics.h(keyboardOptions, "keyboardOptions");
        Intrinsics.h(onLeadingButtonClicked, "onLeadingButtonClicked");
        Intrinsics.h(onValueChange, "onValueChange");
        Composer $composer2 = $composer.i(23189554);
        // Each parameter owns a slot of bits in $changed; a slot the caller left at zero is filled
        // here, e.g. value gets 4 when $composer2.W(value) is true and 2 otherwise, and
        // focusRequester follows the same pattern with 32 or 16.
        if (($changed & 6) == 0) {
            i = ($composer2.W(value) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.W(focusRequester) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer2.W(keyboardActions) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= $composer2.W(keyboardOptions) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            i |= $composer2.F(onLeadingButtonClicked) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            i |= $composer2.F(onValueChange) ? 131072 : 65536;
        }
        // 74898 is the value 2 in all six slots (2+16+128+1024+8192+65536), and 74899 adds bit 0;
        // the body is skipped only when the masked bits equal 74898 exactly and $composer2.j()
        // returns true.
        if (((i & 74899) ^ 74898) != 0 || !$composer2.j()) {
            if (ComposerKt.H()) {
                ComposerKt.P(23189554, i, -1, "no.velmetia.knit.components.KnitSearchBar (KnitSearchBar.kt:28)");
            }
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.g.i(androidx.compose.ui.focus.l.a(androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), focusRequester), Dp.j(56));
            // Only the third color argument is given; 2097147 has all 21 low bits set except bit
            // 2, marking the zero arguments as defaults.
            TextFieldColors colors = TextFieldDefaults.a.m(0L, 0L, MaterialTheme.a.a($composer2, MaterialTheme.b).c(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2, 0, 0, 48, 2097147);
            Shape shape = AppShapes.textFieldShape();
            // The trailing ints carry this function's slots into TextField's: (i & 14) keeps
            // value, (i >> 12) & 112 moves onValueChange into the next slot, and the second int
            // gets keyboardOptions in bits 7-9 and keyboardActions in bits 10-12; 232568 marks the
            // false, null and 0 arguments as defaults.
            androidx.compose.material.TextFieldKt.TextField(value, onValueChange, modifier, false, false, null, null, KnitSearchBarSingletons.INSTANCE.getLambda1(), ComposableLambdaKt.e(797157836, true, new Function2() {
                public final void invoke(Composer $composer3, int $changed2) {
                    if (($changed2 & 3) != 2 || !$composer3.j()) {
                        if (ComposerKt.H()) {
                            ComposerKt.P(797157836, $changed2, -1, "no.velmetia.knit.components.KnitSearchBar.<anonymous> (KnitSearchBar.kt:50)");
                        }
                        IconButtonKt.a(onLeadingButtonClicked, null, false, null, KnitSearchBarSingletons.INSTANCE.getLambda2(), $composer3, 24576, 14);
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                            return;
                        }
                        return;
                    }
                    $composer3.N();
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, $composer2, 54), ComposableLambdaKt.e(-65146325, true, new Function2() {

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    if (($changed2 & 3) != 2 || !$composer3.j()) {
                        if (ComposerKt.H()) {
                            ComposerKt.P(-65146325, $changed2, -1, "no.velmetia.knit.components.KnitSearchBar.<anonymous> (KnitSearchBar.kt:64)");
                        }
                        // The clear button is only shown while there is text to clear.
                        if (!Intrinsics.c(value, "")) {
                            $composer3.X(2048689678);
                            boolean invalid$iv = $composer3.W(onValueChange);
                            final Function1 function1 = onValueChange;
                            // The clear callback is rebuilt only when $composer3.W(onValueChange)
                            // is true or D() returns the a_4 sentinel, then passed to t();
                            // otherwise the earlier instance is reused while onValueChange is
                            // unchanged.
                            Object it$iv = $composer3.D();
                            if (invalid$iv || it$iv == Composer.a_4.a()) {
                                it$iv = new Function0() {
                                    @Override
                                    public final Unit invoke() {
                                        function1.invoke("");
                                        return Unit.a;
                                    }
                                };
                                $composer3.t(it$iv);
                            }
                            $composer3.R();
                            IconButtonKt.a((Function0) it$iv, null, false, null, KnitSearchBarSingletons.INSTANCE.getLambda3(), $composer3, 24576, 14);
                        }
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                            return;
                        }
                        return;
                    }
                    $composer3.N();
                }
            }, $composer2, 54), false, null, keyboardOptions, keyboardActions, true, 0, 0, null, shape, colors, $composer2, (i & 14) | 918552576 | ((i >> 12) & 112), ((i >> 3) & 896) | 100687872 | ((i << 3) & 7168), 232568);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            $composer2.N();
        }
        // When $composer2.l() returns a scope, a lambda is registered on it that reruns
        // knitSearchBar with the same arguments and the original $changed.
        ScopeUpdateScope it$iv2 = $composer2.l();
        if (it$iv2 != null) {
            it$iv2.a((obj, obj2) -> KnitSearchBarKt.knitSearchBar$lambda$0(value, focusRequester, keyboardActions, keyboardOptions, onLeadingButtonClicked, onValueChange, $changed, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    public static final Unit knitSearchBar$lambda$0(String str, k kVar, KeyboardActions keyboardActions, KeyboardOptions keyboardOptions, Function0 function0, Function1 function1, int i, Composer composer, int i2) {
        // Bit 0 is set in the flags passed on; since 74899 includes bit 0, a value that keeps it
        // makes the skip test fail and the body run.
        knitSearchBar(str, kVar, keyboardActions, keyboardOptions, function0, function1, composer, ComposeChangedFlags.updateChangedFlags(i | 1));
        return Unit.a;
    }
}

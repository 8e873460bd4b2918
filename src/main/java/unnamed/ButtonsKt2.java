/*
 * Composable buttons that share one flow. Each public composable turns its arguments into
 * per-parameter change bits and skips its body when every bit reports an unchanged value.
 * Otherwise it fills defaulted parameters, often from theme reads, and calls a lower composable
 * with the bits repacked to that callee's parameter order. PrimaryButton, SecondaryButton,
 * SmallPrimaryButton, SmallSecondaryButton and ElevatedSecondaryButton all end in BaseButton,
 * which passes a click guarded by clickIfEnabled and a box holding a loading indicator, an
 * optional icon and the text to ButtonKt.a. SmallBorderedButton goes through BorderedButton to
 * BorderedButtonBox, FilterButton calls BorderedButtonBox directly, and the two one-argument
 * buttons and TextOnlyButton call ButtonKt themselves. Every composable ends by giving its scope a
 * lambda that re-runs it through its update helper with bit 0 of $changed set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.CornerBasedShape;

/**
 * Composable buttons of the m3 component set. The int arguments named $changed and $default carry
 * the Compose compiler's per-parameter change and default bits.
 */
public abstract class ButtonsKt2 {

    /**
     * Draws a 32-high bordered box through BorderedButtonBox. The box holds a row with the label
     * and a 16-square icon button. The box and the label both receive onClick, and the icon button
     * receives onCloseClick. There is no $default word, so all three arguments are always taken
     * from the caller.
     */
    public static final void FilterButton(String text, Function0 onClick, Function0 onCloseClick, Composer $composer,
            int $changed) {
        // $dirty starts as the caller's bits. Each parameter whose three-bit slot in $changed is
        // still zero (masks 6, 0x30 and 0x180) is then given 4 or 2, depending on the composer's
        // answer about the new value. After these steps every slot is decided.
        int $dirty = $changed;
        Intrinsics.h(text, "text");
        Intrinsics.h(onClick, "onClick");
        Intrinsics.h(onCloseClick, "onCloseClick");
        Composer $composer2 = $composer.i(-1792996943);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.W(text) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.F(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.F(onCloseClick) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the lowest bit of each slot (bits 1, 4 and 7), and 146 is 2 + 16 +
        // 128. The match therefore needs bit 0 clear and every slot showing its low bit, and j()
        // must also hold before N() replaces the body. Example: text 2, onClick 32 and
        // onCloseClick 128 give 162 & 0x93 = 130, not 146, so the button is emitted.
        if (($dirty & 0x93) == 146 && $composer2.j()) {
            $composer2.N();
        } else {
            // Every emitting branch in this file wraps its work in the same pair. ComposerKt.P
            // receives the group key, the dirty bits and a source-location string when
            // ComposerKt.H() is true, and ComposerKt.O is called under the same test at the end of
            // the branch. Keep the two matched if an early exit is added.
            if (ComposerKt.H()) {
                ComposerKt.P(-1792996943, $dirty, -1, "no.velmetia.knit.components.m3.FilterButton (Buttons.kt:380)");
            }
            // The geometry is fixed. The height is 32, and spacing 8 serves both as horizontal
            // padding and as corner radius, so editing spacing changes both.
            float height = Dp.j(32);
            float spacing = 8;
            float horizontalPadding = Dp.j(spacing);
            float cornerRadius = Dp.j(spacing);
            ThemeTokens2 theme = ThemeTokens2.a;
            int themeKey = ThemeTokens2.b;
            // theme.a(...).a() is read twice and passed as both the border color and the
            // background color. Both are composition reads, so their slots (3 and 4) get no bits.
            // $dirty << 12 & 0x70000 moves onClick from slot 1 (0x70) to slot 5, where
            // BorderedButtonBox keeps its click. 0x1801b6 sets fixed bits in the height, radius,
            // padding and content slots (0x6, 0x30, 0x180, 0x180000), because those values are
            // constants or built here.
            BorderedButtonBox(height, cornerRadius, horizontalPadding, theme.a($composer2, themeKey).a(),
                    theme.a($composer2, themeKey).a(), onClick, ComposableLambdaKt.e(-1077588844, true, new Function2() {
                // Adapter for the remembered label click: it runs the onClick captured by the
                // lambda and returns Unit.a, which is what the Function0 call site expects.
                public static final Unit invokeClick(Function0 click) {
                    click.invoke();
                    return Unit.a;
                }

                // Builds one row node, arranged by Arrangement.a.g() and centred vertically with
                // Alignment.a_4.i(). It holds the clickable label, a 4-wide spacer and the close
                // icon button. The ($changed2 & 3) == 2 test applies the outer skip rule to this
                // lambda's own bits: bit 0 clear and bit 1 set.
                public final void content(Composer $composer3, int $changed2) {
                    if (($changed2 & 3) == 2 && $composer3.j()) {
                        $composer3.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-1077588844, $changed2, -1,
                                "no.velmetia.knit.components.m3.FilterButton.<anonymous> (Buttons.kt:389)");
                    }
                    Alignment.c centerVertically = Alignment.a_4.i();
                    // The captured parameters are copied into locals at the start of each pass,
                    // and the nested lambda below closes over these locals.
                    Function0 click = onClick;
                    String label = text;
                    Function0 closeClick = onCloseClick;
                    androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
                    MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.g(), centerVertically, $composer3, 48);
                    int compositeKeyHash = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap localMap = $composer3.r();
                    androidx.compose.ui.e materialized = androidx.compose.ui.c.e($composer3, companion);
                    ComposeUiNode.a node = ComposeUiNode.m0;
                    Function0 factory = node.a();
                    // This is the node sequence repeated for every inline row and box in this
                    // file: the k() check, J(), then G(factory) when g() is true or s() otherwise.
                    // The closing w() further down must match this J() one for one.
                    if ($composer3.k() == null) {
                        ComposablesKt.c();
                    }
                    $composer3.J();
                    if ($composer3.g()) {
                        $composer3.G(factory);
                    } else {
                        $composer3.s();
                    }
                    // Updater.c receives each value together with its setter from node: first the
                    // row policy, then the composition-local map, and last the materialized
                    // modifier. The composite key hash is written only when updater.g() is true or
                    // Intrinsics.c finds the stored value different from compositeKeyHash.
                    Composer updater = Updater.a($composer3);
                    Updater.c(updater, rowPolicy, node.e());
                    Updater.c(updater, localMap, node.g());
                    Function2 setCompositeKeyHash = node.b();
                    if (updater.g() || !Intrinsics.c(updater.D(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.y(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.c(updater, materialized, node.f());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    $composer3.X(1976374574);
                    // The stored lambda is rebuilt only when W reports click as changed or the
                    // slot still holds Composer.a_4.a(). Otherwise the earlier instance is reused,
                    // so the label's modifier gets the same function object on every pass for an
                    // unchanged onClick. The X/R pair brackets this lookup.
                    boolean clickChanged = $composer3.W(click);
                    Object remembered = $composer3.D();
                    if (clickChanged || remembered == Composer.a_4.a()) {
                        remembered = (Function0) () -> invokeClick(click);
                        $composer3.t(remembered);
                    }
                    Function0 rememberedClick = (Function0) remembered;
                    $composer3.R();
                    // The label receives a modifier built by foundation.b.f from rememberedClick,
                    // the same call BorderedButtonBox makes with onClick for the whole box. It
                    // also receives the theme's d() color. 0 and 24 are this call's own bit words.
                    TextComponents.renderBodySmallText(label, androidx.compose.foundation.b.f(companion, false, null, null, rememberedClick, 7, null),
                            ThemeTokens2.a.a($composer3, ThemeTokens2.b).d(), null, null, $composer3, 0, 24);
                    Spacers.h(Dp.j(4), $composer3, 6);
                    // This is the only use of onCloseClick. IconButtonKt.a gets it together with a
                    // g.r modifier given 16 and ButtonsComposables.lambda1 as content. The
                    // constants 24624 and 12 are that callee's bits.
                    IconButtonKt.a(closeClick, androidx.compose.foundation.layout.g.r(companion, Dp.j(16)), false, null,
                            ButtonsComposables.lambda1, $composer3, 24624, 12);
                    // Closes the row opened by J() above. Leaving it out would unbalance every
                    // later sibling group.
                    $composer3.w();
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    // Unboxes the change bits from the untyped Function2 call, since the content
                    // body needs them as an int.
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }, $composer2, 54), $composer2, $dirty << 12 & 0x70000 | 0x1801b6, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // When l() returns a scope, a lambda is given to scope.a that re-runs FilterButton through
        // updateFilterButton with the same arguments and the original $changed. When l() returns
        // null, nothing is registered.
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            scope.a((composer, force) -> updateFilterButton(text, onClick, onCloseClick, $changed, (Composer) composer,
                    (Integer) force));
        }
    }

    /**
     * Re-entry helper. ORing 1 into $changed sets bit 0, the bit the skip mask requires to be
     * clear, and the result goes through Updater2.a. $force is not read.
     */
    public static final Unit updateFilterButton(String text, Function0 onClick, Function0 onCloseClick, int $changed,
            Composer $composer, int $force) {
        FilterButton(text, onClick, onCloseClick, $composer, Updater2.a($changed | 1));
        return Unit.a;
    }

    /**
     * Draws a full-width, 50-high ButtonKt.a button. Its colors come from buttonDefaults.b with
     * the theme's j() value as the first argument, and it has a 1-wide border in Color2.b.e() and
     * the theme shape b().b(). ButtonsComposables.lambda13 supplies the content. There is only one
     * tracked slot, so the skip test is ($dirty & 3) == 2.
     */
    public static final void GoogleSignInButton(Function0 onClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.i(1293956479);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.F(onClick) ? 4 : 2) | $changed;
        }
        if (($dirty & 3) == 2 && $composer2.j()) {
            $composer2.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1293956479, $dirty, -1, "no.velmetia.knit.components.m3.GoogleSignInButton (Buttons.kt:551)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            ThemeTokens2 theme = ThemeTokens2.a;
            int themeKey = ThemeTokens2.b;
            ButtonColors colors = buttonDefaults.b(theme.a($composer2, themeKey).j(), 0L, 0L, 0L, $composer2,
                    ButtonDefaults.o << 12, 14);
            BorderStroke border = BorderStrokeKt.a(Dp.j(1), Color2.b.e());
            // $dirty & 0xe copies only the onClick slot. The modifier is built as g.i with 50,
            // then passed to g.h. The remaining packed bits and the 388 mask describe ButtonKt.a's
            // own parameters and are fixed here.
            ButtonKt.a(onClick,
                    androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.i(androidx.compose.ui.e.a_4,
                    Dp.j(50)), 0.0F, 1, null), false, theme.b($composer2, themeKey).b(), colors, null, border, null, null,
                    ButtonsComposables.lambda13, $composer2, $dirty & 0xe | 0x301b0030, 388);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            scope.a((composer, force) -> updateGoogleSignInButton(onClick, $changed, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart helper: re-invokes GoogleSignInButton with bit 0 of $changed set. The extra $force
     * argument is ignored.
     */
    public static final Unit updateGoogleSignInButton(Function0 onClick, int $changed, Composer $composer, int $force) {
        GoogleSignInButton(onClick, $composer, Updater2.a($changed | 1));
        return Unit.a;
    }

    /**
     * Fills defaults and forwards to BaseButton with small left to BaseButton's default and a null
     * elevation. $default bits follow the parameter order: 1 text, 2 onClick, 4 modifier, 8
     * isLoading, 0x10 enabled, 0x20 placeholder, 0x40 colors, 0x80 textColor, 0x100 iconRes.
     * Example: a caller passing only text and onClick sends 0x1fc.
     */
    public static final void PrimaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier, boolean isLoading,
            boolean enabled, boolean placeholder, ButtonColors colors, long textColor, Integer iconRes, Composer $composer,
            int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.h(text, "text");
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.i(-1745355046);
        // A defaulted parameter's slot is set to 6 without asking the composer, because its value
        // will come from the default branch rather than from the caller.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.W(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.F(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        androidx.compose.ui.e modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.W(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int isLoadingDefault = $default & 8;
        if (isLoadingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.b(isLoading) ? 2048 : 1024;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.b(enabled) ? 16384 : 8192;
        }
        int placeholderDefault = $default & 0x20;
        if (placeholderDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.b(placeholder) ? 131072 : 65536;
        }
        ButtonColors colors2;
        // colors and textColor get their defaults from theme reads. When defaulted, their slot
        // first receives only the low bit (524288, or 4194304 for textColor), and the default
        // branch clears the whole slot once the theme value is known. BaseButton then sees that
        // slot as undecided.
        if ((0x180000 & $changed) == 0) {
            int colorsBits;
            if (($default & 0x40) == 0) {
                colors2 = colors;
                if ($composer2.W(colors)) {
                    colorsBits = 1048576;
                } else {
                    colorsBits = 524288;
                }
            } else {
                colors2 = colors;
                colorsBits = 524288;
            }
            $dirty |= colorsBits;
        } else {
            colors2 = colors;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= ($default & 0x80) == 0 && $composer2.f(textColor) ? 8388608 : 4194304;
        }
        int iconDefault = $default & 0x100;
        Integer iconRes2;
        if (iconDefault != 0) {
            $dirty |= 0x6000000;
            iconRes2 = iconRes;
        } else {
            iconRes2 = iconRes;
            if (($changed & 0x6000000) == 0) {
                $dirty |= $composer2.W(iconRes) ? 67108864 : 33554432;
            }
        }
        // 0x2492493 keeps bit 0 plus the low bit of all nine slots (bits 1 to 25). 38347922 is the
        // same mask without bit 0, so every parameter must report unchanged or fixed for N() to
        // skip the body.
        if (($dirty & 0x2492493) == 38347922 && $composer2.j()) {
            $composer2.N();
        } else {
            // H() and x() bracket the default block. When bit 0 of $changed is set and Q() is
            // false, N() is called and the arguments stand; they come from a restart lambda that
            // captured already resolved values. The theme-derived slots are still cleared, as in
            // the other branch.
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                // 0xfe3fffff clears bits 22 to 24, the textColor slot. A theme-derived color then
                // reaches BaseButton with no change claim.
                $dirty = ($default & 0x80) != 0 ? $dirty & 0xfe3fffff : $dirty;
            } else {
                modifier2 = modifierDefault != 0 ? androidx.compose.ui.e.a_4 : modifier2;
                isLoading = isLoadingDefault != 0 ? false : isLoading;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                placeholder = placeholderDefault != 0 ? false : placeholder;
                if (($default & 0x40) != 0) {
                    ButtonDefaults buttonDefaults = ButtonDefaults.a;
                    ThemeTokens2 theme = ThemeTokens2.a;
                    int themeKey = ThemeTokens2.b;
                    // The default colors pass the theme's a() value, and the same value sent
                    // through Color2.o with 0.5F, as the first and third arguments to
                    // buttonDefaults.b. The trailing 10 marks which of buttonDefaults.b's own
                    // parameters are left to it.
                    colors2 = buttonDefaults.b(theme.a($composer2, themeKey).a(), 0L,
                            Color2.o(theme.a($composer2, themeKey).a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), 0L,
                            $composer2, ButtonDefaults.o << 12, 10);
                    $dirty &= ~0x380000;
                }
                if (($default & 0x80) != 0) {
                    // This step depends on enabled, which was resolved a few lines above. A
                    // defaulted enabled is therefore already true here and takes the plain d()
                    // color. enabled false takes d() passed through Color2.o with 0.5F.
                    if (enabled) {
                        $composer2.X(-1801410683);
                        textColor = ThemeTokens2.a.a($composer2, ThemeTokens2.b).d();
                    } else {
                        $composer2.X(-1801409116);
                        textColor = Color2.o(ThemeTokens2.a.a($composer2, ThemeTokens2.b).d(), 0.5F, 0.0F, 0.0F, 0.0F, 14,
                                null);
                    }
                    $composer2.R();
                    $dirty &= 0xfe3fffff;
                }
                if (iconDefault != 0) {
                    iconRes2 = null;
                } else {
                    iconRes2 = iconRes;
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(-1745355046, $dirty, -1, "no.velmetia.knit.components.m3.PrimaryButton (Buttons.kt:71)");
            }
            // The bits are repacked for BaseButton. Slots 0 to 4 (text to enabled) keep their
            // places. shifted (>> 3) moves colors from slot 6 to 5 and textColor from 7 to 6, and
            // << 3 moves iconRes from 8 to 9. placeholder (0x70000) moves >> 9 to 0x380,
            // BaseButton's second-word placeholder slot. 0x6000000 fills the slot of the literal
            // null elevation. 3200 = 0x800 | 0x400 | 0x80 leaves small, shape and border to
            // BaseButton.
            int shifted = $dirty >> 3;
            BaseButton(text, onClick, modifier2, isLoading, enabled, colors2, textColor, null, null, iconRes2, null, false,
                    placeholder, $composer2,
                    $dirty & 0xe | 0x6000000 | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00 | 0xe000 & $dirty
                    | 0x70000 & shifted | shifted & 0x380000 | 0x70000000 & $dirty << 3, $dirty >> 9 & 0x380, 3200);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // These copies are taken after the default block, so the restart lambda captures resolved
        // values. Java needs effectively final locals here because the parameters were reassigned
        // above.
        boolean placeholder2 = placeholder;
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            androidx.compose.ui.e modifier3 = modifier2;
            boolean isLoading2 = isLoading;
            boolean enabled2 = enabled;
            ButtonColors colors3 = colors2;
            long textColor2 = textColor;
            Integer iconRes3 = iconRes2;
            scope.a((composer, force) -> updatePrimaryButton(text, onClick, modifier3, isLoading2, enabled2, placeholder2,
                    colors3, textColor2, iconRes3, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart helper: forwards every captured value plus the original $default, and sets bit 0 of
     * $changed on the way.
     */
    public static final Unit updatePrimaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier,
            boolean isLoading, boolean enabled, boolean placeholder, ButtonColors colors, long textColor, Integer iconRes,
            int $changed, int $default, Composer $composer, int $force) {
        PrimaryButton(text, onClick, modifier, isLoading, enabled, placeholder, colors, textColor, iconRes, $composer,
                Updater2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * A bordered variant of PrimaryButton. BaseButton always receives the theme's k() as content
     * color and a 1-wide Color2.b.e() border, while small is passed through from the caller. By
     * default colors come from buttonDefaults.b with the theme's j() and k() as the first two
     * arguments. placeholder is fixed to false.
     */
    public static final void SecondaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier,
            boolean isLoading, boolean enabled, boolean small, ButtonColors colors, Integer iconRes, Composer $composer,
            int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.h(text, "text");
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.i(816124035);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.W(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.F(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        androidx.compose.ui.e modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.W(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int isLoadingDefault = $default & 8;
        if (isLoadingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.b(isLoading) ? 2048 : 1024;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.b(enabled) ? 16384 : 8192;
        }
        int smallDefault = $default & 0x20;
        if (smallDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.b(small) ? 131072 : 65536;
        }
        ButtonColors colors2;
        if ((0x180000 & $changed) == 0) {
            int colorsBits;
            if (($default & 0x40) == 0) {
                colors2 = colors;
                if ($composer2.W(colors)) {
                    colorsBits = 1048576;
                } else {
                    colorsBits = 524288;
                }
            } else {
                colors2 = colors;
                colorsBits = 524288;
            }
            $dirty |= colorsBits;
        } else {
            colors2 = colors;
        }
        int iconDefault = $default & 0x80;
        Integer iconRes2;
        int $dirty1;
        if (iconDefault != 0) {
            $dirty1 = $dirty | 0xc00000;
            iconRes2 = iconRes;
        } else {
            iconRes2 = iconRes;
            // $dirty1 continues $dirty once the iconRes slot (bits 22 to 24) is filled. It is the
            // only word used from here on.
            $dirty1 = ($changed & 0xc00000) == 0 ? $dirty | ($composer2.W(iconRes) ? 8388608 : 4194304) : $dirty;
        }
        // 0x492493 covers bit 0 and eight slots, and 4793490 is that mask minus 1. Each of the
        // eight parameters must read unchanged or fixed before the body is skipped.
        if (($dirty1 & 0x492493) == 4793490 && $composer2.j()) {
            $composer2.N();
        } else {
            $composer2.H();
            // On this path only the colors slot needs clearing, because colors is the single
            // default here that comes from a theme read.
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                $dirty1 = ($default & 0x40) != 0 ? $dirty1 & ~0x380000 : $dirty1;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.e.a_4;
                }
                isLoading = isLoadingDefault != 0 ? false : isLoading;
                enabled = enabledDefault != 0 ? true : enabled;
                small = smallDefault != 0 ? false : small;
                if (($default & 0x40) != 0) {
                    ButtonDefaults buttonDefaults = ButtonDefaults.a;
                    ThemeTokens2 theme = ThemeTokens2.a;
                    int themeKey = ThemeTokens2.b;
                    colors2 = buttonDefaults.b(theme.a($composer2, themeKey).j(), theme.a($composer2, themeKey).k(), 0L, 0L,
                            $composer2, ButtonDefaults.o << 12, 12);
                    $dirty1 &= ~0x380000;
                }
                if (iconDefault != 0) {
                    iconRes2 = null;
                } else {
                    iconRes2 = iconRes;
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(816124035, $dirty1, -1, "no.velmetia.knit.components.m3.SecondaryButton (Buttons.kt:127)");
            }
            // The repack for BaseButton: colors moves from slot 6 to 5 (>> 3), iconRes from 7 to 9
            // (<< 6), and small from slot 5 to 0x70 of the second word (>> 12). 0x6c00000 fixes
            // the border and elevation slots because both are built here. The contentColor slot
            // stays zero because it is a theme read. 5120 = 0x1000 | 0x400 leaves placeholder and
            // shape to BaseButton.
            BaseButton(text, onClick, modifier2, isLoading, enabled, colors2, ThemeTokens2.a.a($composer2, ThemeTokens2.b).k(),
                    BorderStrokeKt.a(Dp.j(1), Color2.b.e()), null, iconRes2, null, small, false, $composer2,
                    $dirty1 & 0xe | 0x6c00000 | $dirty1 & 0x70 | $dirty1 & 0x380 | $dirty1 & 0x1c00 | 0xe000 & $dirty1
                    | $dirty1 >> 3 & 0x70000 | 0x70000000 & $dirty1 << 6, $dirty1 >> 12 & 0x70, 5120);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        Integer iconRes3 = iconRes2;
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            androidx.compose.ui.e modifier3 = modifier2;
            boolean isLoading2 = isLoading;
            boolean enabled2 = enabled;
            boolean small2 = small;
            ButtonColors colors3 = colors2;
            scope.a((composer, force) -> updateSecondaryButton(text, onClick, modifier3, isLoading2, enabled2, small2,
                    colors3, iconRes3, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart helper for SecondaryButton, with bit 0 set in $changed and $default passed through
     * unchanged.
     */
    public static final Unit updateSecondaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier,
            boolean isLoading, boolean enabled, boolean small, ButtonColors colors, Integer iconRes, int $changed,
            int $default, Composer $composer, int $force) {
        SecondaryButton(text, onClick, modifier, isLoading, enabled, small, colors, iconRes, $composer,
                Updater2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * A compact text button. It is 32 high with an 8 corner radius, and its optional icon is drawn
     * 16 square with 4 of spacing. The icon is passed as BorderedButton's leftIconRes, and the
     * text is rendered by renderBodySmallText in the content lambda. By default the border is
     * ColorTokens.P(), the background is the theme's j(), and the horizontal padding is 8.
     */
    public static final void SmallBorderedButton(Function0 onClick, String text, Integer iconRes, long borderColor,
            long backgroundColor, float horizontalPadding, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.h(onClick, "onClick");
        Intrinsics.h(text, "text");
        Composer $composer2 = $composer.i(-874293510);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.F(onClick) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.W(text) ? 32 : 16;
        }
        int iconDefault = $default & 4;
        Integer iconRes2;
        if (iconDefault != 0) {
            $dirty |= 0x180;
            iconRes2 = iconRes;
        } else if (($changed & 0x180) == 0) {
            iconRes2 = iconRes;
            $dirty |= $composer2.W(iconRes) ? 256 : 128;
        } else {
            iconRes2 = iconRes;
        }
        // Neither color has a default-bit case like the ones above. When defaulted, the slot
        // receives only the low bit, and the default branch later clears it because the value is a
        // theme read.
        if (($changed & 0xc00) == 0) {
            int borderColorBits;
            if (($default & 8) == 0 && $composer2.f(borderColor)) {
                borderColorBits = 2048;
            } else {
                borderColorBits = 1024;
            }
            $dirty |= borderColorBits;
        }
        if (($changed & 0x6000) == 0) {
            int backgroundBits;
            if (($default & 0x10) == 0 && $composer2.f(backgroundColor)) {
                backgroundBits = 16384;
            } else {
                backgroundBits = 8192;
            }
            $dirty |= backgroundBits;
        }
        int paddingDefault = $default & 0x20;
        if (paddingDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.c(horizontalPadding) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and six slots, and 74898 is 0x12492. All six parameters must read
        // unchanged or fixed for the body to be skipped.
        if (($dirty & 0x12493) == 74898 && $composer2.j()) {
            $composer2.N();
        } else {
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
            } else {
                // iconRes becomes null only when its default bit is set. Otherwise the caller's
                // Integer is kept, including an explicit null.
                iconRes2 = iconDefault != 0 ? null : iconRes2;
                if (($default & 8) != 0) {
                    borderColor = ColorTokens.P();
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    backgroundColor = ThemeTokens2.a.a($composer2, ThemeTokens2.b).j();
                    $dirty &= ~0xe000;
                }
                if (paddingDefault != 0) {
                    horizontalPadding = Dp.j(8);
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(-874293510, $dirty, -1, "no.velmetia.knit.components.m3.SmallBorderedButton (Buttons.kt:270)");
            }
            float height = Dp.j(32);
            float cornerRadius = Dp.j(8);
            float iconSize = Dp.j(16);
            float iconSpacing = Dp.j(4);
            // The repack for BorderedButton: iconRes moves from slot 2 to leftIconRes slot 1 (>>
            // 3), onClick from 0 to 3 (<< 9), and horizontalPadding stays in slot 5. 0x36d86000
            // fixes height, content, cornerRadius, iconSize and iconSpacing. borderColor and
            // backgroundColor (slots 3 and 4) shift >> 9 into the second word's slots 0 and 1.
            // Default 5 sets leftIconSource and rightIconRes to null.
            BorderedButton(null, iconRes2, null, onClick, height, horizontalPadding, ComposableLambdaKt.e(1157003402, true,
                    new Function2() {
                public final void content(Composer $composer3, int $changed2) {
                    if (($changed2 & 3) == 2 && $composer3.j()) {
                        $composer3.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(1157003402, $changed2, -1,
                                "no.velmetia.knit.components.m3.SmallBorderedButton.<anonymous> (Buttons.kt:279)");
                    }
                    // The text is the only content. The 30 leaves the modifier, color and other
                    // trailing parameters of renderBodySmallText to its defaults.
                    TextComponents.renderBodySmallText(text, null, 0L, null, null, $composer3, 0, 30);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }, $composer2, 54), cornerRadius, iconSize, iconSpacing, borderColor, backgroundColor, $composer2,
                    $dirty >> 3 & 0x70 | 0x36d86000 | $dirty << 9 & 0x1c00 | 0x70000 & $dirty, $dirty >> 9 & 0x7e, 5);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // Copies for the restart lambda, taken after the defaults so a re-run sees the resolved
        // colors and padding.
        float horizontalPadding2 = horizontalPadding;
        long borderColor2 = borderColor;
        long backgroundColor2 = backgroundColor;
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            Integer iconRes3 = iconRes2;
            scope.a((composer, force) -> updateSmallBorderedButton(onClick, text, iconRes3, borderColor2, backgroundColor2,
                    horizontalPadding2, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart helper: re-calls SmallBorderedButton with the stored values and bit 0 of $changed
     * set.
     */
    public static final Unit updateSmallBorderedButton(Function0 onClick, String text, Integer iconRes, long borderColor,
            long backgroundColor, float horizontalPadding, int $changed, int $default, Composer $composer, int $force) {
        SmallBorderedButton(onClick, text, iconRes, borderColor, backgroundColor, horizontalPadding, $composer,
                Updater2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * Like PrimaryButton but without a modifier. BaseButton receives small as true and a null
     * modifier marked as defaulted. Unlike PrimaryButton, the default textColor is always the
     * theme's e(), whether or not the button is enabled. The default colors are built the same way
     * as PrimaryButton's.
     */
    public static final void SmallPrimaryButton(String text, Function0 onClick, boolean isLoading, boolean enabled,
            boolean placeholder, ButtonColors colors, long textColor, Integer iconRes, Composer $composer, int $changed,
            int $default) {
        int $dirty = $changed;
        Intrinsics.h(text, "text");
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.i(-854278624);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.W(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.F(onClick) ? 32 : 16;
        }
        int isLoadingDefault = $default & 4;
        if (isLoadingDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.b(isLoading) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.b(enabled) ? 2048 : 1024;
        }
        int placeholderDefault = $default & 0x10;
        if (placeholderDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.b(placeholder) ? 16384 : 8192;
        }
        ButtonColors colors2;
        if ((0x30000 & $changed) == 0) {
            int colorsBits;
            if (($default & 0x20) == 0) {
                colors2 = colors;
                if ($composer2.W(colors)) {
                    colorsBits = 131072;
                } else {
                    colorsBits = 65536;
                }
            } else {
                colors2 = colors;
                colorsBits = 65536;
            }
            $dirty |= colorsBits;
        } else {
            colors2 = colors;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= ($default & 0x40) == 0 && $composer2.f(textColor) ? 1048576 : 524288;
        }
        int iconDefault = $default & 0x80;
        Integer iconRes2;
        int $dirty1;
        if (iconDefault != 0) {
            $dirty1 = $dirty | 0xc00000;
            iconRes2 = iconRes;
        } else {
            iconRes2 = iconRes;
            $dirty1 = ($changed & 0xc00000) == 0 ? $dirty | ($composer2.W(iconRes) ? 8388608 : 4194304) : $dirty;
        }
        // The same eight-slot skip test as SecondaryButton, using $dirty1 because the iconRes slot
        // was added there.
        if (($dirty1 & 0x492493) == 4793490 && $composer2.j()) {
            $composer2.N();
        } else {
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                if (($default & 0x20) != 0) {
                    $dirty1 &= ~0x70000;
                }
                $dirty1 = ($default & 0x40) != 0 ? $dirty1 & ~0x380000 : $dirty1;
            } else {
                // placeholderValue starts false and takes the caller's placeholder only when it is
                // not defaulted. Both iconRes branches then write it back, so the result matches
                // the ternaries used elsewhere.
                boolean placeholderValue = false;
                isLoading = isLoadingDefault != 0 ? false : isLoading;
                enabled = enabledDefault != 0 ? true : enabled;
                if (placeholderDefault == 0) {
                    placeholderValue = placeholder;
                }
                if (($default & 0x20) != 0) {
                    ButtonDefaults buttonDefaults = ButtonDefaults.a;
                    ThemeTokens2 theme = ThemeTokens2.a;
                    int themeKey = ThemeTokens2.b;
                    colors2 = buttonDefaults.b(theme.a($composer2, themeKey).a(), 0L,
                            Color2.o(theme.a($composer2, themeKey).a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), 0L,
                            $composer2, ButtonDefaults.o << 12, 10);
                    $dirty1 &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    textColor = ThemeTokens2.a.a($composer2, ThemeTokens2.b).e();
                    $dirty1 &= ~0x380000;
                }
                if (iconDefault != 0) {
                    placeholder = placeholderValue;
                    iconRes2 = null;
                } else {
                    iconRes2 = iconRes;
                    placeholder = placeholderValue;
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(-854278624, $dirty1, -1, "no.velmetia.knit.components.m3.SmallPrimaryButton (Buttons.kt:102)");
            }
            // The repack for BaseButton. shifted (<< 3) moves isLoading from slot 2 to 3 and
            // enabled from 3 to 4. colors (slot 5) and textColor (slot 6) stay in place, and
            // iconRes moves from 7 to 9 (<< 6). placeholder moves from slot 4 to 0x380 of the
            // second word (>> 6), and 0x30 fixes small as the literal true. 1156 = 0x400 | 0x80 |
            // 0x4 leaves shape, border and modifier to BaseButton.
            int shifted = $dirty1 << 3;
            BaseButton(text, onClick, null, isLoading, enabled, colors2, textColor, null, null, iconRes2, null, true,
                    placeholder, $composer2,
                    $dirty1 & 0xe | 0x6000000 | $dirty1 & 0x70 | shifted & 0x1c00 | shifted & 0xe000 | 0x70000 & $dirty1
                    | 0x380000 & $dirty1 | $dirty1 << 6 & 0x70000000, $dirty1 >> 6 & 0x380 | 0x30, 1156);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            boolean isLoading2 = isLoading;
            boolean enabled2 = enabled;
            boolean placeholder2 = placeholder;
            ButtonColors colors3 = colors2;
            long textColor2 = textColor;
            Integer iconRes3 = iconRes2;
            scope.a((composer, force) -> updateSmallPrimaryButton(text, onClick, isLoading2, enabled2, placeholder2,
                    colors3, textColor2, iconRes3, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart helper for SmallPrimaryButton, setting bit 0 of $changed before Updater2.a.
     */
    public static final Unit updateSmallPrimaryButton(String text, Function0 onClick, boolean isLoading, boolean enabled,
            boolean placeholder, ButtonColors colors, long textColor, Integer iconRes, int $changed, int $default,
            Composer $composer, int $force) {
        SmallPrimaryButton(text, onClick, isLoading, enabled, placeholder, colors, textColor, iconRes, $composer,
                Updater2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * A small button with a caller-controlled border and elevation. When not enabled, the modifier
     * also gets the halfAlpha function through ModifierExtensions.a. By default, buttonDefaults.b
     * receives the theme's j() as both its first and third arguments and the theme's f() as both
     * its second and fourth. The default elevation comes from ButtonDefaults.a.d with 1 as its
     * first argument.
     */
    public static final void SmallSecondaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier,
            boolean isLoading, boolean enabled, ButtonColors colors, Integer iconRes, BorderStroke border,
            ButtonElevation elevation, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.h(text, "text");
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.i(-1373772503);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.W(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.F(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        androidx.compose.ui.e modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.W(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int isLoadingDefault = $default & 8;
        if (isLoadingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.b(isLoading) ? 2048 : 1024;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.b(enabled) ? 16384 : 8192;
        }
        ButtonColors colors2;
        if ((0x30000 & $changed) == 0) {
            int colorsBits;
            if (($default & 0x20) == 0) {
                colors2 = colors;
                if ($composer2.W(colors)) {
                    colorsBits = 131072;
                } else {
                    colorsBits = 65536;
                }
            } else {
                colors2 = colors;
                colorsBits = 65536;
            }
            $dirty |= colorsBits;
        } else {
            colors2 = colors;
        }
        int iconDefault = $default & 0x40;
        Integer iconRes2;
        if (iconDefault != 0) {
            $dirty |= 0x180000;
            iconRes2 = iconRes;
        } else if ((0x180000 & $changed) == 0) {
            iconRes2 = iconRes;
            $dirty |= $composer2.W(iconRes) ? 1048576 : 524288;
        } else {
            iconRes2 = iconRes;
        }
        int borderDefault = $default & 0x80;
        BorderStroke border2;
        if (borderDefault != 0) {
            $dirty |= 0xc00000;
            border2 = border;
        } else {
            border2 = border;
            if (($changed & 0xc00000) == 0) {
                $dirty |= $composer2.W(border) ? 8388608 : 4194304;
            }
        }
        // The elevation slot follows the colors pattern. With its default bit 0x100 set it
        // receives only the low bit, and the slot (0xe000000) is cleared once the default
        // elevation is built.
        int $dirty1 = ($changed & 0x6000000) == 0
                ? $dirty | (($default & 0x100) == 0 && $composer2.W(elevation) ? 67108864 : 33554432) : $dirty;
        ButtonElevation elevation2;
        // 0x2492493 again, covering nine slots. elevation2 is set on every path because the
        // restart lambda below captures it.
        if (($dirty1 & 0x2492493) == 38347922 && $composer2.j()) {
            $composer2.N();
            elevation2 = elevation;
        } else {
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                if (($default & 0x20) != 0) {
                    $dirty1 &= ~0x70000;
                }
                // 0xf1ffffff clears bits 25 to 27, the elevation slot, when elevation was
                // defaulted.
                $dirty1 = ($default & 0x100) != 0 ? $dirty1 & 0xf1ffffff : $dirty1;
                elevation2 = elevation;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.e.a_4;
                }
                if (isLoadingDefault != 0) {
                    isLoading = false;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (($default & 0x20) != 0) {
                    ButtonDefaults buttonDefaults = ButtonDefaults.a;
                    ThemeTokens2 theme = ThemeTokens2.a;
                    int themeKey = ThemeTokens2.b;
                    long containerColor = theme.a($composer2, themeKey).j();
                    long contentColor = theme.a($composer2, themeKey).f();
                    long disabledContentColor = theme.a($composer2, themeKey).f();
                    colors2 = buttonDefaults.b(containerColor, contentColor, theme.a($composer2, themeKey).j(),
                            disabledContentColor, $composer2, ButtonDefaults.o << 12, 0);
                    $dirty1 &= ~0x70000;
                }
                if (iconDefault != 0) {
                    iconRes2 = null;
                } else {
                    iconRes2 = iconRes;
                }
                if (borderDefault != 0) {
                    border2 = null;
                }
                if (($default & 0x100) != 0) {
                    elevation2 = ButtonDefaults.a.d(Dp.j(1), 0.0F, 0.0F, 0.0F, 0.0F, $composer2, ButtonDefaults.o << 15 | 6, 30);
                    $dirty1 &= 0xf1ffffff;
                } else {
                    elevation2 = elevation;
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(-1373772503, $dirty1, -1, "no.velmetia.knit.components.m3.SmallSecondaryButton (Buttons.kt:361)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // disabled is the inverse of the resolved enabled, so a defaulted enabled (true) gives
            // false.
            boolean disabled = !enabled;
            $composer2.X(76296378);
            Object remembered = $composer2.D();
            // The function captures nothing, so it is stored once, when the slot still holds
            // Composer.a_4.a(), and reused on every later pass.
            if (remembered == Composer.a_4.a()) {
                remembered = (Function1) modifierArg -> withHalfAlpha((androidx.compose.ui.e) modifierArg);
                $composer2.t(remembered);
            }
            Function1 halfAlpha = (Function1) remembered;
            $composer2.R();
            // ModifierExtensions.a receives the companion modifier, disabled and halfAlpha, and
            // the result is chained onto modifier2 with j. The packed word keeps slots 0, 1, 3, 4,
            // 5, 7 and 8 through 0xfc7fc7e. The modifier slot is left out because the modifier is
            // rebuilt here. iconRes moves from slot 6 to 9 (<< 9), and 48 fixes small as true.
            // 5184 = 0x1000 | 0x400 | 0x40 lets BaseButton choose placeholder, shape and
            // contentColor.
            BaseButton(text, onClick, modifier2.j(ModifierExtensions.a(companion, disabled, halfAlpha)), isLoading, enabled,
                    colors2, 0L, border2, elevation2, iconRes2, null, true, false, $composer2,
                    0xfc7fc7e & $dirty1 | $dirty1 << 9 & 0x70000000, 48, 5184);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            androidx.compose.ui.e modifier3 = modifier2;
            boolean isLoading2 = isLoading;
            boolean enabled2 = enabled;
            ButtonColors colors3 = colors2;
            Integer iconRes3 = iconRes2;
            BorderStroke border3 = border2;
            ButtonElevation elevation3 = elevation2;
            scope.a((composer, force) -> updateSmallSecondaryButton(text, onClick, modifier3, isLoading2, enabled2, colors3,
                    iconRes3, border3, elevation3, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Passes the given modifier and 0.5F to AlphaKt.a. This is the function SmallSecondaryButton
     * stores and gives to ModifierExtensions.a.
     */
    public static final androidx.compose.ui.e withHalfAlpha(androidx.compose.ui.e $this$conditional) {
        Intrinsics.h($this$conditional, "$this$conditional");
        return AlphaKt.a($this$conditional, 0.5F);
    }

    /**
     * Restart helper for SmallSecondaryButton. elevation is captured already resolved, so a
     * default built on the first pass is carried over.
     */
    public static final Unit updateSmallSecondaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier,
            boolean isLoading, boolean enabled, ButtonColors colors, Integer iconRes, BorderStroke border,
            ButtonElevation elevation, int $changed, int $default, Composer $composer, int $force) {
        SmallSecondaryButton(text, onClick, modifier, isLoading, enabled, colors, iconRes, border, elevation, $composer,
                Updater2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * A text-only ButtonKt.c button. The container and disabled container are both Color2.b.g(),
     * the elevations are zero, and the border is zero-wide in the same color. The text color is
     * applied inside the content lambda rather than through the colors object. By default
     * contentColor is the theme's f() and contentPadding is ButtonDefaults.a.n().
     */
    public static final void TextOnlyButton(androidx.compose.ui.e modifier, Function0 onClick, String text,
            long contentColor, boolean enabled, PaddingValues contentPadding, Composer $composer, int $changed,
            int $default) {
        int $dirty = $changed;
        Intrinsics.h(onClick, "onClick");
        Intrinsics.h(text, "text");
        Composer $composer2 = $composer.i(1268548517);
        int modifierDefault = $default & 1;
        androidx.compose.ui.e modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.W(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.F(onClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.W(text) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            int colorBits;
            if (($default & 8) == 0 && $composer2.f(contentColor)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            $dirty |= colorBits;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.b(enabled) ? 16384 : 8192;
        }
        PaddingValues contentPadding2;
        // Like the colors slots elsewhere, a defaulted contentPadding receives only the low bit
        // here and is cleared once ButtonDefaults.a.n() supplies the value.
        if ((0x30000 & $changed) == 0) {
            int paddingBits;
            if (($default & 0x20) == 0) {
                contentPadding2 = contentPadding;
                if ($composer2.W(contentPadding)) {
                    paddingBits = 131072;
                } else {
                    paddingBits = 65536;
                }
            } else {
                contentPadding2 = contentPadding;
                paddingBits = 65536;
            }
            $dirty |= paddingBits;
        } else {
            contentPadding2 = contentPadding;
        }
        if ((0x12493 & $dirty) == 74898 && $composer2.j()) {
            $composer2.N();
        } else {
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.e.a_4;
                }
                if (($default & 8) != 0) {
                    contentColor = ThemeTokens2.a.a($composer2, ThemeTokens2.b).f();
                    $dirty &= ~0x1c00;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (($default & 0x20) != 0) {
                    contentPadding2 = ButtonDefaults.a.n();
                    $dirty &= ~0x70000;
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(1268548517, $dirty, -1, "no.velmetia.knit.components.m3.TextOnlyButton (Buttons.kt:443)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            Color2.a colorCompanion = Color2.b;
            // The colors, elevation and border objects are built on every pass that is not
            // skipped. The 10 and 28 mark which of their builders' own parameters are left to
            // those builders.
            long containerColor = colorCompanion.g();
            long disabledContainerColor = colorCompanion.g();
            int stable = ButtonDefaults.o;
            ButtonColors colors = buttonDefaults.b(containerColor, 0L, disabledContainerColor, 0L, $composer2,
                    stable << 12 | 0x186, 10);
            float zero = 0;
            float defaultElevation = Dp.j(zero);
            float pressedElevation = Dp.j(zero);
            // contentColor and enabled are copied into locals because the anonymous content class
            // can only capture effectively final values.
            long colorFinal = contentColor;
            ButtonElevation elevation = buttonDefaults.d(defaultElevation, pressedElevation, 0.0F, 0.0F, 0.0F, $composer2,
                    stable << 15 | 0x36, 28);
            BorderStroke border = BorderStrokeKt.a(Dp.j(zero), colorCompanion.g());
            boolean enabledFinal = enabled;
            // The repack for ButtonKt.c, matching argument positions. onClick moves from slot 1 to
            // 0 and modifier from 0 to 1, enabled moves from slot 4 to 2 (>> 6), and
            // contentPadding moves from slot 5 to 7 (<< 6). 0x30180000 sets fixed bits for the
            // content lambda and another argument built here.
            ButtonKt.c(onClick, modifier2, enabled, null, colors, elevation, border, contentPadding2, null,
                    ComposableLambdaKt.e(-1556770846, true, new Function3() {
                public final void content(RowScope $this$TextButton, Composer $composer3, int $changed2) {
                    Intrinsics.h($this$TextButton, "$this$TextButton");
                    // The lambda has a RowScope slot plus its own bits. 0x11 keeps bit 0 and the
                    // scope slot's low bit, and 16 asks for bit 0 clear with that low bit set.
                    if (($changed2 & 0x11) == 16 && $composer3.j()) {
                        $composer3.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-1556770846, $changed2, -1,
                                "no.velmetia.knit.components.m3.TextOnlyButton.<anonymous> (Buttons.kt:453)");
                    }
                    // Disabled text uses colorFinal passed through Color2.o with 0.5F, and enabled
                    // text uses colorFinal unchanged. Both go to renderTitle5 with
                    // TextAlign.b.a().
                    TextComponents.renderTitle5(text, enabledFinal ? colorFinal : Color2.o(colorFinal, 0.5F, 0.0F, 0.0F, 0.0F, 14, null),
                            null, TextAlign.h(TextAlign.b.a()), $composer3, 0, 4);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }, $composer2, 54), $composer2,
                    $dirty >> 3 & 0xe | 0x30180000 | $dirty << 3 & 0x70 | $dirty >> 6 & 0x380 | 0x1c00000 & $dirty << 6, 264);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
            contentColor = colorFinal;
        }
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            androidx.compose.ui.e modifier3 = modifier2;
            long contentColor2 = contentColor;
            boolean enabled2 = enabled;
            PaddingValues contentPadding3 = contentPadding2;
            scope.a((composer, force) -> updateTextOnlyButton(modifier3, onClick, text, contentColor2, enabled2,
                    contentPadding3, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart helper: re-runs TextOnlyButton with the resolved color, flag and padding and with
     * bit 0 of $changed set.
     */
    public static final Unit updateTextOnlyButton(androidx.compose.ui.e modifier, Function0 onClick, String text,
            long contentColor, boolean enabled, PaddingValues contentPadding, int $changed, int $default,
            Composer $composer, int $force) {
        TextOnlyButton(modifier, onClick, text, contentColor, enabled, contentPadding, $composer, Updater2.a($changed | 1),
                $default);
        return Unit.a;
    }

    /**
     * Built like GoogleSignInButton. Color2.b.a() is both the first argument to buttonDefaults.b
     * and the border color, the shape is read into a local first, and ButtonsComposables.lambda15
     * supplies the content.
     */
    public static final void AppleSignInButton(Function0 onClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.i(1988798810);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.F(onClick) ? 4 : 2) | $changed;
        }
        if (($dirty & 3) == 2 && $composer2.j()) {
            $composer2.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1988798810, $dirty, -1, "no.velmetia.knit.components.m3.AppleSignInButton (Buttons.kt:597)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            Color2.a colorCompanion = Color2.b;
            ButtonColors colors = buttonDefaults.b(colorCompanion.a(), 0L, 0L, 0L, $composer2, ButtonDefaults.o << 12 | 6, 14);
            BorderStroke border = BorderStrokeKt.a(Dp.j(1), colorCompanion.a());
            CornerBasedShape shape = ThemeTokens2.a.b($composer2, ThemeTokens2.b).b();
            ButtonKt.a(onClick,
                    androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.i(androidx.compose.ui.e.a_4,
                    Dp.j(50)), 0.0F, 1, null), false, shape, colors, null, border, null, null, ButtonsComposables.lambda15,
                    $composer2, $dirty & 0xe | 0x301b0030, 388);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            scope.a((composer, force) -> updateAppleSignInButton(onClick, $changed, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart helper for AppleSignInButton. Only onClick and $changed are captured.
     */
    public static final Unit updateAppleSignInButton(Function0 onClick, int $changed, Composer $composer, int $force) {
        AppleSignInButton(onClick, $composer, Updater2.a($changed | 1));
        return Unit.a;
    }

    /**
     * The shared button body. It resolves defaults, sizes the button (50 high, or 38 when small)
     * and hands ButtonKt.a a click that runs only while enabled. The content is a centred box in
     * which a fading progress indicator sits over a row with an optional icon and the text.
     * Defaults: companion modifier, isLoading false, enabled true, ButtonDefaults.a.a colors,
     * theme d() content color, null border, all-zero elevation, null icon, theme b().b() shape,
     * small false and placeholder false.
     */
    public static final void BaseButton(String text, Function0 onClick, androidx.compose.ui.e modifier, boolean isLoading,
            boolean enabled, ButtonColors colors, long contentColor, BorderStroke border, ButtonElevation elevation,
            Integer iconRes, Shape shape, boolean small, boolean placeholder, Composer $composer, int $changed,
            int $changed1, int $default) {
        int $dirty = $changed;
        int $dirty1 = $changed1;
        Composer $composer2 = $composer.i(-1573637623);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.W(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.F(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.W(modifier) ? 256 : 128;
        }
        int isLoadingDefault = $default & 8;
        if (isLoadingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.b(isLoading) ? 2048 : 1024;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.b(enabled) ? 16384 : 8192;
        }
        ButtonColors colors2;
        if (($changed & 0x30000) == 0) {
            colors2 = colors;
            $dirty |= ($default & 0x20) == 0 && $composer2.W(colors) ? 131072 : 65536;
        } else {
            colors2 = colors;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= ($default & 0x40) == 0 && $composer2.f(contentColor) ? 1048576 : 524288;
        }
        int borderDefault = $default & 0x80;
        BorderStroke border2;
        if (borderDefault != 0) {
            $dirty |= 0xc00000;
            border2 = border;
        } else {
            border2 = border;
            if (($changed & 0xc00000) == 0) {
                $dirty |= $composer2.W(border) ? 8388608 : 4194304;
            }
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= ($default & 0x100) == 0 && $composer2.W(elevation) ? 67108864 : 33554432;
        }
        int iconDefault = $default & 0x200;
        if (iconDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.W(iconRes) ? 536870912 : 268435456;
        }
        // $changed1 carries the three slots that do not fit in the first word: shape (6), small
        // (0x30) and placeholder (0x180).
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (($default & 0x400) == 0 && $composer2.W(shape) ? 4 : 2);
        }
        int smallDefault = $default & 0x800;
        if (smallDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.b(small) ? 32 : 16;
        }
        int placeholderDefault = $default & 0x1000;
        int $dirty2;
        if (placeholderDefault != 0) {
            $dirty2 = $dirty1 | 0x180;
        } else {
            $dirty2 = ($changed1 & 0x180) == 0 ? $dirty1 | ($composer2.b(placeholder) ? 256 : 128) : $dirty1;
        }
        androidx.compose.ui.e modifier2;
        ButtonElevation elevation2;
        Integer iconRes2;
        Shape shape2;
        // Both words must pass. 0x12492493 against 306783378 checks bit 0 and ten slots, and 0x93
        // against 146 checks the three slots of the second word. Either word showing a changed
        // parameter keeps the body.
        if (($dirty & 0x12492493) == 306783378 && ($dirty2 & 0x93) == 146 && $composer2.j()) {
            $composer2.N();
            modifier2 = modifier;
            elevation2 = elevation;
            iconRes2 = iconRes;
            shape2 = shape;
        } else {
            $composer2.H();
            int notChanged = 0;
            // On this path colors, contentColor, elevation and shape keep the caller's values.
            // Their slots are still cleared when defaulted, because each default is a composition
            // read.
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                modifier2 = modifier;
                shape2 = shape;
                $dirty = ($default & 0x100) != 0 ? $dirty & 0xf1ffffff : $dirty;
                $dirty2 = ($default & 0x400) != 0 ? $dirty2 & ~0xe : $dirty2;
                elevation2 = elevation;
                iconRes2 = iconRes;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.e.a_4;
                } else {
                    modifier2 = modifier;
                }
                if (isLoadingDefault != 0) {
                    isLoading = false;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                if (($default & 0x20) != 0) {
                    colors2 = ButtonDefaults.a.a($composer2, ButtonDefaults.o);
                    $dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    contentColor = ThemeTokens2.a.a($composer2, ThemeTokens2.b).d();
                    $dirty &= ~0x380000;
                }
                if (borderDefault != 0) {
                    border2 = null;
                }
                if (($default & 0x100) != 0) {
                    elevation2 = ButtonDefaults.a.d(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer2, ButtonDefaults.o << 15, 31);
                    $dirty &= 0xf1ffffff;
                } else {
                    elevation2 = elevation;
                }
                if (iconDefault != 0) {
                    iconRes2 = null;
                } else {
                    iconRes2 = iconRes;
                }
                if (($default & 0x400) != 0) {
                    shape2 = ThemeTokens2.a.b($composer2, ThemeTokens2.b).b();
                    $dirty2 &= ~0xe;
                } else {
                    shape2 = shape;
                }
                small = smallDefault != 0 ? false : small;
                if (placeholderDefault != 0) {
                    placeholder = false;
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(-1573637623, $dirty, $dirty2, "no.velmetia.knit.components.m3.BaseButton (Buttons.kt:183)");
            }
            // small picks 38 over 50 for g.i and a PaddingValues of 12 over 24. Example: a small
            // button gets 38 and 12, a regular one 50 and 24.
            androidx.compose.ui.e sizedModifier = androidx.compose.foundation.layout.g.i(modifier2, Dp.j(small ? 38 : 50));
            PaddingValues contentPadding = androidx.compose.foundation.layout.f.c(Dp.j(small ? 12 : 24), 0.0F, 2, null);
            $composer2.X(697939020);
            // Checks whether the enabled slot (0xe000) equals 16384 or the onClick slot (0x70)
            // equals 32, the values assigned when the composer reported a change. Either one
            // rebuilds the guarded lambda so that it captures the current pair.
            int clickInputsChanged = ((($dirty & 0xe000) == 16384) ? 1 : 0) | ((($dirty & 0x70) == 32) ? 1 : notChanged);
            Object remembered = $composer2.D();
            if (clickInputsChanged != 0 || remembered == Composer.a_4.a()) {
                boolean enabledNow = enabled;
                // The click goes through clickIfEnabled with the enabled value captured at this
                // pass. If the wrapped button invokes it while enabled is false, onClick is not
                // run.
                remembered = (Function0) () -> clickIfEnabled(enabledNow, onClick);
                $composer2.t(remembered);
            }
            Function0 guardedClick = (Function0) remembered;
            $composer2.R();
            // These copies exist because isLoading, small, placeholder, iconRes and contentColor
            // were reassigned in the default block, and the anonymous class can only capture
            // effectively final locals.
            boolean smallFinal = small;
            boolean placeholderFinal = placeholder;
            boolean loadingFinal = isLoading;
            Integer iconFinal = iconRes2;
            long colorFinal = contentColor;
            Function3 buttonContent = new Function3() {
                // Reads the animated State as a float. It is called twice per pass, once for the
                // indicator and once for the text.
                private static final float animatedValue(State state) {
                    return ((Number) state.getValue()).floatValue();
                }

                // Builds a box aligned by alignments.e() that holds the progress indicator and a
                // row in the same place. The two layers overlap, and their visibility is balanced
                // through the animated value.
                public final void content(RowScope $this$Button, Composer $composer3, int $changed2) {
                    Intrinsics.h($this$Button, "$this$Button");
                    if (($changed2 & 0x11) == 16 && $composer3.j()) {
                        $composer3.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-734087687, $changed2, -1,
                                "no.velmetia.knit.components.m3.BaseButton.<anonymous> (Buttons.kt:199)");
                    }
                    Alignment.a alignments = Alignment.a_4;
                    Alignment center = alignments.e();
                    boolean loading = loadingFinal;
                    Integer icon = iconFinal;
                    long color = colorFinal;
                    boolean showPlaceholder = placeholderFinal;
                    boolean isSmall = smallFinal;
                    String label = text;
                    androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
                    MeasurePolicy boxPolicy = BoxKt.g(center, false);
                    int boxHash = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap boxLocalMap = $composer3.r();
                    androidx.compose.ui.e boxMaterialized = androidx.compose.ui.c.e($composer3, companion);
                    ComposeUiNode.a node = ComposeUiNode.m0;
                    Function0 boxFactory = node.a();
                    if ($composer3.k() == null) {
                        ComposablesKt.c();
                    }
                    $composer3.J();
                    if ($composer3.g()) {
                        $composer3.G(boxFactory);
                    } else {
                        $composer3.s();
                    }
                    Composer boxUpdater = Updater.a($composer3);
                    Updater.c(boxUpdater, boxPolicy, node.e());
                    Updater.c(boxUpdater, boxLocalMap, node.g());
                    Function2 setBoxHash = node.b();
                    if (boxUpdater.g() || !Intrinsics.c(boxUpdater.D(), boxHash)) {
                        boxUpdater.t(boxHash);
                        boxUpdater.y(boxHash, setBoxHash);
                    }
                    Updater.c(boxUpdater, boxMaterialized, node.f());
                    androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                    // The target is 1 while loading and 0 otherwise. AnimateAsStateKt.e receives
                    // it along with an AnimationSpecKt.j spec given 500.
                    float targetAlpha = loading ? 1.0F : 0.0F;
                    State loadingAlpha = AnimateAsStateKt.e(targetAlpha, AnimationSpecKt.j(500, 0, null, 6, null), 0.0F, null,
                            null, $composer3, 48, 28);
                    // The indicator is composed on every pass, even when not loading. Only the
                    // value passed to AlphaKt.a changes with the animation. The indicator is 24
                    // square, uses a 3 stroke and takes the theme's e() color.
                    androidx.compose.ui.e indicatorModifier = AlphaKt.a(androidx.compose.foundation.layout.g.r(companion,
                            Dp.j(24)), animatedValue(loadingAlpha));
                    float strokeWidth = Dp.j(3);
                    ThemeTokens2 theme = ThemeTokens2.a;
                    int themeKey = ThemeTokens2.b;
                    ProgressIndicatorKt.a(indicatorModifier, theme.a($composer3, themeKey).e(), strokeWidth, 0L, 0, $composer3,
                            384, 24);
                    MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.b(), alignments.i(), $composer3, 54);
                    int rowHash = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap rowLocalMap = $composer3.r();
                    androidx.compose.ui.e rowMaterialized = androidx.compose.ui.c.e($composer3, companion);
                    Function0 rowFactory = node.a();
                    if ($composer3.k() == null) {
                        ComposablesKt.c();
                    }
                    $composer3.J();
                    if ($composer3.g()) {
                        $composer3.G(rowFactory);
                    } else {
                        $composer3.s();
                    }
                    Composer rowUpdater = Updater.a($composer3);
                    Updater.c(rowUpdater, rowPolicy, node.e());
                    Updater.c(rowUpdater, rowLocalMap, node.g());
                    Function2 setRowHash = node.b();
                    if (rowUpdater.g() || !Intrinsics.c(rowUpdater.D(), rowHash)) {
                        rowUpdater.t(rowHash);
                        rowUpdater.y(rowHash, setRowHash);
                    }
                    Updater.c(rowUpdater, rowMaterialized, node.f());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    $composer3.X(-1304086829);
                    // The icon is drawn only when an icon resource is set and the button is not
                    // loading. It is 20 square in the content color, followed by an 8-wide spacer
                    // made with g.v.
                    if (icon != null && !loading) {
                        androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.g.r(companion, Dp.j(20));
                        IconKt.b(PainterResourcesKt.c(icon, $composer3, 0), null, iconModifier, color, $composer3, 432, 0);
                        SpacerKt.a(androidx.compose.foundation.layout.g.v(companion, Dp.j(8)), $composer3, 6);
                    }
                    $composer3.R();
                    // The text's modifier takes 1 minus the animated value, so the text and the
                    // indicator move in opposite directions. Example: at 0.25 the indicator gets
                    // 0.25 and the text 0.75. Placeholders.c then receives showPlaceholder,
                    // Color2.b.i() passed through Color2.o with 0.2F, a 2-radius shape, and
                    // ShimmerHighlights.a given 0.3F.
                    androidx.compose.ui.e textModifier = Placeholders.c(AlphaKt.a(companion, 1.0F - animatedValue(loadingAlpha)),
                            showPlaceholder, Color2.o(Color2.b.i(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null),
                            RoundedCornerShapes.c(Dp.j(2)), ShimmerHighlights.a(PlaceholderHighlight.a_4, null, 0.3F, $composer3,
                            390, 1), null, null, 48, null);
                    int textAlign = TextAlign.b.a();
                    TextStyle style;
                    // small selects theme.c(...).d() and the regular size selects c(). Each choice
                    // is bracketed by an X/R pair with its own key.
                    if (isSmall) {
                        $composer3.X(-1304053436);
                        style = theme.c($composer3, themeKey).d();
                    } else {
                        $composer3.X(-1304052225);
                        style = theme.c($composer3, themeKey).c();
                    }
                    $composer3.R();
                    int overflow = TextOverflow.a.e();
                    TextKt.b(label, textModifier, color, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, overflow,
                            false, 0, 0, null, style, $composer3, 0, 432, 58872);
                    // The two w() calls close the row and then the box, the reverse of the order
                    // they were opened.
                    $composer3.w();
                    $composer3.w();
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            };
            placeholder = placeholderFinal;
            small = smallFinal;
            ComposableLambda contentLambda = ComposableLambdaKt.e(-734087687, true, buttonContent, $composer2, 54);
            // The repack for ButtonKt.a, matching argument positions. enabled moves from slot 4 to
            // 2 (>> 6), shape moves from second-word slot 0 to 3 (<< 9), and colors moves from 5
            // to 4 (>> 3). elevation moves from 8 to 5 (>> 9), border from 7 to 6 (>> 3), and
            // 0x30000000 fixes the content lambda. 256 leaves the null ninth argument to
            // ButtonKt.a.
            int shifted = $dirty >> 3;
            ButtonKt.a(guardedClick, sizedModifier, enabled, shape2, colors2, elevation2, border2, contentPadding, null,
                    contentLambda, $composer2,
                    $dirty >> 6 & 0x380 | 0x30000000 | $dirty2 << 9 & 0x1c00 | 0xe000 & shifted | $dirty >> 9 & 0x70000
                    | shifted & 0x380000, 256);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // The restart lambda captures the resolved values together with both change words and
        // $default.
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            androidx.compose.ui.e modifier3 = modifier2;
            boolean isLoading2 = isLoading;
            boolean enabled2 = enabled;
            ButtonColors colors3 = colors2;
            long contentColor2 = contentColor;
            BorderStroke border3 = border2;
            ButtonElevation elevation3 = elevation2;
            Integer iconRes3 = iconRes2;
            Shape shape3 = shape2;
            boolean small2 = small;
            boolean placeholder2 = placeholder;
            scope.a((composer, force) -> updateBaseButton(text, onClick, modifier3, isLoading2, enabled2, colors3,
                    contentColor2, border3, elevation3, iconRes3, shape3, small2, placeholder2, $changed, $changed1,
                    $default, (Composer) composer, (Integer) force));
        }
    }

    // Forwards the click only while the button is enabled.
    public static final Unit clickIfEnabled(boolean enabled, Function0 onClick) {
        // enabled is the value captured when BaseButton last rebuilt this lambda. BaseButton
        // rebuilds it whenever the enabled or onClick slot reports a change.
        if (enabled) {
            onClick.invoke();
        }
        return Unit.a;
    }

    /**
     * Restart helper. Only the first word gets bit 0 ORed in, and $changed1 goes through
     * Updater2.a unchanged.
     */
    public static final Unit updateBaseButton(String text, Function0 onClick, androidx.compose.ui.e modifier,
            boolean isLoading, boolean enabled, ButtonColors colors, long contentColor, BorderStroke border,
            ButtonElevation elevation, Integer iconRes, Shape shape, boolean small, boolean placeholder, int $changed,
            int $changed1, int $default, Composer $composer, int $force) {
        BaseButton(text, onClick, modifier, isLoading, enabled, colors, contentColor, border, elevation, iconRes, shape,
                small, placeholder, $composer, Updater2.a($changed | 1), Updater2.a($changed1), $default);
        return Unit.a;
    }

    /**
     * Lays out a row inside BorderedButtonBox: an optional icon from a string source, an optional
     * icon resource, a spacer, a box holding the caller's content, and an optional right icon. The
     * string and resource icons are tinted with Color2.b.h() and the right icon with the theme's
     * a(). Defaults: null icons, ColorTokens.P() border and theme j() background. The $default
     * bits for height, padding, content and icon sizes only set change bits; they supply no
     * values.
     */
    public static final void BorderedButton(String leftIconSource, Integer leftIconRes, Integer rightIconRes,
            Function0 onClick, float height, float horizontalPadding, Function2 content, float cornerRadius,
            float iconSize, float iconSpacing, long borderColor, long backgroundColor, Composer $composer, int $changed,
            int $changed1, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.i(1770603523);
        int sourceDefault = $default & 1;
        String leftIconSource2;
        if (sourceDefault != 0) {
            $dirty = $changed | 6;
            leftIconSource2 = leftIconSource;
        } else if (($changed & 6) == 0) {
            leftIconSource2 = leftIconSource;
            $dirty = ($composer2.W(leftIconSource) ? 4 : 2) | $changed;
        } else {
            leftIconSource2 = leftIconSource;
        }
        int leftIconDefault = $default & 2;
        Integer leftIconRes2;
        if (leftIconDefault != 0) {
            $dirty |= 0x30;
            leftIconRes2 = leftIconRes;
        } else if (($changed & 0x30) == 0) {
            leftIconRes2 = leftIconRes;
            $dirty |= $composer2.W(leftIconRes) ? 32 : 16;
        } else {
            leftIconRes2 = leftIconRes;
        }
        int rightIconDefault = $default & 4;
        Integer rightIconRes2;
        if (rightIconDefault != 0) {
            $dirty |= 0x180;
            rightIconRes2 = rightIconRes;
        } else if (($changed & 0x180) == 0) {
            rightIconRes2 = rightIconRes;
            $dirty |= $composer2.W(rightIconRes) ? 256 : 128;
        } else {
            rightIconRes2 = rightIconRes;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.F(onClick) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.c(height) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.c(horizontalPadding) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.F(content) ? 1048576 : 524288;
        }
        if (($default & 0x80) != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.c(cornerRadius) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.c(iconSize) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.c(iconSpacing) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (($default & 0x400) == 0 && $composer2.f(borderColor) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= ($default & 0x800) == 0 && $composer2.f(backgroundColor) ? 32 : 16;
        }
        // Twelve parameters are split over two words. 0x12492493 checks ten slots, and ($dirty1 &
        // 0x13) == 18 checks borderColor and backgroundColor.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x13) == 18 && $composer2.j()) {
            $composer2.N();
        } else {
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                if (($default & 0x400) != 0) {
                    $dirty1 &= ~0xe;
                }
                $dirty1 = ($default & 0x800) != 0 ? $dirty1 & ~0x70 : $dirty1;
            } else {
                // rightIconValue starts null and takes rightIconRes2 only when rightIconRes is not
                // defaulted. Both backgroundColor branches then store it back.
                Integer rightIconValue = null;
                if (sourceDefault != 0) {
                    leftIconSource2 = null;
                }
                if (leftIconDefault != 0) {
                    leftIconRes2 = null;
                }
                if (rightIconDefault == 0) {
                    rightIconValue = rightIconRes2;
                }
                if (($default & 0x400) != 0) {
                    borderColor = ColorTokens.P();
                    $dirty1 &= ~0xe;
                }
                if (($default & 0x800) != 0) {
                    backgroundColor = ThemeTokens2.a.a($composer2, ThemeTokens2.b).j();
                    rightIconRes2 = rightIconValue;
                    $dirty1 &= ~0x70;
                } else {
                    rightIconRes2 = rightIconValue;
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(1770603523, $dirty, $dirty1, "no.velmetia.knit.components.m3.BorderedButton (Buttons.kt:299)");
            }
            String sourceFinal = leftIconSource2;
            Integer leftIconFinal = leftIconRes2;
            Integer rightIconFinal = rightIconRes2;
            ComposableLambda rowContent = ComposableLambdaKt.e(785271488, true, new Function2() {
                public final void content(Composer $composer3, int $changed2) {
                    if (($changed2 & 3) == 2 && $composer3.j()) {
                        $composer3.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(785271488, $changed2, -1,
                                "no.velmetia.knit.components.m3.BorderedButton.<anonymous> (Buttons.kt:308)");
                    }
                    Alignment.a alignments = Alignment.a_4;
                    Alignment.c centerVertically = alignments.i();
                    String source = sourceFinal;
                    Number leftIcon = leftIconFinal;
                    float spacing = iconSpacing;
                    Number rightIcon = rightIconFinal;
                    float size = iconSize;
                    Function2 body = content;
                    androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
                    MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.g(), centerVertically, $composer3, 48);
                    int rowHash = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap rowLocalMap = $composer3.r();
                    androidx.compose.ui.e rowMaterialized = androidx.compose.ui.c.e($composer3, companion);
                    ComposeUiNode.a node = ComposeUiNode.m0;
                    Function0 rowFactory = node.a();
                    if ($composer3.k() == null) {
                        ComposablesKt.c();
                    }
                    $composer3.J();
                    if ($composer3.g()) {
                        $composer3.G(rowFactory);
                    } else {
                        $composer3.s();
                    }
                    Composer rowUpdater = Updater.a($composer3);
                    Updater.c(rowUpdater, rowPolicy, node.e());
                    Updater.c(rowUpdater, rowLocalMap, node.g());
                    Function2 setRowHash = node.b();
                    if (rowUpdater.g() || !Intrinsics.c(rowUpdater.D(), rowHash)) {
                        rowUpdater.t(rowHash);
                        rowUpdater.y(rowHash, setRowHash);
                    }
                    Updater.c(rowUpdater, rowMaterialized, node.f());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    $composer3.X(-175377574);
                    // A non-null source is drawn through ImagePainters.a at iconSize. The resource
                    // icon below can be drawn as well, so both icons may appear side by side.
                    if (source != null) {
                        IconKt.b(ImagePainters.a(source, null, null, null, 0, null, $composer3, 0, 62), null,
                                androidx.compose.foundation.layout.g.r(companion, size), Color2.b.h(), $composer3, 3120, 0);
                    }
                    $composer3.R();
                    $composer3.X(-175368501);
                    if (leftIcon != null) {
                        IconKt.b(PainterResourcesKt.c(leftIcon.intValue(), $composer3, 0), null,
                                androidx.compose.foundation.layout.g.r(companion, size), Color2.b.h(), $composer3, 3120, 0);
                    }
                    $composer3.R();
                    $composer3.X(-175360280);
                    // && binds tighter than ||. The spacer appears when the source is non-null and
                    // StringsKt.n0(source) is false, or whenever a resource icon is set. Example:
                    // no source and a left icon gives one spacer of iconSpacing.
                    if (source != null && !StringsKt.n0(source) || leftIcon != null) {
                        SpacerKt.a(androidx.compose.foundation.layout.g.v(companion, spacing), $composer3, 0);
                    }
                    $composer3.R();
                    MeasurePolicy boxPolicy = BoxKt.g(alignments.o(), false);
                    int boxHash = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap boxLocalMap = $composer3.r();
                    androidx.compose.ui.e boxMaterialized = androidx.compose.ui.c.e($composer3, companion);
                    Function0 boxFactory = node.a();
                    if ($composer3.k() == null) {
                        ComposablesKt.c();
                    }
                    $composer3.J();
                    if ($composer3.g()) {
                        $composer3.G(boxFactory);
                    } else {
                        $composer3.s();
                    }
                    Composer boxUpdater = Updater.a($composer3);
                    Updater.c(boxUpdater, boxPolicy, node.e());
                    Updater.c(boxUpdater, boxLocalMap, node.g());
                    Function2 setBoxHash = node.b();
                    if (boxUpdater.g() || !Intrinsics.c(boxUpdater.D(), boxHash)) {
                        boxUpdater.t(boxHash);
                        boxUpdater.y(boxHash, setBoxHash);
                    }
                    Updater.c(boxUpdater, boxMaterialized, node.f());
                    androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                    // The caller's content is invoked with 0 change bits inside a box aligned by
                    // alignments.o(). The box is closed by the w() right after.
                    body.invoke($composer3, 0);
                    $composer3.w();
                    $composer3.X(-175353801);
                    // No spacer precedes the right icon, so it sits directly after the content
                    // box.
                    if (rightIcon != null) {
                        IconKt.b(PainterResourcesKt.c(rightIcon.intValue(), $composer3, 0), null,
                                androidx.compose.foundation.layout.g.r(companion, size),
                                ThemeTokens2.a.a($composer3, ThemeTokens2.b).a(), $composer3, 48, 0);
                    }
                    $composer3.R();
                    $composer3.w();
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }, $composer2, 54);
            int shifted = $dirty1 << 9;
            // The repack for BorderedButtonBox: height moves from slot 4 to 0 (>> 12),
            // cornerRadius from 7 to 1 (>> 18), horizontalPadding from 5 to 2 (>> 9), and onClick
            // from 3 to 5 (<< 6). shifted moves the second word's borderColor and backgroundColor
            // to slots 3 and 4. 0x180000 fixes the rowContent slot, which is built here.
            BorderedButtonBox(height, cornerRadius, horizontalPadding, borderColor, backgroundColor, onClick, rowContent,
                    $composer2,
                    $dirty >> 12 & 0xe | 0x180000 | $dirty >> 18 & 0x70 | $dirty >> 9 & 0x380 | shifted & 0x1c00
                    | shifted & 0xe000 | 0x70000 & $dirty << 6, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
            leftIconSource2 = sourceFinal;
        }
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            String leftIconSource3 = leftIconSource2;
            Integer leftIconRes3 = leftIconRes2;
            Integer rightIconRes3 = rightIconRes2;
            long borderColor2 = borderColor;
            long backgroundColor2 = backgroundColor;
            scope.a((composer, force) -> updateBorderedButton(leftIconSource3, leftIconRes3, rightIconRes3, onClick, height,
                    horizontalPadding, content, cornerRadius, iconSize, iconSpacing, borderColor2, backgroundColor2,
                    $changed, $changed1, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Makes the clickable bordered box the other bordered buttons sit in. The modifier chain clips
     * with a fixed radius of 8 and sets the height through g.i. It then adds a 1-wide border in
     * borderColor shaped by cornerRadius, the onClick handler, the backgroundColor and the
     * horizontal padding. Both callers in this file pass 8 as cornerRadius, so the clip and the
     * border shape match.
     */
    public static final void BorderedButtonBox(float height, float cornerRadius, float horizontalPadding, long borderColor,
            long backgroundColor, Function0 onClick, Function2 content, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.i(-307646819);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.c(height) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.c(cornerRadius) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.c(horizontalPadding) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ($default & 8) == 0 && $composer2.f(borderColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ($default & 0x10) == 0 && $composer2.f(backgroundColor) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.F(onClick) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.F(content) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and all seven slots, and 599186 is that mask minus 1.
        if ((0x92493 & $dirty) == 599186 && $composer2.j()) {
            $composer2.N();
        } else {
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
            } else {
                // Only the two colors have real defaults here: ColorTokens.P() for the border and
                // the theme's j() for the background. Their slots are cleared because both are
                // composition reads.
                if (($default & 8) != 0) {
                    borderColor = ColorTokens.P();
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    backgroundColor = ThemeTokens2.a.a($composer2, ThemeTokens2.b).j();
                    $dirty &= ~0xe000;
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(-307646819, $dirty, -1, "no.velmetia.knit.components.m3.BorderedButtonBox (Buttons.kt:419)");
            }
            androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.f.k(androidx.compose.foundation.a.d(
                    androidx.compose.foundation.b.f(BorderKt.f(androidx.compose.foundation.layout.g.i(ClipKt.a(
                    androidx.compose.ui.e.a_4, RoundedCornerShapes.c(Dp.j(8))), height), Dp.j(1), borderColor,
                    RoundedCornerShapes.c(cornerRadius)), false, null, null, onClick, 7, null), backgroundColor, null, 2,
                    null), horizontalPadding, 0.0F, 2, null);
            MeasurePolicy boxPolicy = BoxKt.g(Alignment.a_4.e(), false);
            int boxHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap boxLocalMap = $composer2.r();
            androidx.compose.ui.e boxMaterialized = androidx.compose.ui.c.e($composer2, boxModifier);
            ComposeUiNode.a node = ComposeUiNode.m0;
            Function0 boxFactory = node.a();
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(boxFactory);
            } else {
                $composer2.s();
            }
            Composer boxUpdater = Updater.a($composer2);
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocalMap, node.g());
            Function2 setBoxHash = node.b();
            if (boxUpdater.g() || !Intrinsics.c(boxUpdater.D(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.y(boxHash, setBoxHash);
            }
            Updater.c(boxUpdater, boxMaterialized, node.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            // $dirty >> 18 & 0xe moves the content slot (0x380000) into the lowest slot of the
            // bits the content lambda receives.
            content.invoke($composer2, $dirty >> 18 & 0xe);
            $composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            long borderColor2 = borderColor;
            long backgroundColor2 = backgroundColor;
            scope.a((composer, force) -> updateBorderedButtonBox(height, cornerRadius, horizontalPadding, borderColor2,
                    backgroundColor2, onClick, content, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart helper for BorderedButtonBox, carrying the resolved colors and setting bit 0 of
     * $changed.
     */
    public static final Unit updateBorderedButtonBox(float height, float cornerRadius, float horizontalPadding,
            long borderColor, long backgroundColor, Function0 onClick, Function2 content, int $changed, int $default,
            Composer $composer, int $force) {
        BorderedButtonBox(height, cornerRadius, horizontalPadding, borderColor, backgroundColor, onClick, content, $composer,
                Updater2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * Restart helper for BorderedButton. Like updateBaseButton, it sets bit 0 only in the first
     * change word.
     */
    public static final Unit updateBorderedButton(String leftIconSource, Integer leftIconRes, Integer rightIconRes,
            Function0 onClick, float height, float horizontalPadding, Function2 content, float cornerRadius,
            float iconSize, float iconSpacing, long borderColor, long backgroundColor, int $changed, int $changed1,
            int $default, Composer $composer, int $force) {
        BorderedButton(leftIconSource, leftIconRes, rightIconRes, onClick, height, horizontalPadding, content, cornerRadius,
                iconSize, iconSpacing, borderColor, backgroundColor, $composer, Updater2.a($changed | 1),
                Updater2.a($changed1), $default);
        return Unit.a;
    }

    /**
     * Same parameters and defaults as SecondaryButton, but with no border. The elevation is built
     * on every pass from ButtonDefaults.a.d with 4 as its first argument. BaseButton always
     * receives the theme's k() as content color, and placeholder is fixed to false.
     */
    public static final void ElevatedSecondaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier,
            boolean isLoading, boolean enabled, boolean small, ButtonColors colors, Integer iconRes, Composer $composer,
            int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.h(text, "text");
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.i(-30364807);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.W(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.F(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        androidx.compose.ui.e modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.W(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int isLoadingDefault = $default & 8;
        if (isLoadingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.b(isLoading) ? 2048 : 1024;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.b(enabled) ? 16384 : 8192;
        }
        int smallDefault = $default & 0x20;
        if (smallDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.b(small) ? 131072 : 65536;
        }
        ButtonColors colors2;
        if (($changed & 0x180000) == 0) {
            colors2 = colors;
            $dirty |= ($default & 0x40) == 0 && $composer2.W(colors) ? 1048576 : 524288;
        } else {
            colors2 = colors;
        }
        int iconDefault = $default & 0x80;
        Integer iconRes2;
        if (iconDefault != 0) {
            $dirty |= 0xc00000;
            iconRes2 = iconRes;
        } else {
            iconRes2 = iconRes;
            if (($changed & 0xc00000) == 0) {
                $dirty |= $composer2.W(iconRes) ? 8388608 : 4194304;
            }
        }
        // The eight-slot skip test. Here the iconRes slot is ORed straight into $dirty, so no
        // second word is needed.
        if (($dirty & 0x492493) == 4793490 && $composer2.j()) {
            $composer2.N();
        } else {
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                $dirty = ($default & 0x40) != 0 ? $dirty & ~0x380000 : $dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.e.a_4;
                }
                if (isLoadingDefault != 0) {
                    isLoading = false;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                small = smallDefault != 0 ? false : small;
                if (($default & 0x40) != 0) {
                    ButtonDefaults buttonDefaults = ButtonDefaults.a;
                    ThemeTokens2 theme = ThemeTokens2.a;
                    int themeKey = ThemeTokens2.b;
                    colors2 = buttonDefaults.b(theme.a($composer2, themeKey).j(), theme.a($composer2, themeKey).k(), 0L, 0L,
                            $composer2, ButtonDefaults.o << 12, 12);
                    $dirty &= ~0x380000;
                }
                if (iconDefault != 0) {
                    iconRes2 = null;
                } else {
                    iconRes2 = iconRes;
                }
            }
            $composer2.x();
            if (ComposerKt.H()) {
                ComposerKt.P(-30364807, $dirty, -1, "no.velmetia.knit.components.m3.ElevatedSecondaryButton (Buttons.kt:153)");
            }
            // The repack for BaseButton: 0xfffe keeps slots 0 to 4, colors moves from slot 6 to 5
            // (>> 3), iconRes from 7 to 9 (<< 6), and small from slot 5 to 0x70 of the second word
            // (>> 12). 5248 = 0x1000 | 0x400 | 0x80 leaves placeholder, shape and border to
            // BaseButton. The elevation slot gets no bits because it is rebuilt each pass.
            BaseButton(text, onClick, modifier2, isLoading, enabled, colors2, ThemeTokens2.a.a($composer2, ThemeTokens2.b).k(),
                    null, ButtonDefaults.a.d(Dp.j(4), 0.0F, 0.0F, 0.0F, 0.0F, $composer2, ButtonDefaults.o << 15 | 6, 30),
                    iconRes2, null, small, false, $composer2,
                    0xfffe & $dirty | $dirty >> 3 & 0x70000 | $dirty << 6 & 0x70000000, $dirty >> 12 & 0x70, 5248);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        Integer iconRes3 = iconRes2;
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            androidx.compose.ui.e modifier3 = modifier2;
            boolean isLoading2 = isLoading;
            boolean enabled2 = enabled;
            boolean small2 = small;
            ButtonColors colors3 = colors2;
            scope.a((composer, force) -> updateElevatedSecondaryButton(text, onClick, modifier3, isLoading2, enabled2,
                    small2, colors3, iconRes3, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart helper for ElevatedSecondaryButton. The captured values are the ones resolved on the
     * last pass that ran the default branch.
     */
    public static final Unit updateElevatedSecondaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier,
            boolean isLoading, boolean enabled, boolean small, ButtonColors colors, Integer iconRes, int $changed,
            int $default, Composer $composer, int $force) {
        ElevatedSecondaryButton(text, onClick, modifier, isLoading, enabled, small, colors, iconRes, $composer,
                Updater2.a($changed | 1), $default);
        return Unit.a;
    }
}

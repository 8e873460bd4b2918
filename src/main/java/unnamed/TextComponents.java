/*
 * Draws text in the app theme's type styles as Compose composables. Each one fills omitted
 * arguments from AppTheme and hands the result to TextRenderer.text or TextRenderer.annotatedText.
 * Every render method packs the state of its arguments into an int, one 3-bit slot per parameter
 * from bit 1 up. It may skip drawing when each slot holds its low-bit state, and otherwise remaps
 * those slots onto the renderer's argument positions. Afterwards it registers a lambda that
 * re-enters through a Unit-returning wrapper with bit 0 of changed set. The plain-string body
 * methods wrap their text in an AnnotatedString and call the annotated ones, and the trailing
 * methods forward to ProjectCardTexts or TextComponentsKt.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;

/**
 * Text composables for the app's typography styles.
 */
public abstract class TextComponents {

    /**
     * Title 1 text, using the theme's title1 style and default text color.
     */
    public static final void renderTitle1(
            String text,
            Modifier modifier,
            TextAlign textAlign,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextAlign textAlign2;
        Intrinsics.h(text, "text");
        // The key passed here reappears in traceEventStart below, and each render method in this
        // class uses a different constant for both.
        Composer composerI = composer.i(-1269633219);
        // iA starts as the caller's flags and gains one slot per parameter: text in bits 1-3 (mask
        // 14), modifier in bits 4-6 (112) and alignment in bits 7-9 (896). Bit 0 is kept from the
        // caller untouched.
        int iA = changed;
        // Each slot follows one rule. An omitted argument records the fixed value (6 here, 48 and
        // 384 for the later slots), and a slot the caller already filled is kept. Otherwise the
        // composer's answer for the value picks the higher or lower bit; for the modifier that is
        // 32 or 16.
        if ((default_2 & 1) != 0) {
            iA |= 6;
        } else if ((changed & 6) == 0) {
            iA |= composerI.W(text) ? 4 : 2;
        }
        // i3 and i4 remember which optional arguments were omitted, so that Modifier.Companion and
        // a null alignment can be substituted after the skip test.
        int i3 = default_2 & 2;
        if (i3 != 0) {
            iA |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i4 = default_2 & 4;
        if (i4 != 0) {
            iA |= 384;
            textAlign2 = textAlign;
        } else if ((changed & 384) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign2) ? 256 : 128;
        } else {
            textAlign2 = textAlign;
        }
        // 147 is bit 0 plus the low bit of each slot (1 + 2 + 16 + 128), and 146 is those low bits
        // without bit 0. The body may be skipped only when bit 0 is clear and no slot holds its
        // 4-style value, and composerI.j() then decides. For example, an omitted text and modifier
        // with alignment state 128 give 6 | 48 | 128 = 182, and 182 & 147 = 146.
        if ((iA & 147) != 146 || !composerI.j()) {
            // Substitution happens only in the drawing branch. When the body is skipped, modifier2
            // and textAlign2 still hold the raw arguments and go into the restart lambda as they
            // are; default_2 travels with them, so the next drawing pass substitutes again.
            if (i3 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i4 != 0) {
                textAlign2 = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1269633219, iA, -1, "no.velmetia.knit.components.m3.Title1 (TextComponents.kt:119)");
            }
            // Style and color are read from the theme on every drawing pass instead of being
            // parameters. For that reason this method, like renderTitle5, has no H()/x() bracket
            // and no bit 0 branch around its defaults.
            AppTheme theme = AppTheme.INSTANCE;
            int themeFlags = AppTheme.STABLE;
            TextStyle2 textStyle = theme.typography(composerI, themeFlags).title1();
            // (iA & 126) forwards the text and modifier slots as the renderer's first two slots.
            // (iA << 21) & 1879048192 moves alignment from bits 7-9 to bits 28-30, the slot of the
            // renderer's tenth argument, where textAlign2 sits. Among bits 0-15, 65016 has only
            // bits 0, 1, 2 and 9 clear: the positions of the text, modifier, color and alignment
            // given here.
            TextRenderer.text(text, modifier2, theme.colors(composerI, themeFlags).text(), 0L, null, null, null, 0L, null, textAlign2, 0L, 0, false, 0, 0, null, textStyle, composerI, (iA & 126) | ((iA << 21) & 1879048192), 0, 65016);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        // Runs after both branches, so a restart lambda is registered whether or not the body was
        // skipped.
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            // Copied into new locals because modifier2 and textAlign2 are reassigned above, and a
            // Java lambda may only capture effectively final variables. text, changed and
            // default_2 are never reassigned, so they are captured directly.
            Modifier modifier3 = modifier2;
            TextAlign textAlign3 = textAlign2;
            scopeUpdateScopeL.a((composer3, changed2) -> {
                // The original changed and default_2 are passed rather than iA, so the restart
                // recomputes every slot from the arguments.
                return title1(text, modifier3, textAlign3, changed, default_2, (Composer) composer3, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Restart entry point used when the Title 1 scope recomposes.
     */
    public static final Unit title1(String string, Modifier modifier, TextAlign textAlign, int changed, int default_2, Composer composer, int changed2) {
        // Sets bit 0 of the caller's original flags before re-entry, while default_2 goes back
        // unchanged. In the render methods that resolve theme defaults, bit 0 leads to the branch
        // that keeps the incoming values.
        renderTitle1(string, modifier, textAlign, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Title 2 text with color, style and line control.
     */
    public static final void renderTitle2(
            String text,
            Modifier modifier,
            TextAlign textAlign,
            long color,
            TextStyle2 textStyle,
            int maxLines,
            int overflow,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextAlign textAlign2;
        TextStyle2 textStyle2;
        Intrinsics.h(text, "text");
        // Slots here: text 1-3, modifier 4-6, alignment 7-9, color 10-12, style 13-15, maxLines
        // 16-18 and overflow 19-21.
        Composer composerI = composer.i(-78860949);
        int iA = changed;
        if ((default_2 & 1) != 0) {
            iA |= 6;
        } else if ((changed & 6) == 0) {
            iA |= composerI.W(text) ? 4 : 2;
        }
        int i3 = default_2 & 2;
        if (i3 != 0) {
            iA |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i4 = default_2 & 4;
        if (i4 != 0) {
            iA |= 384;
            textAlign2 = textAlign;
        } else if ((changed & 384) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign2) ? 256 : 128;
        } else {
            textAlign2 = textAlign;
        }
        // Color comes from the theme when omitted, so it does not take the fixed slot value. With
        // bit 3 of default_2 set, the condition fails before the composer is asked and the slot
        // records 1024, its low bit, which still lets the skip test pass. A passed color records
        // 2048 or 1024 depending on composerI.f(color).
        if ((changed & 3072) == 0) {
            iA |= (default_2 & 8) == 0 && composerI.f(color) ? 2048 : 1024;
        }
        // The style has no omitted-argument variable of its own. Bit 4 of default_2 (value 16) is
        // tested directly, both here and when its theme default is applied.
        textStyle2 = textStyle;
        if ((changed & 24576) == 0) {
            // Same rule as color: an omitted style records 8192, the low bit of bits 13-15,
            // without asking the composer.
            iA |= (default_2 & 16) == 0 && composerI.W(textStyle) ? 16384 : 8192;
        }
        int i5 = default_2 & 32;
        // An omitted maxLines or overflow records the full fixed value of its slot, 196608 or
        // 1572864. A given one is checked through composerI.e because both are ints.
        if (i5 != 0) {
            iA |= 196608;
        } else if ((196608 & changed) == 0) {
            iA |= composerI.e(maxLines) ? 131072 : 65536;
        }
        int i6 = default_2 & 64;
        if (i6 != 0) {
            iA |= 1572864;
        } else if ((1572864 & changed) == 0) {
            iA |= composerI.e(overflow) ? 1048576 : 524288;
        }
        // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the low bits of all seven slots,
        // so the Title1 skip rule now covers every parameter.
        if ((iA & 599187) != 599186 || !composerI.j()) {
            // composerI.H() here and composerI.x() after the defaults enclose both branches of
            // default resolution on each drawing pass.
            composerI.H();
            // When bit 0 of changed is set (the restart in title2 sets it) and composerI.Q() is
            // false, the incoming values are kept. The slots of theme-derived arguments are then
            // cleared, because those values were resolved on an earlier pass.
            if ((changed & 1) != 0 && !composerI.Q()) {
                composerI.N();
                if ((default_2 & 8) != 0) {
                    // -7169 is ~7168. It clears all of bits 10-12, the color slot, so no state
                    // recorded for an omitted color reaches the renderer.
                    iA &= -7169;
                }
                if ((default_2 & 16) != 0) {
                    // -57345 is ~57344. It clears bits 13-15, the style slot, for the same reason.
                    iA &= -57345;
                }
            } else {
                // Fresh pass: each omitted argument is replaced here, with the two theme reads for
                // color and style.
                if (i3 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i4 != 0) {
                    textAlign2 = null;
                }
                if ((default_2 & 8) != 0) {
                    color = AppTheme.INSTANCE.colors(composerI, AppTheme.STABLE).text();
                    // Clearing after the replacement keeps the renderer from receiving state bits
                    // that described the omitted argument instead of the theme color now in color.
                    iA &= -7169;
                }
                if ((default_2 & 16) != 0) {
                    textStyle2 = AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).title2();
                    iA &= -57345;
                }
                if (i5 != 0) {
                    // With no limit given, the largest int is used, so only an explicit maxLines
                    // narrows the text.
                    maxLines = Integer.MAX_VALUE;
                }
                if (i6 != 0) {
                    overflow = TextOverflow.a.a();
                }
            }
            composerI.x();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-78860949, iA, -1, "no.velmetia.knit.components.m3.Title2 (TextComponents.kt:154)");
            }
            // Text and modifier keep bits 1-6, color moves down 3 bits to the renderer's third
            // slot, and alignment moves up 21 bits to bits 28-30. In the second int, overflow
            // moves from 19-21 down to 4-6, maxLines from 16-18 to 10-12, and style from 13-15 up
            // to 19-21. These are renderer positions 11, 13 and 16. Among bits 0-15, 54776 has
            // only bits 0, 1, 2, 9, 11 and 13 clear.
            TextRenderer.text(text, modifier2, color, 0L, null, null, null, 0L, null, textAlign2, 0L, overflow, false, maxLines, 0, null, textStyle2, composerI, (iA & 126) | ((iA >> 3) & 896) | ((iA << 21) & 1879048192), ((iA >> 15) & 112) | ((iA >> 6) & 7168) | ((iA << 6) & 3670016), 54776);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        // overflow may have been reassigned to its default, so it is copied into an effectively
        // final local before the lambda captures it.
        int overflow2 = overflow;
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            TextAlign textAlign3 = textAlign2;
            long color2 = color;
            TextStyle2 textStyle3 = textStyle2;
            int maxLines2 = maxLines;
            scopeUpdateScopeL.a((composer3, changed2) -> {
                // Captures color and style as they stand after this pass: resolved from the theme
                // when drawn, as received when skipped. default_2 still marks them omitted, and
                // the bit 0 branch then decides whether the captured values stay.
                return title2(text, modifier3, textAlign3, color2, textStyle3, maxLines2, overflow2, changed, default_2, (Composer) composer3, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Restart entry point used when the Title 2 scope recomposes.
     */
    public static final Unit title2(String string, Modifier modifier, TextAlign textAlign, long j, TextStyle2 textStyle2, int i, int i2, int changed, int default_2, Composer composer, int changed2) {
        // Forwards the values captured by renderTitle2's lambda in the same order, with default_2
        // unchanged.
        renderTitle2(string, modifier, textAlign, j, textStyle2, i, i2, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Title 3 text; the line height is applied on top of the given style.
     */
    public static final void renderTitle3(
            String text,
            Modifier modifier,
            long color,
            TextStyle2 textStyle,
            TextAlign textAlign,
            long lineHeight,
            int maxLines,
            int overflow,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextStyle2 textStyle2;
        TextAlign textAlign2;
        Intrinsics.h(text, "text");
        // Slots: text 1-3, modifier 4-6, color 7-9, style 10-12, alignment 13-15, lineHeight
        // 16-18, maxLines 19-21 and overflow 22-24.
        Composer composerI = composer.i(-1447542679);
        int iA = changed;
        if ((default_2 & 1) != 0) {
            iA |= 6;
        } else if ((changed & 6) == 0) {
            iA |= composerI.W(text) ? 4 : 2;
        }
        int i3 = default_2 & 2;
        if (i3 != 0) {
            iA |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 384) == 0) {
            iA |= (default_2 & 4) == 0 && composerI.f(color) ? 256 : 128;
        }
        textStyle2 = textStyle;
        if ((changed & 3072) == 0) {
            iA |= (default_2 & 8) == 0 && composerI.W(textStyle) ? 2048 : 1024;
        }
        int i4 = default_2 & 16;
        if (i4 != 0) {
            iA |= 24576;
            textAlign2 = textAlign;
        } else if ((changed & 24576) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign2) ? 16384 : 8192;
        } else {
            textAlign2 = textAlign;
        }
        if ((196608 & changed) == 0) {
            // lineHeight is a theme-derived default like color. When omitted, its slot records
            // 65536, the low bit, without asking the composer.
            iA |= (default_2 & 32) == 0 && composerI.f(lineHeight) ? 131072 : 65536;
        }
        int i5 = default_2 & 64;
        if (i5 != 0) {
            iA |= 1572864;
        } else if ((changed & 1572864) == 0) {
            iA |= composerI.e(maxLines) ? 1048576 : 524288;
        }
        int i6 = default_2 & 128;
        if (i6 != 0) {
            iA |= 12582912;
        } else if ((changed & 12582912) == 0) {
            iA |= composerI.e(overflow) ? 8388608 : 4194304;
        }
        // 4793490 adds 4194304, the overflow low bit, to the seven-slot sum used by renderTitle2,
        // so all eight slots including lineHeight take part.
        if ((iA & 4793491) != 4793490 || !composerI.j()) {
            composerI.H();
            if ((changed & 1) != 0 && !composerI.Q()) {
                composerI.N();
                if ((default_2 & 4) != 0) {
                    iA &= -897;
                }
                if ((default_2 & 8) != 0) {
                    iA &= -7169;
                }
                if ((default_2 & 32) != 0) {
                    // -458753 clears bits 16-18, the lineHeight slot. It is dropped along with
                    // color (bits 7-9) and style (bits 10-12), because on this branch all three
                    // may hold values already resolved from the theme.
                    iA &= -458753;
                }
            } else {
                if (i3 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((default_2 & 4) != 0) {
                    color = AppTheme.INSTANCE.colors(composerI, AppTheme.STABLE).text();
                    iA &= -897;
                }
                if ((default_2 & 8) != 0) {
                    textStyle2 = AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).title3();
                    iA &= -7169;
                }
                if (i4 != 0) {
                    textAlign2 = null;
                }
                if ((default_2 & 32) != 0) {
                    // An omitted lineHeight is taken from the theme's title3 style even when the
                    // caller passes another style. It then replaces that style's line height in
                    // the copy made below.
                    lineHeight = AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).title3().lineHeight();
                    iA &= -458753;
                }
                if (i5 != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (i6 != 0) {
                    overflow = TextOverflow.a.a();
                }
            }
            composerI.x();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1447542679, iA, -1, "no.velmetia.knit.components.m3.Title3 (TextComponents.kt:175)");
            }
            // The renderer receives a copy of textStyle2 with lineHeight in argument 17 of
            // copyWithDefaults, and 16646143 has every one of bits 0-23 set except bit 17. No
            // style slot is forwarded, because the copy is a different value. The first int keeps
            // bits 1-9 and raises alignment from 13-15 to 28-30. The second lowers overflow by 18
            // bits and maxLines by 9, to renderer positions 11 and 13.
            TextRenderer.text(text, modifier2, color, 0L, null, null, null, 0L, null, textAlign2, 0L, overflow, false, maxLines, 0, null, TextStyle2.copyWithDefaults(textStyle2, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646143, null), composerI, (iA & 1022) | ((iA << 15) & 1879048192), ((iA >> 18) & 112) | ((iA >> 9) & 7168), 54776);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        // Copied to an effectively final local for the lambda, since textAlign2 may have been
        // reassigned.
        TextAlign textAlign3 = textAlign2;
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            long color2 = color;
            TextStyle2 textStyle3 = textStyle2;
            long lineHeight2 = lineHeight;
            int maxLines2 = maxLines;
            int overflow2 = overflow;
            scopeUpdateScopeL.a((composer2, changed2) -> {
                return title3(text, modifier3, color2, textStyle3, textAlign3, lineHeight2, maxLines2, overflow2, changed, default_2, (Composer) composer2, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Restart entry point used when the Title 3 scope recomposes.
     */
    public static final Unit title3(String string, Modifier modifier, long j, TextStyle2 textStyle2, TextAlign textAlign, long j2, int i, int i2, int changed, int default_2, Composer composer, int changed2) {
        renderTitle3(string, modifier, j, textStyle2, textAlign, j2, i, i2, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Title 5 text in the given color.
     */
    public static final void renderTitle5(
            String text,
            long color,
            Modifier modifier,
            TextAlign textAlign,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextAlign textAlign2;
        Intrinsics.h(text, "text");
        // Slots: text 1-3, color 4-6, modifier 7-9 and alignment 10-12. Color comes second in this
        // overload's parameter order.
        Composer composerI = composer.i(1643334474);
        int iA = changed;
        if ((default_2 & 1) != 0) {
            iA |= 6;
        } else if ((changed & 6) == 0) {
            iA |= composerI.W(text) ? 4 : 2;
        }
        // A set bit 1 of default_2 only fixes the color slot at 48. No line below assigns color,
        // so the long passed in is drawn either way.
        if ((default_2 & 2) != 0) {
            iA |= 48;
        } else if ((changed & 48) == 0) {
            iA |= composerI.f(color) ? 32 : 16;
        }
        int i3 = default_2 & 4;
        if (i3 != 0) {
            iA |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int i4 = default_2 & 8;
        if (i4 != 0) {
            iA |= 3072;
            textAlign2 = textAlign;
        } else if ((changed & 3072) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign2) ? 2048 : 1024;
        } else {
            textAlign2 = textAlign;
        }
        // 1170 = 2 + 16 + 128 + 1024, the low bits of the four slots.
        if ((iA & 1171) != 1170 || !composerI.j()) {
            // Only constant defaults are substituted here, so there is no H()/x() bracket or bit 0
            // branch, and a restart substitutes them again.
            if (i3 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i4 != 0) {
                textAlign2 = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1643334474, iA, -1, "no.velmetia.knit.components.m3.Title5 (TextComponents.kt:73)");
            }
            // Text stays in bits 1-3. The modifier moves from 7-9 down to the renderer's second
            // slot, color from 4-6 up to its third, and alignment from 10-12 up 18 bits to 28-30.
            // The style comes straight from the theme, so the second int is 0.
            TextRenderer.text(text, modifier2, color, 0L, null, null, null, 0L, null, textAlign2, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).title5(), composerI, (iA & 14) | ((iA >> 3) & 112) | ((iA << 3) & 896) | ((iA << 18) & 1879048192), 0, 65016);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            TextAlign textAlign3 = textAlign2;
            scopeUpdateScopeL.a((composer3, changed2) -> {
                // color is captured directly because it is never reassigned in this method, unlike
                // the modifier and alignment.
                return title5(text, color, modifier3, textAlign3, changed, default_2, (Composer) composer3, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Restart entry point used when the Title 5 scope recomposes.
     */
    public static final Unit title5(String string, long j, Modifier modifier, TextAlign textAlign, int changed, int default_2, Composer composer, int changed2) {
        renderTitle5(string, j, modifier, textAlign, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Title 5 with color, line and overflow control.
     */
    public static final void renderTitle5Sized(
            String text,
            Modifier modifier,
            long color,
            int maxLines,
            int overflow,
            TextAlign textAlign,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextAlign textAlign2;
        Intrinsics.h(text, "text");
        // Slots: text 1-3, modifier 4-6, color 7-9, maxLines 10-12, overflow 13-15 and alignment
        // 16-18. The skip test's 74898 is the sum of their six low bits.
        Composer composerI = composer.i(-1693625064);
        int iA = changed;
        if ((default_2 & 1) != 0) {
            iA |= 6;
        } else if ((changed & 6) == 0) {
            iA |= composerI.W(text) ? 4 : 2;
        }
        int i3 = default_2 & 2;
        if (i3 != 0) {
            iA |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 384) == 0) {
            iA |= (default_2 & 4) == 0 && composerI.f(color) ? 256 : 128;
        }
        int i4 = default_2 & 8;
        if (i4 != 0) {
            iA |= 3072;
        } else if ((changed & 3072) == 0) {
            iA |= composerI.e(maxLines) ? 2048 : 1024;
        }
        int i5 = default_2 & 16;
        if (i5 != 0) {
            iA |= 24576;
        } else if ((changed & 24576) == 0) {
            iA |= composerI.e(overflow) ? 16384 : 8192;
        }
        int i6 = default_2 & 32;
        if (i6 != 0) {
            iA |= 196608;
            textAlign2 = textAlign;
        } else if ((196608 & changed) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign) ? 131072 : 65536;
        } else {
            textAlign2 = textAlign;
        }
        if ((iA & 74899) != 74898 || !composerI.j()) {
            composerI.H();
            // Only color reads the theme here, so on the keep-values branch only its slot, bits
            // 7-9, is cleared with -897.
            if ((changed & 1) != 0 && !composerI.Q()) {
                composerI.N();
                if ((default_2 & 4) != 0) {
                    iA &= -897;
                }
            } else {
                if (i3 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((default_2 & 4) != 0) {
                    color = AppTheme.INSTANCE.colors(composerI, AppTheme.STABLE).text();
                    iA &= -897;
                }
                if (i4 != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (i5 != 0) {
                    overflow = TextOverflow.a.a();
                }
                if (i6 != 0) {
                    textAlign2 = null;
                }
            }
            composerI.x();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1693625064, iA, -1, "no.velmetia.knit.components.m3.Title5 (TextComponents.kt:195)");
            }
            // maxLines already sits in bits 10-12, matching renderer position 13 in the second
            // int, so it passes through without a shift. Overflow moves from 13-15 down 9 bits to
            // 4-6, and alignment from 16-18 up 12 bits to 28-30. Text, modifier and color keep
            // bits 1-9.
            TextRenderer.text(text, modifier2, color, 0L, null, null, null, 0L, null, textAlign2, 0L, overflow, false, maxLines, 0, null, AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).title5(), composerI, (iA & 1022) | ((iA << 12) & 1879048192), ((iA >> 9) & 112) | (iA & 7168), 54776);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            long color2 = color;
            int maxLines2 = maxLines;
            int overflow2 = overflow;
            TextAlign textAlign3 = textAlign2;
            scopeUpdateScopeL.a((composer3, changed2) -> {
                // Restarts through title5Sized rather than title5, keeping this overload's
                // argument order.
                return title5Sized(text, modifier3, color2, maxLines2, overflow2, textAlign3, changed, default_2, (Composer) composer3, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Restart entry point used when the sized Title 5 scope recomposes.
     */
    public static final Unit title5Sized(String string, Modifier modifier, long j, int i, int i2, TextAlign textAlign, int changed, int default_2, Composer composer, int changed2) {
        renderTitle5Sized(string, modifier, j, i, i2, textAlign, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Body text for annotated strings.
     */
    public static final void renderBody(
            Modifier modifier,
            AnnotatedString text,
            TextAlign textAlign,
            TextStyle2 textStyle,
            FontFamily fontFamily,
            long color,
            int maxLines,
            int overflow,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextAlign textAlign2;
        TextStyle2 textStyle2;
        FontFamily fontFamily2;
        Intrinsics.h(text, "text");
        // The slot order here starts with the modifier: modifier 1-3, text 4-6, alignment 7-9,
        // style 10-12, font family 13-15, color 16-18, maxLines 19-21 and overflow 22-24.
        Composer composerI = composer.i(-1227973666);
        int iA = changed;
        int i3 = default_2 & 1;
        if (i3 != 0) {
            iA |= 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier2) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        if ((default_2 & 2) != 0) {
            iA |= 48;
        } else if ((changed & 48) == 0) {
            iA |= composerI.W(text) ? 32 : 16;
        }
        int i4 = default_2 & 4;
        if (i4 != 0) {
            iA |= 384;
            textAlign2 = textAlign;
        } else if ((changed & 384) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign2) ? 256 : 128;
        } else {
            textAlign2 = textAlign;
        }
        textStyle2 = textStyle;
        if ((changed & 3072) == 0) {
            iA |= (default_2 & 8) == 0 && composerI.W(textStyle) ? 2048 : 1024;
        }
        int i5 = default_2 & 16;
        if (i5 != 0) {
            // The font family default is FontFamily.Companion.getDefault() rather than a theme
            // read. An omitted one therefore records the fixed 24576 and is not cleared on the
            // keep-values branch.
            fontFamily2 = fontFamily;
            iA |= 24576;
        } else if ((changed & 24576) == 0) {
            fontFamily2 = fontFamily;
            iA |= composerI.W(fontFamily2) ? 16384 : 8192;
        } else {
            fontFamily2 = fontFamily;
        }
        if ((196608 & changed) == 0) {
            iA |= (default_2 & 32) == 0 && composerI.f(color) ? 131072 : 65536;
        }
        int i6 = default_2 & 64;
        if (i6 != 0) {
            iA |= 1572864;
        } else if ((changed & 1572864) == 0) {
            iA |= composerI.e(maxLines) ? 1048576 : 524288;
        }
        int i7 = default_2 & 128;
        if (i7 != 0) {
            iA |= 12582912;
        } else if ((changed & 12582912) == 0) {
            iA |= composerI.e(overflow) ? 8388608 : 4194304;
        }
        if ((iA & 4793491) != 4793490 || !composerI.j()) {
            composerI.H();
            // On this branch only the theme-derived style (bits 10-12) and color (bits 16-18)
            // slots are cleared.
            if ((changed & 1) != 0 && !composerI.Q()) {
                composerI.N();
                if ((default_2 & 8) != 0) {
                    iA &= -7169;
                }
                if ((default_2 & 32) != 0) {
                    iA &= -458753;
                }
            } else {
                if (i3 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i4 != 0) {
                    textAlign2 = null;
                }
                if ((default_2 & 8) != 0) {
                    textStyle2 = AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).body();
                    iA &= -7169;
                }
                if (i5 != 0) {
                    fontFamily2 = FontFamily.Companion.getDefault();
                }
                if ((default_2 & 32) != 0) {
                    color = AppTheme.INSTANCE.colors(composerI, AppTheme.STABLE).text();
                    iA &= -458753;
                }
                if (i6 != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (i7 != 0) {
                    overflow = TextOverflow.a.a();
                }
            }
            composerI.x();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1227973666, iA, -1, "no.velmetia.knit.components.m3.Body (TextComponents.kt:268)");
            }
            // Both shifted copies serve several moves below. First int: text 4-6 to 1-3, modifier
            // 1-3 to 4-6, color 16-18 to 7-9, font family 13-15 to 16-18 (renderer position 5),
            // and alignment 7-9 to 28-30. Second int: overflow 22-24 to 4-6, maxLines 19-21 to
            // 10-12, and style 10-12 to 22-24 (position 17).
            int shiftedLeft = iA << 3;
            int shiftedRight = iA >> 9;
            // Among bits 0-16, 120280 leaves only bits 0, 1, 2, 5, 9, 11 and 13 clear: the
            // positions this call fills from its own arguments.
            TextRenderer.annotatedText(text, modifier2, color, 0L, null, fontFamily2, null, 0L, null, textAlign2, 0L, overflow, false, maxLines, 0, null, null, textStyle2, composerI, ((iA >> 3) & 14) | (shiftedLeft & 112) | (shiftedRight & 896) | (shiftedLeft & 458752) | ((iA << 21) & 1879048192), ((iA >> 18) & 112) | (shiftedRight & 7168) | ((iA << 12) & 29360128), 120280);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            TextAlign textAlign3 = textAlign2;
            TextStyle2 textStyle3 = textStyle2;
            FontFamily fontFamily3 = fontFamily2;
            long color2 = color;
            int maxLines2 = maxLines;
            int overflow2 = overflow;
            scopeUpdateScopeL.a((composer2, changed2) -> {
                // The restart re-enters renderBody through body with the same AnnotatedString
                // reference and the resolved values.
                return body(modifier3, text, textAlign3, textStyle3, fontFamily3, color2, maxLines2, overflow2, changed, default_2, (Composer) composer2, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Body text for plain strings; wraps the text and delegates to {@link #renderBody}.
     */
    public static final void bodyText(
            Modifier modifier,
            String text,
            TextAlign textAlign,
            TextStyle2 textStyle,
            FontFamily fontFamily,
            long color,
            int maxLines,
            int overflow,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextAlign textAlign2;
        TextStyle2 textStyle2;
        FontFamily fontFamily2;
        Intrinsics.h(text, "text");
        // Uses the same slot layout and the same defaults as renderBody (body style, theme text
        // color, default font family), so both entry points resolve an omitted argument to the
        // same value.
        Composer composerI = composer.i(1073194304);
        int iA = changed;
        int i3 = default_2 & 1;
        if (i3 != 0) {
            iA |= 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        if ((default_2 & 2) != 0) {
            iA |= 48;
        } else if ((changed & 48) == 0) {
            iA |= composerI.W(text) ? 32 : 16;
        }
        int i4 = default_2 & 4;
        if (i4 != 0) {
            iA |= 384;
            textAlign2 = textAlign;
        } else if ((changed & 384) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign) ? 256 : 128;
        } else {
            textAlign2 = textAlign;
        }
        textStyle2 = textStyle;
        if ((changed & 3072) == 0) {
            iA |= (default_2 & 8) == 0 && composerI.W(textStyle) ? 2048 : 1024;
        }
        int i5 = default_2 & 16;
        if (i5 != 0) {
            iA |= 24576;
            fontFamily2 = fontFamily;
        } else if ((changed & 24576) == 0) {
            fontFamily2 = fontFamily;
            iA |= composerI.W(fontFamily) ? 16384 : 8192;
        } else {
            fontFamily2 = fontFamily;
        }
        if ((196608 & changed) == 0) {
            iA |= (default_2 & 32) == 0 && composerI.f(color) ? 131072 : 65536;
        }
        int i6 = default_2 & 64;
        if (i6 != 0) {
            iA |= 1572864;
        } else if ((changed & 1572864) == 0) {
            iA |= composerI.e(maxLines) ? 1048576 : 524288;
        }
        int i7 = default_2 & 128;
        if (i7 != 0) {
            iA |= 12582912;
        } else if ((changed & 12582912) == 0) {
            iA |= composerI.e(overflow) ? 8388608 : 4194304;
        }
        if ((iA & 4793491) != 4793490 || !composerI.j()) {
            composerI.H();
            if ((changed & 1) != 0 && !composerI.Q()) {
                composerI.N();
                if ((default_2 & 8) != 0) {
                    iA &= -7169;
                }
                if ((default_2 & 32) != 0) {
                    iA &= -458753;
                }
            } else {
                if (i3 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i4 != 0) {
                    textAlign2 = null;
                }
                if ((default_2 & 8) != 0) {
                    textStyle2 = AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).body();
                    iA &= -7169;
                }
                if (i5 != 0) {
                    fontFamily2 = FontFamily.Companion.getDefault();
                }
                if ((default_2 & 32) != 0) {
                    color = AppTheme.INSTANCE.colors(composerI, AppTheme.STABLE).text();
                    iA &= -458753;
                }
                if (i6 != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (i7 != 0) {
                    overflow = TextOverflow.a.a();
                }
            }
            composerI.x();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1073194304, iA, -1, "no.velmetia.knit.components.m3.Body (TextComponents.kt:245)");
            }
            // The string is wrapped in a new AnnotatedString with an empty list as its second
            // argument. 33554318 is 2^25 - 1 minus 113 (bits 0, 4, 5 and 6), so every slot is
            // forwarded except the text slot, and bit 0 is dropped. renderBody then works out the
            // new object's state itself. The default mask is 0 because every argument is already
            // resolved.
            renderBody(modifier2, new AnnotatedString(text, java.util.Collections.emptyList()), textAlign2, textStyle2, fontFamily2, color, maxLines, overflow, composerI, iA & 33554318, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            TextAlign textAlign3 = textAlign2;
            TextStyle2 textStyle3 = textStyle2;
            FontFamily fontFamily3 = fontFamily2;
            long color2 = color;
            int maxLines2 = maxLines;
            int overflow2 = overflow;
            scopeUpdateScopeL.a((composer3, changed2) -> {
                // Restarts through bodyTextWrapped into bodyText, so the string is wrapped into a
                // new AnnotatedString again on each restart.
                return bodyTextWrapped(modifier3, text, textAlign3, textStyle3, fontFamily3, color2, maxLines2, overflow2, changed, default_2, (Composer) composer3, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Small body text for annotated strings.
     */
    public static final void renderBodySmall(
            AnnotatedString text,
            Modifier modifier,
            long color,
            TextAlign textAlign,
            TextStyle2 textStyle,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextAlign textAlign2;
        TextStyle2 textStyle2;
        Intrinsics.h(text, "text");
        // Slots: text 1-3, modifier 4-6, color 7-9, alignment 10-12 and style 13-15. 9362 = 2 + 16
        // + 128 + 1024 + 8192.
        Composer composerI = composer.i(-1838336474);
        int iA = changed;
        if ((default_2 & 1) != 0) {
            iA |= 6;
        } else if ((changed & 6) == 0) {
            iA |= composerI.W(text) ? 4 : 2;
        }
        int i3 = default_2 & 2;
        if (i3 != 0) {
            iA |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 384) == 0) {
            iA |= (default_2 & 4) == 0 && composerI.f(color) ? 256 : 128;
        }
        int i4 = default_2 & 8;
        if (i4 != 0) {
            iA |= 3072;
            textAlign2 = textAlign;
        } else if ((changed & 3072) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign2) ? 2048 : 1024;
        } else {
            textAlign2 = textAlign;
        }
        textStyle2 = textStyle;
        if ((changed & 24576) == 0) {
            iA |= (default_2 & 16) == 0 && composerI.W(textStyle) ? 16384 : 8192;
        }
        if ((iA & 9363) != 9362 || !composerI.j()) {
            composerI.H();
            // Color (bits 7-9) and style (bits 13-15) are the theme-derived slots cleared when the
            // incoming values are kept.
            if ((changed & 1) != 0 && !composerI.Q()) {
                composerI.N();
                if ((default_2 & 4) != 0) {
                    iA &= -897;
                }
                if ((default_2 & 16) != 0) {
                    iA &= -57345;
                }
            } else {
                modifier2 = i3 != 0 ? Modifier.Companion : modifier2;
                if ((default_2 & 4) != 0) {
                    color = AppTheme.INSTANCE.colors(composerI, AppTheme.STABLE).text();
                    iA &= -897;
                }
                if (i4 != 0) {
                    textAlign2 = null;
                }
                if ((default_2 & 16) != 0) {
                    // The theme's bodySmall style is used only when the style is omitted; a passed
                    // style is used as given.
                    textStyle2 = AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).bodySmall();
                    iA &= -57345;
                }
            }
            composerI.x();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1838336474, iA, -1, "no.velmetia.knit.components.m3.BodySmall (TextComponents.kt:214)");
            }
            // The first int keeps text, modifier and color in bits 1-9 and raises alignment from
            // 10-12 by 18 bits to 28-30. The second moves the style from 13-15 up 9 bits to 22-24,
            // renderer position 17. Among bits 0-16, 130552 leaves only bits 0, 1, 2 and 9 clear,
            // so the overflow and maxLines positions, passed as 0, have their bits set.
            TextRenderer.annotatedText(text, modifier2, color, 0L, null, null, null, 0L, null, textAlign2, 0L, 0, false, 0, 0, null, null, textStyle2, composerI, (iA & 1022) | ((iA << 18) & 1879048192), (iA << 9) & 29360128, 130552);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            long color2 = color;
            TextAlign textAlign3 = textAlign2;
            TextStyle2 textStyle3 = textStyle2;
            scopeUpdateScopeL.a((composer3, changed2) -> {
                return bodySmall(text, modifier3, color2, textAlign3, textStyle3, changed, default_2, (Composer) composer3, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Small body text for plain strings; wraps the text and delegates to {@link #renderBodySmall}.
     */
    public static final void renderBodySmallText(
            String text,
            Modifier modifier,
            long color,
            TextAlign textAlign,
            TextStyle2 textStyle,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextAlign textAlign2;
        TextStyle2 textStyle2;
        Intrinsics.h(text, "text");
        // Uses the same slot layout and the same theme defaults as renderBodySmall.
        Composer composerI = composer.i(281962780);
        int iA = changed;
        if ((default_2 & 1) != 0) {
            iA |= 6;
        } else if ((changed & 6) == 0) {
            iA |= composerI.W(text) ? 4 : 2;
        }
        int i3 = default_2 & 2;
        if (i3 != 0) {
            iA |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 384) == 0) {
            iA |= (default_2 & 4) == 0 && composerI.f(color) ? 256 : 128;
        }
        int i4 = default_2 & 8;
        if (i4 != 0) {
            iA |= 3072;
            textAlign2 = textAlign;
        } else if ((changed & 3072) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign2) ? 2048 : 1024;
        } else {
            textAlign2 = textAlign;
        }
        textStyle2 = textStyle;
        if ((changed & 24576) == 0) {
            iA |= (default_2 & 16) == 0 && composerI.W(textStyle) ? 16384 : 8192;
        }
        if ((iA & 9363) != 9362 || !composerI.j()) {
            composerI.H();
            if ((changed & 1) != 0 && !composerI.Q()) {
                composerI.N();
                if ((default_2 & 4) != 0) {
                    iA &= -897;
                }
                if ((default_2 & 16) != 0) {
                    iA &= -57345;
                }
            } else {
                modifier2 = i3 != 0 ? Modifier.Companion : modifier2;
                if ((default_2 & 4) != 0) {
                    color = AppTheme.INSTANCE.colors(composerI, AppTheme.STABLE).text();
                    iA &= -897;
                }
                if (i4 != 0) {
                    textAlign2 = null;
                }
                if ((default_2 & 16) != 0) {
                    textStyle2 = AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).bodySmall();
                    iA &= -57345;
                }
            }
            composerI.x();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(281962780, iA, -1, "no.velmetia.knit.components.m3.BodySmall (TextComponents.kt:231)");
            }
            // 65520 keeps bits 4-15, the modifier, color, alignment and style slots. It drops bit
            // 0 and the text slot because a new AnnotatedString is passed, whose state
            // renderBodySmall works out itself. The default mask is 0 since every value is
            // resolved.
            renderBodySmall(new AnnotatedString(text, java.util.Collections.emptyList()), modifier2, color, textAlign2, textStyle2, composerI, iA & 65520, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            long color2 = color;
            TextAlign textAlign3 = textAlign2;
            TextStyle2 textStyle3 = textStyle2;
            scopeUpdateScopeL.a((composer3, changed2) -> {
                return bodySmallText(text, modifier3, color2, textAlign3, textStyle3, changed, default_2, (Composer) composer3, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Restart entry point used when the annotated BodySmall scope recomposes.
     */
    public static final Unit bodySmall(AnnotatedString annotatedString, Modifier modifier, long j, TextAlign textAlign, TextStyle2 textStyle2, int changed, int default_2, Composer composer, int changed2) {
        renderBodySmall(annotatedString, modifier, j, textAlign, textStyle2, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Restart entry point used when the plain-string BodySmall scope recomposes.
     */
    public static final Unit bodySmallText(String string, Modifier modifier, long j, TextAlign textAlign, TextStyle2 textStyle2, int changed, int default_2, Composer composer, int changed2) {
        renderBodySmallText(string, modifier, j, textAlign, textStyle2, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Restart entry point used when the plain-string Body scope recomposes.
     */
    public static final Unit bodyTextWrapped(Modifier modifier, String str, TextAlign textAlign, TextStyle2 textStyle2, FontFamily fontFamily, long j, int i, int i2, int changed, int default_2, Composer composer, int changed2) {
        // Re-enters bodyText, the plain-string form, whereas body below re-enters renderBody with
        // the AnnotatedString.
        bodyText(modifier, str, textAlign, textStyle2, fontFamily, j, i, i2, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Restart entry point used when the annotated Body scope recomposes.
     */
    public static final Unit body(Modifier modifier, AnnotatedString annotatedString, TextAlign textAlign, TextStyle2 textStyle2, FontFamily fontFamily, long j, int i, int i2, int changed, int default_2, Composer composer, int changed2) {
        renderBody(modifier, annotatedString, textAlign, textStyle2, fontFamily, j, i, i2, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Label text using the theme's label style.
     */
    public static final void renderLabel(
            Modifier modifier,
            String text,
            long color,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        Intrinsics.h(text, "text");
        // Slots: modifier 1-3, text 4-6 and color 7-9. The skip test's 147 is bit 0 plus their low
        // bits.
        Composer composerI = composer.i(-1364235141);
        int iA = changed;
        int i3 = default_2 & 1;
        if (i3 != 0) {
            iA |= 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        if ((default_2 & 2) != 0) {
            iA |= 48;
        } else if ((changed & 48) == 0) {
            iA |= composerI.W(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            iA |= (default_2 & 4) == 0 && composerI.f(color) ? 256 : 128;
        }
        if ((iA & 147) != 146 || !composerI.j()) {
            composerI.H();
            if ((changed & 1) != 0 && !composerI.Q()) {
                composerI.N();
                if ((default_2 & 4) != 0) {
                    iA &= -897;
                }
            } else {
                // Only color comes from the theme here, so only its slot is cleared (-897) when
                // the incoming values are kept.
                modifier2 = i3 != 0 ? Modifier.Companion : modifier2;
                if ((default_2 & 4) != 0) {
                    color = AppTheme.INSTANCE.colors(composerI, AppTheme.STABLE).text();
                    iA &= -897;
                }
            }
            composerI.x();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1364235141, iA, -1, "no.velmetia.knit.components.m3.Label (TextComponents.kt:640)");
            }
            // Text and modifier are in opposite order here and in the renderer: text moves from
            // 4-6 to 1-3, the modifier from 1-3 to 4-6, and color stays at 7-9. Alignment is
            // passed as null, and among bits 0-15, 65528 leaves only bits 0, 1 and 2 clear.
            TextRenderer.text(text, modifier2, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).label(), composerI, ((iA >> 3) & 14) | ((iA << 3) & 112) | (iA & 896), 0, 65528);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            long color2 = color;
            scopeUpdateScopeL.a((composer3, changed2) -> {
                return label(modifier3, text, color2, changed, default_2, (Composer) composer3, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Restart entry point used when the Label scope recomposes.
     */
    public static final Unit label(Modifier modifier, String str, long j, int changed, int default_2, Composer composer, int changed2) {
        renderLabel(modifier, str, j, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /**
     * Tiny text; defaults to two lines.
     */
    public static final void renderTinyText(
            Modifier modifier,
            String text,
            TextAlign textAlign,
            long color,
            int maxLines,
            int overflow,
            Composer composer,
            int changed,
            int default_2) {
        Modifier modifier2;
        TextAlign textAlign2;
        Intrinsics.h(text, "text");
        // Slots: modifier 1-3, text 4-6, alignment 7-9, color 10-12, maxLines 13-15 and overflow
        // 16-18. The skip test's 74898 sums their low bits.
        Composer composerI = composer.i(-117804324);
        int iA = changed;
        int i3 = default_2 & 1;
        if (i3 != 0) {
            iA |= 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            iA |= composerI.W(modifier) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        if ((default_2 & 2) != 0) {
            iA |= 48;
        } else if ((changed & 48) == 0) {
            iA |= composerI.W(text) ? 32 : 16;
        }
        int i4 = default_2 & 4;
        if (i4 != 0) {
            iA |= 384;
            textAlign2 = textAlign;
        } else if ((changed & 384) == 0) {
            textAlign2 = textAlign;
            iA |= composerI.W(textAlign2) ? 256 : 128;
        } else {
            textAlign2 = textAlign;
        }
        if ((changed & 3072) == 0) {
            iA |= (default_2 & 8) == 0 && composerI.f(color) ? 2048 : 1024;
        }
        int i5 = default_2 & 16;
        if (i5 != 0) {
            iA |= 24576;
        } else if ((changed & 24576) == 0) {
            iA |= composerI.e(maxLines) ? 16384 : 8192;
        }
        int i6 = default_2 & 32;
        if (i6 != 0) {
            iA |= 196608;
        } else if ((196608 & changed) == 0) {
            iA |= composerI.e(overflow) ? 131072 : 65536;
        }
        if ((iA & 74899) != 74898 || !composerI.j()) {
            composerI.H();
            if ((changed & 1) != 0 && !composerI.Q()) {
                composerI.N();
                if ((default_2 & 8) != 0) {
                    iA &= -7169;
                }
            } else {
                if (i3 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i4 != 0) {
                    textAlign2 = null;
                }
                if ((default_2 & 8) != 0) {
                    color = AppTheme.INSTANCE.colors(composerI, AppTheme.STABLE).text();
                    iA &= -7169;
                }
                if (i5 != 0) {
                    // The default of two lines differs from the Integer.MAX_VALUE the title and
                    // body methods use. The overflow default also comes from TextOverflow.a.b()
                    // rather than the a() used elsewhere.
                    maxLines = 2;
                }
                if (i6 != 0) {
                    overflow = TextOverflow.a.b();
                }
            }
            composerI.x();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-117804324, iA, -1, "no.velmetia.knit.components.m3.TinyText (TextComponents.kt:627)");
            }
            TextStyle2 textStyle = AppTheme.INSTANCE.typography(composerI, AppTheme.STABLE).tinyText();
            int shifted = iA >> 3;
            // shifted serves three moves: text 4-6 to 1-3, color 10-12 to 7-9 and, in the second
            // int, maxLines 13-15 to 10-12. The modifier goes up 3 bits to 4-6, alignment up 21
            // bits to 28-30, and overflow from 16-18 down 12 bits to 4-6.
            TextRenderer.text(text, modifier2, color, 0L, null, null, null, 0L, null, textAlign2, 0L, overflow, false, maxLines, 0, null, textStyle, composerI, (shifted & 14) | ((iA << 3) & 112) | (shifted & 896) | ((iA << 21) & 1879048192), ((iA >> 12) & 112) | (shifted & 7168), 54776);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composerI.N();
        }
        // Copied to an effectively final local because overflow may have been replaced by its
        // default above.
        int overflow2 = overflow;
        ScopeUpdateScope scopeUpdateScopeL = composerI.l();
        if (scopeUpdateScopeL != null) {
            Modifier modifier3 = modifier2;
            TextAlign textAlign3 = textAlign2;
            long color2 = color;
            int maxLines2 = maxLines;
            scopeUpdateScopeL.a((composer3, changed2) -> {
                return tinyText(modifier3, text, textAlign3, color2, maxLines2, overflow2, changed, default_2, (Composer) composer3, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Restart entry point used when the TinyText scope recomposes.
     */
    public static final Unit tinyText(Modifier modifier, String str, TextAlign textAlign, long j, int i, int i2, int changed, int default_2, Composer composer, int changed2) {
        renderTinyText(modifier, str, textAlign, j, i, i2, composer, ComposeChangedFlags.update(changed | 1), default_2);
        return Unit.a;
    }

    /** The placeholder label of an input field (TextComponents.kt's inputPlaceholderLabel), for the Java label lambdas. */
    public static final void inputPlaceholderLabel(String text, androidx.compose.runtime.Composer composer, int changed) {
        // Passes all three arguments through as they are, including the caller's changed flags.
        TextComponentsKt.inputPlaceholderLabel(text, composer, changed);
    }

    // The project card's texts (ProjectCardKt) under their default-argument names: the text in its
    // color, and the label's line limit; the arguments the card leaves at their defaults are not read.
    public static final void title$default(String text, Object modifier, Object textAlign, long color, Object style,
            int maxLines, int overflow, Composer composer, int changed, int defaults) {
        // Only text and color come from the arguments. The modifier position gets null, the int
        // position and the flags both get 0, and ProjectCardTexts.TITLE is passed as the kind.
        ProjectCardTexts.text(null, text, color, 0, ProjectCardTexts.TITLE, composer, 0);
    }

    /**
     * Same shape as title$default with ProjectCardTexts.TITLE1: a null modifier, 0 in the int
     * position and 0 as the flags.
     */
    public static final void title1$default(String text, Object modifier, long color, Object textAlign, Object style,
            long fontSize, int maxLines, int overflow, Composer composer, int changed, int defaults) {
        ProjectCardTexts.text(null, text, color, 0, ProjectCardTexts.TITLE1, composer, 0);
    }

    public static final void body$default(Modifier modifier, String text, Object textAlign, Object style, Object fontWeight,
            long color, int maxLines, int overflow, Composer composer, int changed, int defaults) {
        // Bit 0 of defaults picks the modifier: when set, null is passed; when clear, the caller's
        // modifier. ProjectCardTexts.BODY is the kind.
        ProjectCardTexts.text((defaults & 1) != 0 ? null : modifier, text, color, 0, ProjectCardTexts.BODY, composer, 0);
    }

    public static final void label$default(Modifier modifier, String text, Object textAlign, long color, int maxLines,
            int overflow, Composer composer, int changed, int defaults) {
        // Unlike the other three, this passes maxLines into the int position the others fill with
        // 0. The modifier follows bit 0 of defaults as in body$default.
        ProjectCardTexts.text((defaults & 1) != 0 ? null : modifier, text, color, maxLines, ProjectCardTexts.LABEL,
                composer, 0);
    }
}

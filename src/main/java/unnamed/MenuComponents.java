/*
 * Builds two Jetpack Compose menu pieces by driving the composer he2 directly. menuItem lays out a
 * full-width clickable line with a leading icon slot, a padded title and a trailing area for
 * subtitle, trailing icon and trailing content. menuSection places caller content in a full-width
 * node inside wcd.a. Both pack per-parameter change state into $changed/$dirty bit fields, skip
 * their body when nothing changed and the composer allows it, and register a restart lambda that
 * re-enters through menuItemEntry or menuSectionEntry with bit 0 of $changed set. clickableIf and
 * invokeIfNotNull build the item's click handler.
 */
package unnamed;

public abstract class MenuComponents {
    /**
     * $changed and $dirty hold one three-bit slot per parameter, with slot i starting at bit 3i+1,
     * from title (bits 1-3) to iconColor (bits 25-27); bit 0 is kept apart. $default has bit i set
     * when parameter i takes its default, from 1 for title to 256 for iconColor. The code writes
     * 2, 4 or 6 into a slot shifted left by 3i, so leadingIcon's 4 becomes 32.
     */
    public static final void menuItem(String title, Integer leadingIcon, x46 leadingPainter, Integer trailingIcon,
                                      String subtitle, ke5 onClick, af5 trailingContent, boolean disabled,
                                      long iconColor, he2 $composer, int $changed, int $default) {
        int $changed2 = $changed;
        gi6.h(title, "title");
        he2 $composer2 = $composer.i(-1526155179);
        // A slot the caller already filled is kept. Otherwise it becomes 6 when the parameter is
        // defaulted, else 4 when the composer comparison (W, F, b or f depending on the parameter)
        // returns true, and 2 when it returns false.
        if (($default & 1) != 0) {
            $changed2 = $changed | 6;
        } else if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer2.W(title) ? 4 : 2);
        }
        int leadingIconDefault = 2 & $default;
        Integer leadingIcon2 = leadingIcon;
        int $dirty;
        if (leadingIconDefault != 0) {
            $dirty = $changed2 | 48;
        } else {
            $dirty = ($changed & 48) == 0 ? $changed2 | ($composer2.W(leadingIcon) ? 32 : 16) : $changed2;
        }
        int leadingPainterDefault = $default & 4;
        x46 leadingPainter2 = leadingPainter;
        if (leadingPainterDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.W(leadingPainter) ? 256 : 128;
        }
        int trailingIconDefault = $default & 8;
        Integer trailingIcon2 = trailingIcon;
        if (trailingIconDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.W(trailingIcon) ? 2048 : 1024;
        }
        int subtitleDefault = $default & 16;
        String subtitle2 = subtitle;
        if (subtitleDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.W(subtitle) ? 16384 : 8192;
        }
        int onClickDefault = $default & 32;
        ke5 onClick2 = onClick;
        if (onClickDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.F(onClick) ? 131072 : 65536;
        }
        int trailingContentDefault = $default & 64;
        if (trailingContentDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.F(trailingContent) ? 1048576 : 524288;
        }
        int disabledDefault = 128 & $default;
        if (disabledDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.b(disabled) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            // iconColor breaks the pattern: when bit 256 of $default is set, the comparison is
            // skipped and the slot gets 2 (33554432), not 6. That slot is cleared again once the
            // default colour is taken.
            $dirty |= (($default & 256) == 0 && $composer2.f(iconColor)) ? 67108864 : 33554432;
        }
        // Assigned in every branch below, because the restart lambda at the end captures it and
        // Java needs it definitely assigned.
        af5 trailingContent2;
        // Skip the body when no parameter changed and the composer allows skipping
        if (($dirty & 38347923) == 38347922 && $composer2.j()) {
            $composer2.N();
            trailingContent2 = trailingContent;
        } else {
            $composer2.H();
            // Bit 0 of $changed is set on re-entry through menuItemEntry. When it is set and Q()
            // returns false, the passed values are kept instead of being replaced by defaults.
            if (($changed & 1) != 0 && !$composer2.Q()) {
                $composer2.N();
                if ((256 & $default) != 0) {
                    // -234881025 is ~(7 << 25), which clears iconColor's slot.
                    $dirty &= -234881025;
                }
                trailingContent2 = trailingContent;
            } else {
                // Parameters whose $default bit is set are replaced here: null for the optional
                // objects, false for disabled, and a colour read from j38 for iconColor.
                if (leadingIconDefault != 0) {
                    leadingIcon2 = null;
                }
                if (leadingPainterDefault != 0) {
                    leadingPainter2 = null;
                }
                if (trailingIconDefault != 0) {
                    trailingIcon2 = null;
                }
                if (subtitleDefault != 0) {
                    subtitle2 = null;
                }
                if (onClickDefault != 0) {
                    onClick2 = null;
                }
                trailingContent2 = trailingContentDefault != 0 ? null : trailingContent;
                if (disabledDefault != 0) {
                    disabled = false;
                }
                if ((256 & $default) != 0) {
                    iconColor = j38.a.a($composer2, j38.b).e();
                    $dirty &= -234881025;
                }
            }
            // Copied into a final local because the lambda below captures it and onClick2 may be
            // reassigned above.
            final ke5 onClick3 = onClick2;
            $composer2.x();
            if (oe2.H()) {
                oe2.P(-1526155179, $dirty, -1, "no.velmetia.knit.components.menu.MenuItem (Menu.kt:63)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.g.h(companion, 0.0F, 1, null);
            boolean clickable = onClick3 != null;
            $composer2.X(350685852);
            // onClick's slot sits at bits 16-18 (mask 458752), and 131072 is 4 in that slot. The
            // cached lambda is rebuilt only when onClick compared different or the value read by
            // D() equals he2.a_4.a(). A defaulted onClick (slot 6, 196608) never counts as
            // changed.
            boolean onClickChanged = ($dirty & 458752) == 131072;
            Object value = $composer2.D();
            if (onClickChanged || value == he2.a_4.a()) {
                value = (me5) receiver -> clickableIf(onClick3, (androidx.compose.ui.e) receiver);
                $composer2.t(value);
            }
            me5 clickableModifier = (me5) value;
            $composer2.R();
            // ModifierExtensions.conditional receives the full-width modifier, whether onClick3 is
            // non-null, and the cached lambda that calls clickableIf.
            androidx.compose.ui.e rowModifier = ModifierExtensions.conditional(fillWidth, clickable, clickableModifier);
            ba.a alignment = ba.a_4;
            ba.c centerVertically = alignment.i();
            zo arrangement = zo.a;
            m48 measurePolicy = qrb.b(arrangement.g(), centerVertically, $composer2, 48);
            int compositeKeyHash = qd2.a($composer2, 0);
            rf2 localMap = $composer2.r();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e($composer2, rowModifier);
            ge2.a node = ge2.m0;
            ke5 factory = node.a();
            // Every layout node here is emitted the same way. qd2.c() runs when k() returns null
            // and J() opens the node. G(factory) creates it when g() is true, and s() reuses it
            // otherwise. lfe.c then writes the measure policy, local map and materialized modifier
            // through the updater from lfe.a.
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory);
            } else {
                $composer2.s();
            }
            he2 updater = lfe.a($composer2);
            lfe.c(updater, measurePolicy, node.e());
            lfe.c(updater, localMap, node.g());
            af5 setHash = node.b();
            // The composite key hash is written with t() and y() only for a new node (g()) or when
            // the value read by D() differs, so an unchanged node skips that write.
            if (updater.g() || !gi6.c(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.y(compositeKeyHash, setHash);
            }
            lfe.c(updater, materializedModifier, node.f());
            trb rowScope = trb.a;
            // Node built from mw1.a holding only the leading slot; the w() right after the slot
            // closes it.
            m48 measurePolicy2 = mw1.a(arrangement.h(), alignment.k(), $composer2, 0);
            int compositeKeyHash2 = qd2.a($composer2, 0);
            rf2 localMap2 = $composer2.r();
            androidx.compose.ui.e materializedModifier2 = androidx.compose.ui.c.e($composer2, companion);
            ke5 factory2 = node.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory2);
            } else {
                $composer2.s();
            }
            he2 updater2 = lfe.a($composer2);
            lfe.c(updater2, measurePolicy2, node.e());
            lfe.c(updater2, localMap2, node.g());
            af5 setHash2 = node.b();
            if (updater2.g() || !gi6.c(updater2.D(), compositeKeyHash2)) {
                updater2.t(compositeKeyHash2);
                updater2.y(compositeKeyHash2, setHash2);
            }
            lfe.c(updater2, materializedModifier2, node.f());
            qw1 columnScope = qw1.a;
            // Leading slot: vector resource, painter, or an empty spacer of the same width
            if (leadingIcon2 != null) {
                // leadingIcon takes precedence over leadingPainter when both are non-null; each
                // branch sits in its own X()/R() pair with a distinct key.
                $composer2.X(1122880927);
                // $dirty >> 3 & 14 moves leadingIcon's slot (bits 4-6) down to bits 1-3, the
                // first-argument slot of qn9.c. 432 is 6 in the second and third slots (48 + 384),
                // for the null and the modifier.
                t16.b(qn9.c(leadingIcon2, $composer2, $dirty >> 3 & 14), null,
                        androidx.compose.foundation.layout.f.i(companion, p04.j(16)), 0L, $composer2, 432, 8);
                $composer2.R();
            } else if (leadingPainter2 != null) {
                $composer2.X(1123120371);
                // $dirty >> 6 & 14 does the same for leadingPainter's slot at bits 7-9.
                t16.a(leadingPainter2, null, androidx.compose.foundation.layout.f.i(companion, p04.j(16)), 0L,
                        $composer2, $dirty >> 6 & 14 | 432, 8);
                $composer2.R();
            } else {
                $composer2.X(1123311672);
                uwc.h(p04.j(16), $composer2, 6);
                $composer2.R();
            }
            $composer2.w();
            // Second mw1.a node: it holds the padded content and, after it, the sy3.a call made
            // when disabled is true.
            m48 measurePolicy3 = mw1.a(arrangement.h(), alignment.k(), $composer2, 0);
            int compositeKeyHash3 = qd2.a($composer2, 0);
            rf2 localMap3 = $composer2.r();
            androidx.compose.ui.e materializedModifier3 = androidx.compose.ui.c.e($composer2, companion);
            ke5 factory3 = node.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory3);
            } else {
                $composer2.s();
            }
            he2 updater3 = lfe.a($composer2);
            lfe.c(updater3, measurePolicy3, node.e());
            lfe.c(updater3, localMap3, node.g());
            af5 setHash3 = node.b();
            if (updater3.g() || !gi6.c(updater3.D(), compositeKeyHash3)) {
                updater3.t(compositeKeyHash3);
                updater3.y(compositeKeyHash3, setHash3);
            }
            lfe.c(updater3, materializedModifier3, node.f());
            androidx.compose.ui.e fillWidth2 = androidx.compose.foundation.layout.g.h(companion, 0.0F, 1, null);
            float spacing = 16;
            float top = p04.j(spacing);
            float bottom = p04.j(spacing);
            // Mask 1 flags the first value (the 0.0F) as defaulted; each of the other three values
            // is p04.j(16).
            androidx.compose.ui.e menuContent = androidx.compose.foundation.layout.f.m(fillWidth2, 0.0F, top,
                    p04.j(spacing), bottom, 1, null);
            ba.c centerVertically2 = alignment.i();
            m48 measurePolicy4 = qrb.b(arrangement.g(), centerVertically2, $composer2, 54);
            int compositeKeyHash4 = qd2.a($composer2, 0);
            rf2 localMap4 = $composer2.r();
            androidx.compose.ui.e materializedModifier4 = androidx.compose.ui.c.e($composer2, menuContent);
            ke5 factory4 = node.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory4);
            } else {
                $composer2.s();
            }
            he2 updater4 = lfe.a($composer2);
            lfe.c(updater4, measurePolicy4, node.e());
            lfe.c(updater4, localMap4, node.g());
            af5 setHash4 = node.b();
            if (updater4.g() || !gi6.c(updater4.D(), compositeKeyHash4)) {
                updater4.t(compositeKeyHash4);
                updater4.y(compositeKeyHash4, setHash4);
            }
            lfe.c(updater4, materializedModifier4, node.f());
            // Node from rb0.g holding only the title text; the w() after body1 closes it.
            m48 measurePolicy5 = rb0.g(alignment.h(), false);
            int compositeKeyHash5 = qd2.a($composer2, 0);
            rf2 localMap5 = $composer2.r();
            androidx.compose.ui.e materializedModifier5 = androidx.compose.ui.c.e($composer2, companion);
            ke5 factory5 = node.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory5);
            } else {
                $composer2.s();
            }
            he2 updater5 = lfe.a($composer2);
            lfe.c(updater5, measurePolicy5, node.e());
            lfe.c(updater5, localMap5, node.g());
            af5 setHash5 = node.b();
            if (updater5.g() || !gi6.c(updater5.D(), compositeKeyHash5)) {
                updater5.t(compositeKeyHash5);
                updater5.y(compositeKeyHash5, setHash5);
            }
            lfe.c(updater5, materializedModifier5, node.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            int overflow = hqd.a.b();
            // Shifting nine bits down lines later slots up with callee positions: subtitle's slot
            // (bits 13-15) lands on bits 4-6, and trailingIcon's (bits 10-12) lands on bits 1-3.
            int $dirtyShifted = $dirty >> 9;
            // title's slot moves up to bits 4-6, body1's second argument. iconColor's slot (bits
            // 25-27) arrives at bits 16-18 (458752), the sixth argument. 14155776 is 6 in the
            // seventh and eighth slots, for the 2 and overflow. $default 29 (binary 11101) flags
            // the first, third, fourth and fifth arguments, the nulls.
            TextComponents2.body1(null, title, null, null, null, iconColor, 2, overflow, $composer2,
                    $dirty << 3 & 112 | 14155776 | $dirtyShifted & 458752, 29);
            $composer2.w();
            uwc.h(p04.j(spacing), $composer2, 6);
            // After a 16 spacer, rb0.a gets a modifier from srb.c on rowScope with 1.0F; mask 2
            // flags the false as defaulted.
            rb0.a(srb.c(rowScope, companion, 1.0F, false, 2, null), $composer2, 0);
            // Trailing area: an rb0.g node wrapping a qrb.b node, into which subtitle, trailing
            // icon and trailing content go in that order.
            m48 measurePolicy6 = rb0.g(alignment.f(), false);
            int compositeKeyHash6 = qd2.a($composer2, 0);
            rf2 localMap6 = $composer2.r();
            androidx.compose.ui.e materializedModifier6 = androidx.compose.ui.c.e($composer2, companion);
            ke5 factory6 = node.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory6);
            } else {
                $composer2.s();
            }
            he2 updater6 = lfe.a($composer2);
            lfe.c(updater6, measurePolicy6, node.e());
            lfe.c(updater6, localMap6, node.g());
            af5 setHash6 = node.b();
            if (updater6.g() || !gi6.c(updater6.D(), compositeKeyHash6)) {
                updater6.t(compositeKeyHash6);
                updater6.y(compositeKeyHash6, setHash6);
            }
            lfe.c(updater6, materializedModifier6, node.f());
            m48 measurePolicy7 = qrb.b(arrangement.g(), alignment.l(), $composer2, 0);
            int compositeKeyHash7 = qd2.a($composer2, 0);
            rf2 localMap7 = $composer2.r();
            androidx.compose.ui.e materializedModifier7 = androidx.compose.ui.c.e($composer2, companion);
            ke5 factory7 = node.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory7);
            } else {
                $composer2.s();
            }
            he2 updater7 = lfe.a($composer2);
            lfe.c(updater7, measurePolicy7, node.e());
            lfe.c(updater7, localMap7, node.g());
            af5 setHash7 = node.b();
            if (updater7.g() || !gi6.c(updater7.D(), compositeKeyHash7)) {
                updater7.t(compositeKeyHash7);
                updater7.y(compositeKeyHash7, setHash7);
            }
            lfe.c(updater7, materializedModifier7, node.f());
            $composer2.X(-606418002);
            if (subtitle2 != null) {
                // The subtitle uses ColorTokens.secondary() and is followed by an 8 spacer, only
                // when present. $default 221 (binary 11011101) flags the first, third, fourth,
                // fifth, seventh and eighth arguments, so the final 0, 0 are marked as defaulted.
                TextComponents2.body1(null, subtitle2, null, null, null, ColorTokens.secondary(), 0, 0, $composer2,
                        $dirtyShifted & 112, 221);
                uwc.h(p04.j(8), $composer2, 6);
            }
            $composer2.R();
            $composer2.X(-606407936);
            if (trailingIcon2 != null) {
                // trailingIcon's slot comes from $dirtyShifted & 14. 48 is 6 in the second slot
                // (the null), and mask 4 flags the third argument (the null modifier) as
                // defaulted.
                t16.b(qn9.c(trailingIcon2, $composer2, $dirtyShifted & 14), null, null, ColorTokens.secondary(),
                        $composer2, 48, 4);
            }
            $composer2.R();
            $composer2.X(-606397527);
            if (trailingContent2 != null) {
                // $dirty >> 18 & 14 moves trailingContent's slot (bits 19-21) down to bits 1-3 for
                // its own call.
                trailingContent2.invoke($composer2, $dirty >> 18 & 14);
            }
            $composer2.R();
            // These close the qrb.b node, the rb0.g node around it and the padded content node, in
            // that order.
            $composer2.w();
            $composer2.w();
            $composer2.w();
            $composer2.X(1837401392);
            // When disabled is true, sy3.a is emitted after the content node, inside the second
            // mw1.a node, using j38's c() colour.
            if (disabled) {
                sy3.a(null, j38.a.a($composer2, j38.b).c(), 0.0F, 0.0F, $composer2, 0, 13);
            }
            $composer2.R();
            // These close the second mw1.a node and then the outer qrb.b node; each of the seven
            // J() openings matches one w().
            $composer2.w();
            $composer2.w();
            if (oe2.H()) {
                oe2.O();
            }
        }
        // l() returns the scope to restart, or null. The lambda re-enters through menuItemEntry
        // with the resolved values and the original $changed and $default.
        d1c scope = $composer2.l();
        if (scope != null) {
            // Final copies are needed because the lambda captures them and their source locals
            // were reassigned.
            final Integer leadingIcon3 = leadingIcon2;
            final x46 leadingPainter3 = leadingPainter2;
            final Integer trailingIcon3 = trailingIcon2;
            final String subtitle3 = subtitle2;
            final ke5 onClick4 = onClick2;
            final af5 trailingContent3 = trailingContent2;
            final boolean disabled2 = disabled;
            final long iconColor2 = iconColor;
            scope.a((composer, changed) -> menuItemEntry(title, leadingIcon3, leadingPainter3, trailingIcon3,
                    subtitle3, onClick4, trailingContent3, disabled2, iconColor2, $changed, $default,
                    (he2) composer, (Integer) changed));
        }
    }

    /**
     * Restart entry: ORs bit 0 into $changed and passes it through meb.a before calling menuItem
     * again.
     */
    public static final sde menuItemEntry(String title, Integer leadingIcon, x46 leadingPainter, Integer trailingIcon,
                                          String subtitle, ke5 onClick, af5 trailingContent, boolean disabled,
                                          long iconColor, int $changed, int $default, he2 $composer, int i3) {
        menuItem(title,
                leadingIcon,
                leadingPainter,
                trailingIcon,
                subtitle,
                onClick,
                trailingContent,
                disabled,
                iconColor,
                $composer,
                meb.a($changed | 1), $default);
        return sde.a;
    }

    /**
     * Wraps receiver through androidx.compose.foundation.b.f with a callback to invokeIfNotNull;
     * mask 7 flags the three arguments after receiver (false, null, null) as defaulted.
     */
    public static final androidx.compose.ui.e clickableIf(ke5 onClick, androidx.compose.ui.e receiver) {
        gi6.h(receiver, "$this$conditional");
        return androidx.compose.foundation.b.f(receiver, false, null, null, () -> invokeIfNotNull(onClick), 7, null);
    }

    /**
     * Accepts a null onClick and returns sde.a either way, so it can serve as the callback body.
     */
    public static final sde invokeIfNotNull(ke5 $onClick) {
        if ($onClick != null) {
            $onClick.invoke();
        }
        return sde.a;
    }

    /**
     * Same slot layout as menuItem with two parameters: modifier at bits 1-3 ($default 1) and
     * content at bits 4-6 ($default 2).
     */
    public static final void menuSection(androidx.compose.ui.e modifier, cf5 content, he2 $composer, int $changed,
                                         int $default) {
        int $dirty = $changed;
        gi6.h(content, "content");
        he2 $composer2 = $composer.i(-92220942);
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
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.F(content) ? 32 : 16;
        }
        // Skip the body when no parameter changed and the composer allows skipping
        if (($dirty & 19) == 18 && $composer2.j()) {
            $composer2.N();
        } else {
            // The modifier default is applied only here; every branch above kept the passed value.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.e.a_4;
            }
            if (oe2.H()) {
                oe2.P(-92220942, $dirty, -1, "no.velmetia.knit.components.menu.MenuSection (Menu.kt:36)");
            }
            // The caller modifier is chained with full width through j(), and frb.c gets 16. The
            // d02.e content lambda is the seventh argument, whose slot 1572864 holds 6. $default
            // 60 (binary 111100) flags the two 0L, the null and the 0.0F as defaulted.
            wcd.a(modifier2.j(androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0F, 1, null)),
                    frb.c(p04.j(16)), 0L, 0L, null, 0.0F, d02.e(-644020682, true, new af5() {
                public final void invoke(he2 $composer3, int i) {
                    // For this lambda, bit 1 set, bit 0 clear and j() true means the body is
                    // skipped.
                    if ((i & 3) == 2 && $composer3.j()) {
                        $composer3.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(-644020682, i, -1, "no.velmetia.knit.components.menu.MenuSection.<anonymous> (Menu.kt:44)");
                    }
                    androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.g.h(
                            androidx.compose.ui.e.a_4, 0.0F, 1, null);
                    cf5 content2 = content;
                    m48 measurePolicy = mw1.a(zo.a.h(), ba.a_4.k(), $composer3, 0);
                    int compositeKeyHash = qd2.a($composer3, 0);
                    rf2 localMap = $composer3.r();
                    androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e($composer3, fillWidth);
                    ge2.a node = ge2.m0;
                    ke5 factory = node.a();
                    if ($composer3.k() == null) {
                        qd2.c();
                    }
                    $composer3.J();
                    if ($composer3.g()) {
                        $composer3.G(factory);
                    } else {
                        $composer3.s();
                    }
                    he2 updater = lfe.a($composer3);
                    lfe.c(updater, measurePolicy, node.e());
                    lfe.c(updater, localMap, node.g());
                    af5 setHash = node.b();
                    if (updater.g() || !gi6.c(updater.D(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.y(compositeKeyHash, setHash);
                    }
                    lfe.c(updater, materializedModifier, node.f());
                    // content runs inside the mw1.a node with qw1.a, the value menuItem names
                    // columnScope, and with 6 in its first slot.
                    content2.invoke(qw1.a, $composer3, 6);
                    $composer3.w();
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((he2) obj, ((Number) obj2).intValue());
                    return sde.a;
                }
            }, $composer2, 54), $composer2, 1572864, 60);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // Restart registration mirrors menuItem, capturing modifier2 after any default was
        // applied.
        d1c scope = $composer2.l();
        if (scope != null) {
            final androidx.compose.ui.e modifier3 = modifier2;
            scope.a((composer, changed) -> menuSectionEntry(modifier3, content, $changed, $default,
                    (he2) composer, (Integer) changed));
        }
    }

    public static final sde menuSectionEntry(androidx.compose.ui.e modifier, cf5 content, int $changed, int $default,
                                             he2 $composer, int i3) {
        menuSection(modifier, content, $composer, meb.a($changed | 1), $default);
        return sde.a;
    }
}

/*
 * Renders a list of DropdownItem entries in a menu through gf.a, building each row with gf.b from
 * a DropdownItemLabel and an optional icon. KnitDropdown first folds its parameters into a dirty
 * bit word and skips work when nothing changed. Otherwise it resolves defaults for modifier,
 * offset and background and passes a content lambda that loops over the items. Each row remembers
 * a click handler that closes the menu before running the item's own action. Afterwards a restart
 * callback is registered that reruns KnitDropdown through recomposeKnitDropdown.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

public abstract class KnitDropdownKt {

    /**
     * A dropdown menu that handles custom icons for the entries.
     *
     * @param expanded Defines if the menu is open or closed.
     * @param items A list of custom DropdownItems.
     * @param offset The offset of the menu.
     * @param background The background color of the menu.
     * @param onDismissMenu The callback to be performed when the menu closes.
     */
    public static final void KnitDropdown(  Modifier modifier,
                                            final boolean expanded,
                                            final List<DropdownItem> items,
                                            long offset,
                                            long background,
                                            final ke5 onDismissMenu,
                                            he2 composer,
                                                                                int changed,
                                                                                int defaults) {
        long offsetValue = offset;
        long backgroundValue = background;
        int dirty;
        gi6.h(items, "items");
        gi6.h(onDismissMenu, "onDismissMenu");
        he2 startedComposer = composer.i(-696140926);
        // Each parameter owns a slot in dirty: modifier 6, expanded 48, items 384, offset 3072,
        // background 24576, onDismissMenu 196608. A slot whose defaults bit is set is filled
        // entirely. Otherwise, if changed leaves the slot empty, the composer is asked, e.g.
        // W(modifier) yields 4 and otherwise 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (6 & (startedComposer.W(modifier) ? 4 : 2)) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= (48 & (startedComposer.b(expanded) ? 32 : 16)) | dirty;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= (384 & (startedComposer.F(items) ? 256 : 128)) | dirty;
        }
        if ((changed & 3072) == 0) {
            // Offset and background are compared only when their defaults bit is clear; a
            // defaulted value always records the lower mark, 1024 or 8192.
            dirty |= (((defaults & 8) == 0 && startedComposer.f(offset)) ? 2048 : 1024) | dirty;
        }
        if ((changed & 24576) == 0) {
            dirty |= (((defaults & 16) == 0 && startedComposer.f(background)) ? 16384 : 8192) | dirty;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= (startedComposer.F(onDismissMenu) ? 131072 : 65536) | dirty;
        }
        // 74899 is 1+2+16+128+1024+8192+65536, the low mark of each slot plus bit 1. The body is
        // skipped when every slot shows its low mark, bit 1 is clear and startedComposer.j() is
        // true.
        if ((dirty & 74899) == 74898 && startedComposer.j()) {
            startedComposer.N();
        } else {
            startedComposer.H();
            // Defaults are resolved when changed has bit 1 clear or Q() returns true. A defaulted
            // offset comes from s04.b.a() and a defaulted background from the theme. -7169 and
            // -57345 are the complements of 7168 and 57344 and clear the whole offset and
            // background slots.
            if ((changed & 1) == 0 || startedComposer.Q()) {
                if ((defaults & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    offsetValue = s04.b.a();
                    dirty &= -7169;
                } else {
                    offsetValue = offset;
                }
                if ((defaults & 16) != 0) {
                    background = KnitTheme.Theme.colors(startedComposer, KnitTheme.INDEX).background();
                    backgroundValue = background;
                    dirty &= -57345;
                } else {
                    backgroundValue = background;
                }
            } else {
                // Otherwise the caller's offset and background are kept and only the defaulted
                // slots are cleared.
                startedComposer.N();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                offsetValue = offset;
                backgroundValue = background;
            }
            startedComposer.x();
            if (oe2.H()) {
                oe2.P(-696140926, dirty, -1, "no.velmetia.knit.components.KnitDropdown (KnitDropdown.kt:31)");
            }
            // The final flag word re-packs dirty for gf.a. (dirty >> 3) & 14 moves the expanded
            // slot to the first position, dirty & 7168 leaves offset in the fourth, and (dirty >>
            // 12) & 112 moves onDismissMenu to the second. This matches the argument order
            // expanded, onDismissMenu, modifier, offset.
            gf.a(expanded, onDismissMenu, modifier.then(androidx.compose.foundation.layout.g.b(androidx.compose.foundation.a.d(Modifier.Companion, backgroundValue, null, 2, null), p04.j(205), 0.0f, 2, null)), offsetValue, null, null, null, 0L, 0.0f, 0.0f, null, d02.e(-904324483, true, new cf5() {
                // Closes the menu first, then runs the item's own action from f().
                public static final sde dismissAndSelect(ke5 onDismiss, DropdownItem dropdownItem) {
                    onDismiss.invoke();
                    dropdownItem.f().invoke();
                    return sde.a;
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object flagsArg) {
                    content((pw1) scope, (he2) composerArg, ((Number) flagsArg).intValue());
                    return sde.a;
                }

                public final void content(final pw1 DropdownMenu, he2 composer2, int flags) {
                    gi6.h(DropdownMenu, "$this$DropdownMenu");
                    // Skips building rows when (flags & 17) equals 16 and composer2.j() is true.
                    if ((flags & 17) == 16 && composer2.j()) {
                        composer2.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(-904324483, flags, -1, "no.velmetia.knit.components.KnitDropdown.<anonymous> (KnitDropdown.kt:42)");
                    }
                    List<DropdownItem> list = items;
                    final ke5 onDismiss = onDismissMenu;
                    for (final DropdownItem dropdownItem : list) {
                        composer2.X(568282471);
                        af5 icon = null;
                        // A DropdownItemIcon is used when d() is non-null; otherwise the shared
                        // singleton lambda is used if i() is true; otherwise there is no icon.
                        if (dropdownItem.d() != null) {
                            DropdownItemIcon dropdownItemIcon = new DropdownItemIcon(dropdownItem);
                            icon = d02.e(884117737, true, dropdownItemIcon, composer2, 54);
                        } else {
                            if (dropdownItem.i()) {
                                icon = KnitDropdownSingletons.INSTANCE.getLambda();
                            }
                        }
                        composer2.R();
                        boolean enabled = dropdownItem.b();
                        // Text color comes from h() and icon color from e(), each passed through
                        // nu1.o with 0.5f for disabled items, matching the label and icon dimming.
                        fc8 colors = ac8.a.h(dropdownItem.b() ? dropdownItem.h() : nu1.o(dropdownItem.h(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), dropdownItem.b() ? dropdownItem.e() : nu1.o(dropdownItem.e(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, 0L, 0L, composer2, ac8.e << 18, 60);
                        // The icon lands in one of the two slots according to c(); any other
                        // position value leaves both slots null.
                        af5 leadingIcon = dropdownItem.c() == DropdownItem.IconPosition.Start ? icon : null;
                        af5 trailingIcon = dropdownItem.c() == DropdownItem.IconPosition.End ? icon : null;
                        DropdownItemLabel dropdownItemLabel = new DropdownItemLabel(dropdownItem);
                        b02 composable = d02.e(597485982, true, dropdownItemLabel, composer2, 54);
                        composer2.X(-1934004444);
                        // The non-short-circuit | makes W run on both captures. A new click lambda
                        // is stored when either reports a change or the slot holds the he2.a_4.a()
                        // marker.
                        boolean invalid = composer2.W(onDismiss) | composer2.W(dropdownItem);
                        Object remembered = composer2.D();
                        if (invalid || remembered == he2.a_4.a()) {
                            remembered = (ke5) () -> dismissAndSelect(onDismiss, dropdownItem);
                            composer2.t(remembered);
                        }
                        composer2.R();
                        gf.b(composable, (ke5) remembered, null, leadingIcon, trailingIcon, enabled, colors, null, null, composer2, 6, 388);
                    }
                    if (oe2.H()) {
                        oe2.O();
                    }
                }
            }, startedComposer, 54), startedComposer, ((dirty >> 3) & 14) | (dirty & 7168) | ((dirty >> 12) & 112), 48, 2032);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // When startedComposer.l() returns a scope, that scope receives a callback rerunning
        // KnitDropdown with the resolved modifier, offset and background and the original changed
        // and defaults.
        d1c scope = startedComposer.l();
        if (scope != null) {
            final Modifier modifier2 = modifier;
            final long offset2 = offsetValue;
            final long background2 = backgroundValue;
            final ke5 onDismissMenu2 = onDismissMenu;
            scope.a(new af5() {
                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    return KnitDropdownKt.recomposeKnitDropdown(modifier2, expanded, items, offset2, background2, onDismissMenu2, changed, defaults, (he2) composerArg, ((Integer) forceArg).intValue());
                }
            });
        }
    }

    /**
     * ORs 1 into changed before passing it through meb.a, then calls KnitDropdown with the given
     * composer.
     */
    public static final sde recomposeKnitDropdown(Modifier modifier, boolean expanded, List list, long offset, long background, ke5 onDismissMenu, int changed, int defaults, he2 composer, int force) {
        KnitDropdown(modifier, expanded, list, offset, background, onDismissMenu, composer, meb.a(changed | 1), defaults);
        return sde.a;
    }
}

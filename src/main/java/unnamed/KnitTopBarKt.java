/*
 * Draws a configurable Jetpack Compose top app bar whose elevation, title alpha and overall alpha
 * animate between an unscrolled and a scrolled state. KnitTopBar first turns the changed, changed1
 * and defaults masks into per-parameter flags. It then either skips, or fills in defaults and
 * builds one boolean transition from scrollOffset and scrollThreshold, from which it derives three
 * animated values. Those values and final copies of the parameters feed an anonymous content
 * lambda, which lays out a leading button, the title and then either a dropdown menu or an action,
 * and the whole bar goes to pl.c. Finally it registers a restart lambda that calls
 * recomposeKnitTopBar with the resolved parameters.
 */
package unnamed;

import androidx.compose.foundation.layout.g;
import androidx.compose.ui.e;
import java.util.List;

/**
 * Holds only static members. The read helpers unwrap e1d states, both here and inside the content
 * lambda.
 */
public abstract class KnitTopBarKt {
    /**
     * Each of the twenty parameters before composer owns a three-bit slot, the first ten in dirty
     * and the other ten in dirty1. Bit n of defaults means parameter n was omitted. For example,
     * dropdownItems is parameter 10, so defaults bit 0x400 controls it, and its slot is bits 1-2
     * of dirty1 (mask 6).
     */
    public static final void KnitTopBar(e modifier, ke5 onNavigationClick, ke5 onCloseClick, ke5 onActionClick, af5 actionContent, String actionText, boolean actionEnabled, boolean titleAlwaysVisible, boolean animate, ke5 scrollOffset, List dropdownItems, int dropdownIcon, String dropdownTitle, String title, long containerColor, long contentColor, boolean loading, int scrollThreshold, float elevation, float unscrolledAlpha, he2 composer, int changed, int changed1, int defaults) {
        // dirty and dirty1 collect which parameters changed since the last composition
        int dirty = changed;
        int dirty1 = changed1;
        // The key -620662423 is also the one passed to oe2.P below. The restart scope read at the
        // end comes from this restartComposer, not from composer.
        he2 restartComposer = composer.i(-620662423);
        int modifierDefault = defaults & 1;
        e topBarModifier;
        // modifier's slot is mask 6. If the argument was omitted, both bits are set. If the caller
        // left the slot at 0, it gets 4 when restartComposer.W(modifier) is true and 2 when it is
        // false. If the caller already filled the slot, it is kept. Every parameter below follows
        // the same three cases, three bits further left each time.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            topBarModifier = modifier;
        } else if ((changed & 6) == 0) {
            topBarModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            topBarModifier = modifier;
        }
        // Callbacks, actionContent and the list are checked through F, strings and the modifier
        // through W, booleans through b, ints through e, floats through c and longs through f. The
        // choice depends only on the parameter's type.
        int navigationDefault = defaults & 2;
        ke5 onNavigation;
        if (navigationDefault != 0) {
            dirty |= 0x30;
            onNavigation = onNavigationClick;
        } else if ((changed & 0x30) == 0) {
            onNavigation = onNavigationClick;
            dirty |= restartComposer.F(onNavigationClick) ? 32 : 16;
        } else {
            onNavigation = onNavigationClick;
        }
        int closeDefault = defaults & 4;
        ke5 onClose;
        if (closeDefault != 0) {
            dirty |= 0x180;
            onClose = onCloseClick;
        } else if ((changed & 0x180) == 0) {
            onClose = onCloseClick;
            dirty |= restartComposer.F(onCloseClick) ? 256 : 128;
        } else {
            onClose = onCloseClick;
        }
        int actionClickDefault = defaults & 8;
        ke5 onAction;
        if (actionClickDefault != 0) {
            dirty |= 0xc00;
            onAction = onActionClick;
        } else if ((changed & 0xc00) == 0) {
            onAction = onActionClick;
            dirty |= restartComposer.F(onActionClick) ? 2048 : 1024;
        } else {
            onAction = onActionClick;
        }
        int actionContentDefault = defaults & 0x10;
        af5 action;
        if (actionContentDefault != 0) {
            dirty |= 0x6000;
            action = actionContent;
        } else if ((changed & 0x6000) == 0) {
            action = actionContent;
            dirty |= restartComposer.F(actionContent) ? 16384 : 8192;
        } else {
            action = actionContent;
        }
        // actionText is parameter 5, so its slot is 3*5+1 = bit 16, giving mask 0x30000 and the
        // values 65536 and 131072.
        int actionTextDefault = defaults & 0x20;
        String actionLabel;
        if (actionTextDefault != 0) {
            dirty |= 0x30000;
            actionLabel = actionText;
        } else {
            actionLabel = actionText;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.W(actionText) ? 131072 : 65536;
            }
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.b(actionEnabled) ? 1048576 : 524288;
        }
        int titleVisibleDefault = defaults & 0x80;
        if (titleVisibleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.b(titleAlwaysVisible) ? 8388608 : 4194304;
        }
        int animateDefault = defaults & 0x100;
        if (animateDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.b(animate) ? 67108864 : 33554432;
        }
        int scrollOffsetDefault = defaults & 0x200;
        if (scrollOffsetDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.F(scrollOffset) ? 536870912 : 268435456;
        }
        // dirty1 restarts the slot numbering, so dropdownItems uses mask 6 and values 2 or 4, just
        // as modifier did in dirty.
        int itemsDefault = defaults & 0x400;
        if (itemsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.F(dropdownItems) ? 4 : 2);
        }
        // dropdownIcon, dropdownTitle, containerColor and contentColor differ from the rest. When
        // omitted, they get only the low bit (16, 128, 8192, 65536) rather than both bits, because
        // their defaults are read from composition further down, where these slots are cleared.
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && restartComposer.e(dropdownIcon) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= (defaults & 0x1000) == 0 && restartComposer.W(dropdownTitle) ? 256 : 128;
        }
        int titleDefault = defaults & 0x2000;
        if (titleDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // The negation only swaps the branches. W true still gives the high value 2048 and
            // false the low value 1024, as for every other slot.
            dirty1 |= !restartComposer.W(title) ? 1024 : 2048;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= (defaults & 0x4000) != 0 || !restartComposer.f(containerColor) ? 8192 : 16384;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && restartComposer.f(contentColor) ? 131072 : 65536;
        }
        int loadingDefault = defaults & 0x10000;
        if (loadingDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= restartComposer.b(loading) ? 1048576 : 524288;
        }
        int thresholdDefault = 0x20000 & defaults;
        if (thresholdDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= restartComposer.e(scrollThreshold) ? 8388608 : 4194304;
        }
        int elevationDefault = defaults & 0x40000;
        if (elevationDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= restartComposer.c(elevation) ? 67108864 : 33554432;
        }
        int alphaDefault = defaults & 0x80000;
        if (alphaDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= restartComposer.c(unscrolledAlpha) ? 536870912 : 268435456;
        }
        String dropdownTitle2;
        ke5 offsetProvider;
        String title2;
        List menuItems;
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots, and 306783378 is
        // 0x12492492. So the call skips only when bit 0 is clear, every slot in both words has its
        // low bit set, and restartComposer.j() is true. One slot holding 4, for example a new
        // title giving 2048 in dirty1, fails the test and recomposes.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && restartComposer.j()) {
            // When skipping, the parameters are carried over unchanged, so the restart lambda at
            // the end captures the same values as before.
            restartComposer.N();
            dropdownTitle2 = dropdownTitle;
            offsetProvider = scrollOffset;
            title2 = title;
            menuItems = dropdownItems;
        } else {
            restartComposer.H();
            String titleText;
            // recomposeKnitTopBar sets bit 0 of changed. When that bit is set and
            // restartComposer.Q() is false, the arguments are the values the previous run already
            // resolved and captured, so defaults are not applied again. Only the composition-read
            // slots are cleared, as the default branch would have done.
            if ((changed & 1) != 0 && !restartComposer.Q()) {
                restartComposer.N();
                int skippedDirty = (defaults & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
                if ((defaults & 0x1000) != 0) {
                    skippedDirty &= ~0x380;
                }
                if ((defaults & 0x4000) != 0) {
                    skippedDirty &= ~0xe000;
                }
                offsetProvider = scrollOffset;
                menuItems = dropdownItems;
                dropdownTitle2 = dropdownTitle;
                titleText = title;
                // Clearing the contentColor slot (0x70000) when it was omitted completes the same
                // four clears the default branch performs.
                dirty1 = (0x8000 & defaults) != 0 ? skippedDirty & ~0x70000 : skippedDirty;
            } else {
                // This is a first composition or a forced run. Every parameter whose defaults bit
                // is set is replaced here, for example defaults 0x20000 sets scrollThreshold to
                // 100 and 0x40 sets actionEnabled to true.
                if (modifierDefault != 0) {
                    topBarModifier = e.a_4;
                }
                if (navigationDefault != 0) {
                    onNavigation = null;
                }
                if (closeDefault != 0) {
                    onClose = null;
                }
                if (actionClickDefault != 0) {
                    onAction = null;
                }
                if (actionContentDefault != 0) {
                    action = null;
                }
                if (actionTextDefault != 0) {
                    actionLabel = null;
                }
                if (enabledDefault != 0) {
                    actionEnabled = true;
                }
                // An omitted titleAlwaysVisible becomes false, so the title then follows the
                // animated alpha.
                titleAlwaysVisible = titleVisibleDefault != 0 ? false : titleAlwaysVisible;
                if (animateDefault != 0) {
                    animate = false;
                }
                if (scrollOffsetDefault != 0) {
                    offsetProvider = null;
                } else {
                    offsetProvider = scrollOffset;
                }
                if (itemsDefault != 0) {
                    menuItems = null;
                } else {
                    menuItems = dropdownItems;
                }
                // These four defaults come from l8b, m7d and j38 through restartComposer. Their
                // dirty1 slots are cleared afterwards, so the flags passed to oe2.P and pl.c carry
                // 0 for them instead of the low bit set earlier.
                if ((defaults & 0x800) != 0) {
                    dropdownIcon = l8b.j;
                    dirty1 &= ~0x70;
                }
                if ((defaults & 0x1000) != 0) {
                    dropdownTitle2 = m7d.d(x9b.j, restartComposer, 0);
                    dirty1 &= ~0x380;
                } else {
                    dropdownTitle2 = dropdownTitle;
                }
                // An omitted title becomes the empty string, not null, so renderTitle3 always
                // receives a String.
                titleText = titleDefault != 0 ? "" : title;
                if ((defaults & 0x4000) != 0) {
                    containerColor = j38.a.a(restartComposer, j38.b).c();
                    dirty1 &= ~0xe000;
                }
                if ((defaults & 0x8000) != 0) {
                    contentColor = j38.a.a(restartComposer, j38.b).e();
                    dirty1 &= ~0x70000;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if (thresholdDefault != 0) {
                    scrollThreshold = 100;
                }
                if (elevationDefault != 0) {
                    elevation = p04.j(4);
                }
                // With the default unscrolledAlpha of 1.0, the bar-alpha animation runs from 1 to
                // 1, and only elevation and title alpha visibly change.
                if (alphaDefault != 0) {
                    unscrolledAlpha = 1.0F;
                }
            }
            restartComposer.x();
            if (oe2.H()) {
                oe2.P(-620662423, dirty, dirty1, "no.velmetia.knit.components.KnitTopBar (TopBars.kt:47)");
            }
            // The bar counts as scrolled once the reported offset passes the threshold
            k2e scrolledTransition = t2e.j(animate && (offsetProvider != null ? ((Number) offsetProvider.invoke()).intValue() : 0) > scrollThreshold, "Toolbar animation",
                    restartComposer, 48, 0);
            // scrolledTransition's boolean is false whenever animate is false. With no
            // scrollOffset the offset counts as 0. The test is strict, so with threshold 100 an
            // offset of 100 stays unscrolled and 150 is scrolled.
            cf5 elevationSpec = DpAnimationSpec.INSTANCE;
            b6e dpConverter = jle.b(p04.b);
            // Each animated value applies one rule twice, once to scrolledTransition.i() and once
            // to p(). Both evaluations are enclosed in X/R with the same key, and the two results
            // go to t2e.f together with the spec from the matching INSTANCE and a converter from
            // jle.
            boolean initialScrolled = (Boolean) scrolledTransition.i();
            restartComposer.X(-356647944);
            if (oe2.H()) {
                oe2.P(-356647944, 0, -1, "no.velmetia.knit.components.KnitTopBar.<anonymous> (TopBars.kt:56)");
            }
            // Elevation maps scrolled to the elevation parameter and unscrolled to p04.j(0), so
            // the default goes from 0 to p04.j(4).
            float initialElevation = initialScrolled ? elevation : p04.j(0);
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            p04 initialElevationDp = p04.g(initialElevation);
            boolean targetScrolled = (Boolean) scrolledTransition.p();
            restartComposer.X(-356647944);
            if (oe2.H()) {
                oe2.P(-356647944, 0, -1, "no.velmetia.knit.components.KnitTopBar.<anonymous> (TopBars.kt:56)");
            }
            float targetElevation = targetScrolled ? elevation : p04.j(0);
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            e1d elevationState = t2e.f(scrolledTransition, initialElevationDp, p04.g(targetElevation), (qv4) elevationSpec.invoke(scrolledTransition.n(), restartComposer, 0), dpConverter, "Toolbar elevation", restartComposer,
                    196608);
            // The title alpha uses FloatAnimationSpecAlt's spec and a float converter from
            // jle.d(w35.a), the same companion the bar alpha reuses below.
            cf5 titleAlphaSpec = FloatAnimationSpecAlt.INSTANCE;
            w35 floatCompanion = w35.a;
            b6e titleAlphaConverter = jle.d(floatCompanion);
            boolean initialTitleScrolled = (Boolean) scrolledTransition.i();
            restartComposer.X(1734630217);
            if (oe2.H()) {
                oe2.P(1734630217, 0, -1, "no.velmetia.knit.components.KnitTopBar.<anonymous> (TopBars.kt:62)");
            }
            // Title alpha is 0 when unscrolled and 1 when scrolled, so the title appears only
            // after the offset passes the threshold.
            float initialTitleAlpha = initialTitleScrolled ? 1.0F : 0.0F;
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            Float initialTitleAlphaBoxed = initialTitleAlpha;
            boolean targetTitleScrolled = (Boolean) scrolledTransition.p();
            restartComposer.X(1734630217);
            if (oe2.H()) {
                oe2.P(1734630217, 0, -1, "no.velmetia.knit.components.KnitTopBar.<anonymous> (TopBars.kt:62)");
            }
            float targetTitleAlpha = targetTitleScrolled ? 1.0F : 0.0F;
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            e1d titleAlphaState = t2e.f(scrolledTransition, initialTitleAlphaBoxed, targetTitleAlpha, (qv4) titleAlphaSpec.invoke(scrolledTransition.n(), restartComposer, 0), titleAlphaConverter, "Toolbar title alpha", restartComposer, 196608);
            // The bar alpha goes from unscrolledAlpha to 1. For example, 0.6 becomes 1.0 once
            // scrolled and returns to 0.6 below the threshold.
            cf5 topBarAlphaSpec = FloatAnimationSpec.INSTANCE;
            b6e topBarAlphaConverter = jle.d(floatCompanion);
            boolean initialBarScrolled = (Boolean) scrolledTransition.i();
            restartComposer.X(1509541806);
            if (oe2.H()) {
                oe2.P(1509541806, 0, -1, "no.velmetia.knit.components.KnitTopBar.<anonymous> (TopBars.kt:69)");
            }
            float initialBarAlpha = initialBarScrolled ? 1.0F : unscrolledAlpha;
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            Float initialBarAlphaBoxed = initialBarAlpha;
            boolean targetBarScrolled = (Boolean) scrolledTransition.p();
            restartComposer.X(1509541806);
            if (oe2.H()) {
                oe2.P(1509541806, 0, -1, "no.velmetia.knit.components.KnitTopBar.<anonymous> (TopBars.kt:69)");
            }
            float targetBarAlpha = targetBarScrolled ? 1.0F : unscrolledAlpha;
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            e1d topBarAlphaState = t2e.f(scrolledTransition, initialBarAlphaBoxed, targetBarAlpha, (qv4) topBarAlphaSpec.invoke(scrolledTransition.n(), restartComposer, 0), topBarAlphaConverter, "TopBarAlpha", restartComposer, 196608);
            // The caller's modifier is extended with g.h(e.a_4, 0.0F, 1, null) and then passed to
            // ka.a with the current bar alpha. The result is the first argument to pl.c.
            e barModifier = ka.a(topBarModifier.j(g.h(e.a_4, 0.0F,
                    1, null)), readAlphaValue(topBarAlphaState));
            // barElevation is the animated value only when animate is true. Otherwise it is
            // p04.j(0), because both branches of the titleAlwaysVisible test give that value.
            float barElevation = animate ? readDpValue(elevationState) : titleAlwaysVisible ? p04.j(0) : p04.j(0);
            // Java requires captured locals to be effectively final, and several parameters were
            // reassigned while defaults were resolved, so the content lambda reads these copies.
            final boolean showTitle = titleAlwaysVisible;
            final ke5 actionClick = onAction;
            final boolean enabled = actionEnabled;
            final String titleValue = titleText;
            final long tint = contentColor;
            final boolean isLoading = loading;
            final ke5 navigationClick = onNavigation;
            final ke5 closeClick = onClose;
            final List items = menuItems;
            final String label = actionLabel;
            final af5 customAction = action;
            final int icon = dropdownIcon;
            final String iconDescription = dropdownTitle2;
            // Content lambda passed to pl.c through d02.e with key -90384550. It reads the final
            // copies above and titleAlphaState, so each composition of KnitTopBar builds one with
            // that run's values.
            cf5 topBarContent = new cf5() {
                // expandedState holds a Boolean. These helpers unbox it and write it back, and the
                // menu lambdas below call them.
                private static final boolean isExpanded(uo8 expandedState) {
                    return (Boolean) expandedState.getValue();
                }

                private static final void setExpanded(uo8 expandedState, boolean expanded) {
                    expandedState.setValue(expanded);
                }

                // toggleExpanded and collapse return sde.a so they can back the ke5 lambdas cached
                // below. toggleExpanded flips the state, and collapse always writes false.
                public static final sde toggleExpanded(uo8 expandedState) {
                    setExpanded(expandedState, !isExpanded(expandedState));
                    return sde.a;
                }

                public static final sde collapse(uo8 expandedState) {
                    setExpanded(expandedState, false);
                    return sde.a;
                }

                // Runs the current action callback for the clickable area around customAction and
                // returns sde.a.
                public static final sde invokeAction(ke5 callback) {
                    callback.invoke();
                    return sde.a;
                }

                // TopAppBar is the srb receiver and is required to be non-null by gi6.h. flags
                // follows the same slot scheme as KnitTopBar, with the receiver in mask 6.
                public final void invoke(srb TopAppBar, he2 contentComposer, int flags) {
                    gi6.h(TopAppBar, "$this$TopAppBar");
                    if ((flags & 6) == 0) {
                        flags |= contentComposer.W(TopAppBar) ? 4 : 2;
                    }
                    // 0x13 keeps bits 0, 1 and 4, and 18 requires bits 1 and 4 set with bit 0
                    // clear. Only then, and if contentComposer.j() is true, is the content
                    // skipped.
                    if ((flags & 0x13) == 18 && contentComposer.j()) {
                        contentComposer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(-90384550, flags, -1, "no.velmetia.knit.components.KnitTopBar.<anonymous> (TopBars.kt:84)");
                    }
                    // navigationClick takes priority. When both callbacks are set, only fh0.s is
                    // called with it. With neither, only an empty keyed X/R pair runs.
                    if (navigationClick != null) {
                        contentComposer.X(1621965973);
                        fh0.s(0.0F, navigationClick, tint, contentComposer, 0, 1);
                        contentComposer.R();
                    } else if (closeClick != null) {
                        contentComposer.X(1622080797);
                        fh0.D(closeClick, tint, contentComposer, 0, 0);
                        contentComposer.R();
                    } else {
                        contentComposer.X(1622162792);
                        contentComposer.R();
                    }
                    // The spacer before the title is 16 when there is no leading button and 24
                    // after one.
                    if (navigationClick == null && closeClick == null) {
                        contentComposer.X(1622268254);
                        uwc.h(p04.j(16), contentComposer, 6);
                        contentComposer.R();
                    } else {
                        contentComposer.X(1622212950);
                        uwc.h(p04.j(24), contentComposer, 6);
                        contentComposer.R();
                    }
                    // The title's alpha is 1 when showTitle is true and the animated title alpha
                    // otherwise. With titleAlwaysVisible and animate both false, the transition
                    // stays unscrolled and the value passed is 0.
                    e titleModifier = srb.c(TopAppBar, ka.a(e.a_4, showTitle ? 1.0F : KnitTopBarKt.readAlphaFromState(titleAlphaState)), 1.0F, false, 2,
                            null);
                    int overflow = hqd.a.b();
                    TextComponents.renderTitle3(titleValue, titleModifier, tint, null, null, 0L, 2, overflow, contentComposer, 14155776, 56);
                    // The trailing area is chosen in order: the dropdown when items is non-null,
                    // otherwise the action when actionClick is set and there is a label or
                    // customAction, otherwise nothing.
                    if (items != null) {
                        contentComposer.X(1622651755);
                        contentComposer.X(-2025866020);
                        // ouc.j(Boolean.FALSE, ...) runs only when D() returns
                        // composerCompanion.a(), and the result is handed to t(). Later runs
                        // therefore reuse the same expandedState, and the menu starts collapsed.
                        Object expanded = contentComposer.D();
                        he2.a composerCompanion = he2.a_4;
                        if (expanded == composerCompanion.a()) {
                            expanded = ouc.j(Boolean.FALSE, null, 2, null);
                            contentComposer.t(expanded);
                        }
                        uo8 expandedState = (uo8) expanded;
                        contentComposer.R();
                        List menuList = items;
                        int menuIcon = icon;
                        String menuDescription = iconDescription;
                        long menuTint = tint;
                        // Builds the node that holds the menu button and dropdown. The measure
                        // policy from rb0.g, the composite key, the local map from r() and the
                        // materialized modifier are gathered before the node is opened.
                        m48 measurePolicy = rb0.g(ba.a_4.o(), false);
                        int compositeKey = qd2.a(contentComposer, 0);
                        rf2 localMap = contentComposer.r();
                        e materialized = androidx.compose.ui.c.e(contentComposer, e.a_4);
                        ge2.a nodeCompanion = ge2.m0;
                        ke5 nodeFactory = nodeCompanion.a();
                        // qd2.c() runs when contentComposer.k() is null. After J(), nodeFactory is
                        // used only on the contentComposer.g() branch, and s() is called on the
                        // other branch.
                        if (contentComposer.k() == null) {
                            qd2.c();
                        }
                        contentComposer.J();
                        if (contentComposer.g()) {
                            contentComposer.G(nodeFactory);
                        } else {
                            contentComposer.s();
                        }
                        he2 updater = lfe.a(contentComposer);
                        lfe.c(updater, measurePolicy, nodeCompanion.e());
                        lfe.c(updater, localMap, nodeCompanion.g());
                        af5 setCompositeKey = nodeCompanion.b();
                        // The composite key is written through t() and y() only when updater.g()
                        // is true or the stored D() value differs from compositeKey. The same key
                        // on a later run skips both calls.
                        if (updater.g() || !gi6.c(updater.D(), compositeKey)) {
                            updater.t(compositeKey);
                            updater.y(compositeKey, setCompositeKey);
                        }
                        lfe.c(updater, materialized, nodeCompanion.f());
                        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                        // The button is sized p04.j(40), while TopBarTitleText draws the icon
                        // inside it at p04.j(24).
                        e iconModifier = g.r(e.a_4, p04.j(40));
                        contentComposer.X(-1154511701);
                        // The toggle lambda is stored once and never rebuilt. This holds because
                        // it captures only expandedState, which is itself stored once at this
                        // position.
                        Object toggle = contentComposer.D();
                        if (toggle == composerCompanion.a()) {
                            toggle = (ke5) () -> toggleExpanded(expandedState);
                            contentComposer.t(toggle);
                        }
                        ke5 onToggle = (ke5) toggle;
                        contentComposer.R();
                        p16.a(onToggle, iconModifier, false, null, d02.e(86830182, true, new TopBarTitleText(menuIcon, menuDescription, menuTint), contentComposer, 54), contentComposer,
                                24630, 12);
                        float offsetX = p04.j(8);
                        float offsetY = p04.j(0);
                        // Masking with 0xffffffffL stops the sign bit of a negative y from filling
                        // the upper half once it is widened to long. Here y is 0, so the low half
                        // is all zero and the high half holds 8's float bits.
                        long offsetXBits = Float.floatToRawIntBits(offsetX);
                        // Packs both offsets into one long: x in the high bits, y in the low bits
                        long menuOffset = s04.c(Float.floatToRawIntBits(offsetY) & 0xffffffffL | offsetXBits << 32);
                        boolean menuExpanded = isExpanded(expandedState);
                        contentComposer.X(-1154492332);
                        Object dismiss = contentComposer.D();
                        // Like the toggle, the dismiss lambda captures only expandedState, so it
                        // is cached once. KnitDropdown gets it together with the current
                        // menuExpanded value.
                        if (dismiss == composerCompanion.a()) {
                            dismiss = (ke5) () -> collapse(expandedState);
                            contentComposer.t(dismiss);
                        }
                        ke5 onDismiss = (ke5) dismiss;
                        contentComposer.R();
                        KnitDropdownKt.KnitDropdown(null, menuExpanded, menuList, menuOffset, 0L, onDismiss, contentComposer, 199680, 17);
                        contentComposer.w();
                        contentComposer.R();
                    } else if (actionClick != null && (label != null || customAction != null)) {
                        contentComposer.X(1623608353);
                        if (customAction != null) {
                            contentComposer.X(1623619203);
                            contentComposer.X(-2025833806);
                            // Unlike the menu lambdas, this one captures actionClick. It is
                            // rebuilt whenever W(actionClick) is true, so the click reaches the
                            // latest callback rather than an earlier one.
                            boolean clickChanged = contentComposer.W(actionClick);
                            ke5 clickHandler = actionClick;
                            Object click = contentComposer.D();
                            if (clickChanged || click == he2.a_4.a()) {
                                click = (ke5) () -> invokeAction(clickHandler);
                                contentComposer.t(click);
                            }
                            ke5 onClick = (ke5) click;
                            contentComposer.R();
                            e clickableModifier = androidx.compose.foundation.b.f(e.a_4, false, null, null, onClick, 7,
                                    null);
                            // While loading, the custom content is replaced by vq7.g sized
                            // p04.j(24). The clickable modifier stays the same in both cases.
                            boolean showProgress = isLoading;
                            af5 content = customAction;
                            m48 measurePolicy = rb0.g(ba.a_4.o(), false);
                            int compositeKey = qd2.a(contentComposer, 0);
                            rf2 localMap = contentComposer.r();
                            e materialized = androidx.compose.ui.c.e(contentComposer, clickableModifier);
                            ge2.a nodeCompanion = ge2.m0;
                            ke5 nodeFactory = nodeCompanion.a();
                            if (contentComposer.k() == null) {
                                qd2.c();
                            }
                            contentComposer.J();
                            if (contentComposer.g()) {
                                contentComposer.G(nodeFactory);
                            } else {
                                contentComposer.s();
                            }
                            he2 updater = lfe.a(contentComposer);
                            lfe.c(updater, measurePolicy, nodeCompanion.e());
                            lfe.c(updater, localMap, nodeCompanion.g());
                            af5 setCompositeKey = nodeCompanion.b();
                            if (updater.g() || !gi6.c(updater.D(), compositeKey)) {
                                updater.t(compositeKey);
                                updater.y(compositeKey, setCompositeKey);
                            }
                            lfe.c(updater, materialized, nodeCompanion.f());
                            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                            if (showProgress) {
                                contentComposer.X(-1429217208);
                                vq7.g(g.r(e.a_4, p04.j(24)), 0.0F, 0L, 0.0F, contentComposer, 6,
                                        14);
                                contentComposer.R();
                            } else {
                                contentComposer.X(-1429115993);
                                content.invoke(contentComposer, 0);
                                contentComposer.R();
                            }
                            contentComposer.w();
                            contentComposer.R();
                        } else if (label != null) {
                            contentComposer.X(1623994148);
                            // The button is disabled while loading even when enabled is true. For
                            // example, enabled true and loading true gives buttonEnabled false.
                            boolean buttonEnabled = enabled && !isLoading;
                            tf0 buttonDefaults = tf0.a;
                            nu1.a colorCompanion = nu1.b;
                            // Both container colours and the border colour come from nu1.b.g(),
                            // and the elevations and border width are all p04.j(0).
                            long containerTint = colorCompanion.g();
                            long disabledContainerTint = colorCompanion.g();
                            int defaultsFlags = tf0.l;
                            rf0 buttonColors = buttonDefaults.a(containerTint, 0L, disabledContainerTint, 0L, contentComposer, defaultsFlags << 12 | 0x186, 10);
                            float zero = 0;
                            vf0 buttonElevation = buttonDefaults.b(p04.j(zero), p04.j(zero), 0.0F, 0.0F, 0.0F, contentComposer, defaultsFlags << 15 | 0x36, 28);
                            g80 border = h80.a(p04.j(zero), colorCompanion.g());
                            // TopBarActionText receives the raw enabled flag, not buttonEnabled.
                            // Its half-opacity choice therefore depends only on enabled, and while
                            // loading it draws the progress indicator instead of text.
                            xf0.d(actionClick, null, buttonEnabled, null, buttonElevation, null, border, buttonColors, null,
                                    d02.e(-926603362, true, new TopBarActionText(isLoading, label, enabled), contentComposer, 54), contentComposer, 806879232, 298);
                            contentComposer.R();
                        } else {
                            contentComposer.X(1624889800);
                            contentComposer.R();
                        }
                        // An 8 spacer follows whichever action was drawn, but not the dropdown or
                        // the empty branch.
                        uwc.h(p04.j(8), contentComposer, 6);
                        contentComposer.R();
                    } else {
                        contentComposer.X(1624937416);
                        contentComposer.R();
                    }
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                // Generic entry point: casts the receiver and composer, unboxes the flag, and
                // returns sde.a after calling the typed invoke.
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    invoke((srb) receiver, (he2) composerArg, ((Number) changedArg).intValue());
                    return sde.a;
                }
            };
            // Copies the values the lambda captured back into the outer variables, which the
            // restart block reads after the if/else.
            title2 = titleValue;
            onAction = actionClick;
            actionEnabled = enabled;
            loading = isLoading;
            titleAlwaysVisible = showTitle;
            contentColor = tint;
            // dirty1 >> 9 & 0x70 moves containerColor's slot (mask 0xe000) into bits 4-6. For
            // example, slot value 0x4000 becomes 0x20. 0x30000 is then ORed in.
            pl.c(barModifier, containerColor, 0L, barElevation, null, d02.e(-90384550, true, topBarContent, restartComposer, 54), restartComposer, dirty1 >> 9 & 0x70 | 0x30000, 20);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // restartComposer.l() can return null, and then no restart lambda is registered. Otherwise
        // the lambda receives the resolved values and the original changed, changed1 and defaults.
        d1c scope = restartComposer.l();
        if (scope != null) {
            // These copies keep the values this run resolved, such as defaulted colours and title,
            // so a restart passes them back as arguments and takes the bit-0 branch instead of
            // resolving defaults again.
            e lastModifier = topBarModifier;
            ke5 lastNavigation = onNavigation;
            ke5 lastClose = onClose;
            ke5 lastAction = onAction;
            af5 lastActionContent = action;
            String lastActionText = actionLabel;
            boolean lastEnabled = actionEnabled;
            boolean lastTitleVisible = titleAlwaysVisible;
            boolean lastAnimate = animate;
            ke5 lastScrollOffset = offsetProvider;
            List lastItems = menuItems;
            int lastIcon = dropdownIcon;
            String lastDropdownTitle = dropdownTitle2;
            String lastTitle = title2;
            long lastContainerColor = containerColor;
            long lastContentColor = contentColor;
            boolean lastLoading = loading;
            int lastThreshold = scrollThreshold;
            float lastElevation = elevation;
            float lastAlpha = unscrolledAlpha;
            scope.a((nextComposer, force) -> recomposeKnitTopBar(lastModifier, lastNavigation, lastClose, lastAction, lastActionContent, lastActionText, lastEnabled, lastTitleVisible, lastAnimate, lastScrollOffset, lastItems, lastIcon, lastDropdownTitle, lastTitle,
                    lastContainerColor, lastContentColor, lastLoading, lastThreshold, lastElevation, lastAlpha, changed, changed1, defaults, (he2) nextComposer, (Integer) force));
        }
    }

    /**
     * Unwraps the animated p04 with r() to get the float that barElevation uses.
     */
    public static final float readDpValue(e1d state) {
        return ((p04) state.getValue()).r();
    }

    /**
     * Unboxes the title alpha. Its body matches readAlphaValue, but the content lambda reaches it
     * through readAlphaFromState.
     */
    public static final float readTitleAlphaValue(e1d state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Unboxes the bar alpha for ka.a when barModifier is built.
     */
    public static final float readAlphaValue(e1d state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Re-enters KnitTopBar with meb.a(changed | 1). Setting bit 0 is what the branch that does not
     * reapply defaults tests, while changed1 goes through meb.a unchanged in its bits.
     */
    public static final sde recomposeKnitTopBar(e modifier, ke5 onNavigationClick, ke5 onCloseClick, ke5 onActionClick, af5 actionContent, String actionText, boolean actionEnabled, boolean titleAlwaysVisible, boolean animate, ke5 scrollOffset, List dropdownItems, int dropdownIcon, String dropdownTitle, String title, long containerColor, long contentColor, boolean loading, int scrollThreshold, float elevation, float unscrolledAlpha, int changed, int changed1, int defaults, he2 composer, int force) {
        KnitTopBar(modifier, onNavigationClick, onCloseClick, onActionClick, actionContent, actionText, actionEnabled, titleAlwaysVisible, animate, scrollOffset, dropdownItems, dropdownIcon, dropdownTitle, title, containerColor, contentColor, loading, scrollThreshold, elevation, unscrolledAlpha, composer, meb.a(changed | 1), meb.a(changed1), defaults);
        return sde.a;
    }

    /**
     * Static bridge so the anonymous content lambda can read titleAlphaState through KnitTopBarKt.
     */
    public static final float readAlphaFromState(e1d state) {
        return readTitleAlphaValue(state);
    }
}

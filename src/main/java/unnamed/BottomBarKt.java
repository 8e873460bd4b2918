/*
 * Builds the app's bottom navigation bar with Compose. knitBottomBar shows or hides the bar with
 * an animated visibility driven by isVisible, using enterOffset and exitOffset for the
 * transitions. Inside it stacks a divider and a bottom app bar whose content is a
 * BottomAppBarContent made from the selected screen and the NavController. That content calls
 * BottomBarItem once per tab, which reads icon ids and a label from a BottomNavScreen and passes
 * them to defaultBottomBarItem. defaultBottomBarItem draws a clickable box holding an icon, a text
 * and a spacer. Each composable opens a restart group and, when it closes, registers a
 * lambda$made$ bridge that reruns it alone through its update... method.
 */
package unnamed;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Bottom navigation bar composables.
 */
public abstract class BottomBarKt {
    /**
     * lambda$made$0 and lambda$made$3 back the remembered offset functions of knitBottomBar;
     * lambda$made$1, 2 and 4 are the restart-scope callbacks that rerun knitBottomBar,
     * BottomBarItem and defaultBottomBarItem with their captured arguments.
     */
    public static int lambda$made$0(int fullHeight) {
        return enterOffset(fullHeight);
    }

    public static Unit lambda$made$1(NavController navController, boolean isVisible, BottomNavScreen screen,
            androidx.compose.ui.Modifier modifier, int changed, int changedSecondary, Composer composer,
            int updatedChanged) {
        return updateKnitBottomBar(navController, isVisible, screen, modifier, changed, changedSecondary, composer,
                updatedChanged);
    }

    public static Unit lambda$made$2(BottomNavScreen screen, boolean isSelected, Function0 onClick,
            androidx.compose.ui.Modifier modifier, int changed, int changedSecondary, Composer composer,
            int updatedChanged) {
        return updateBottomBarItem(screen, isSelected, onClick, modifier, changed, changedSecondary, composer,
                updatedChanged);
    }

    public static int lambda$made$3(int fullHeight) {
        return exitOffset(fullHeight);
    }

    public static Unit lambda$made$4(boolean isSelected, androidx.compose.ui.Modifier modifier, int defaultIconRes,
            Integer selectedIconRes, String label, Color2 tint, Function0 onClick, int changed, int changedSecondary,
            Composer composer, int updatedChanged) {
        return updateDefaultBottomBarItem(isSelected, modifier, defaultIconRes, selectedIconRes, label, tint, onClick,
                changed, changedSecondary, composer, updatedChanged);
    }

    /**
     * Needs non-null screen and onClick, checked up front. changedSecondary bit 8 marks the
     * modifier as defaulted, in which case Modifier.Companion is used in its place.
     */
    public static final void BottomBarItem(BottomNavScreen screen, boolean isSelected, Function0 onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int changedSecondary) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(857800295);
        int $changed = changed;
        // Each parameter owns a slot in $changed: screen 6, isSelected 48, onClick 384, modifier
        // 3072. A defaulted parameter fills its whole slot. Otherwise an unsettled slot (0) gets
        // the composer's changed or unchanged bit, e.g. 32 or 16 for isSelected.
        if ((changedSecondary & 1) != 0) {
            $changed |= 6;
        } else if ((changed & 6) == 0) {
            $changed |= $composer.changed(screen) ? 4 : 2;
        }
        if ((changedSecondary & 2) != 0) {
            $changed |= 48;
        } else if ((changed & 48) == 0) {
            $changed |= $composer.changed(isSelected) ? 32 : 16;
        }
        if ((changedSecondary & 4) != 0) {
            $changed |= 384;
        } else if ((changed & 384) == 0) {
            // changedInstance compares the function object itself, so a new lambda instance counts
            // as a change even if it does the same thing.
            $changed |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changedSecondary & 8) != 0) {
            $changed |= 3072;
        } else if ((changed & 3072) == 0) {
            $changed |= $composer.changed(modifier) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier modifier2;
        // Skips only when all four slots read as unchanged and the composer allows it: 2 + 16 +
        // 128 + 1024 = 1170, and the mask 1171 also requires bit 1 to be clear. On this path
        // modifier2 keeps the caller's value, so the restart lambda receives it unchanged.
        if (($changed & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = (changedSecondary & 8) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(857800295, $changed, -1, "no.velmetia.knit.components.BottomBarItem (BottomBar.kt:217)");
            }
            // A null unselected icon becomes 0, while the selected icon stays nullable and is
            // chosen later in defaultBottomBarItem.
            Integer unselectedIconRes = screen.getUnselectedIconRes();
            // Flags are moved into defaultBottomBarItem's slot layout: isSelected bits 16/32 shift
            // right by 3 to 2/4, modifier bits 1024/2048 shift right by 6 to 16/32, and onClick
            // bits 128/256 shift left by 12 to 524288/1048576. The label slot stays 0, so the
            // callee compares the label itself. changedSecondary 32 marks tint as defaulted, so
            // the item always uses the animated color.
            defaultBottomBarItem(isSelected, modifier2, unselectedIconRes != null ? unselectedIconRes.intValue() : 0, screen.getSelectedIconRes(), StringResourcesKt.stringResource(screen.getLabelRes(), $composer, 0), null, onClick, $composer, (($changed >> 3) & 14) | (($changed >> 6) & 112) | (($changed << 12) & 3670016), 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, it is given a lambda that calls BottomBarItem again
        // with the captured arguments and the original changed and changedSecondary, so a
        // defaulted modifier is resolved the same way on restart.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier scopeModifier = modifier2;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> lambda$made$2(screen, isSelected, onClick, scopeModifier, changed, changedSecondary, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restart path: passes the original flags with bit 1 added through
     * ComposeChangedFlags.updateChangedFlags, and keeps changedSecondary unchanged.
     */
    public static final Unit updateBottomBarItem(BottomNavScreen screen, boolean isSelected, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, int changedSecondary, Composer composer, int updatedChanged) {
        BottomBarItem(screen, isSelected, onClick, modifier, composer, ComposeChangedFlags.updateChangedFlags(changed | 1), changedSecondary);
        return Unit.INSTANCE;
    }

    /**
     * Draws one tab item. changedSecondary bits 2, 8 and 32 mark modifier, selectedIconRes and
     * tint as defaulted; after the skip check they become Modifier.Companion, null and null.
     */
    public static final void defaultBottomBarItem(boolean isSelected, androidx.compose.ui.Modifier modifier, int defaultIconRes, Integer selectedIconRes, String label, Color2 tint, Function0 onClick, Composer composer, int changed, int changedSecondary) {
        int $changed = changed;
        Composer $composer = composer.startRestartGroup(-441108078);
        if ((changedSecondary & 1) != 0) {
            $changed = changed | 6;
        } else if ((changed & 6) == 0) {
            $changed = ($composer.changed(isSelected) ? 4 : 2) | changed;
        }
        // The default flags are kept in locals because the defaults are applied only after the
        // skip check, inside the branch that composes.
        int modifierDefault = changedSecondary & 2;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            $changed |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            $changed |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changedSecondary & 4) != 0) {
            $changed |= 384;
        } else if ((changed & 384) == 0) {
            $changed |= $composer.changed(defaultIconRes) ? 256 : 128;
        }
        int selectedIconDefault = changedSecondary & 8;
        Integer selectedIconRes2;
        if (selectedIconDefault != 0) {
            $changed |= 3072;
            selectedIconRes2 = selectedIconRes;
        } else if ((changed & 3072) == 0) {
            selectedIconRes2 = selectedIconRes;
            $changed |= $composer.changed(selectedIconRes) ? 2048 : 1024;
        } else {
            selectedIconRes2 = selectedIconRes;
        }
        if ((changedSecondary & 16) != 0) {
            $changed |= 24576;
        } else if ((changed & 24576) == 0) {
            $changed |= $composer.changed(label) ? 16384 : 8192;
        }
        int tintDefault = changedSecondary & 32;
        Color2 tint2;
        if (tintDefault != 0) {
            $changed |= 196608;
            tint2 = tint;
        } else {
            tint2 = tint;
            if ((changed & 196608) == 0) {
                $changed |= $composer.changed(tint) ? 131072 : 65536;
            }
        }
        if ((changedSecondary & 64) != 0) {
            $changed |= 1572864;
        } else if ((changed & 1572864) == 0) {
            $changed |= $composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // Skip test for all seven slots being unchanged: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 = 599186, with bit 1 also required to be clear.
        if (($changed & 599187) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (selectedIconDefault != 0) {
                selectedIconRes2 = null;
            }
            if (tintDefault != 0) {
                tint2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-441108078, $changed, -1, "no.velmetia.knit.components.DefaultBottomBarItem (BottomBar.kt:150)");
            }
            // Remembered with no key, so one interaction source is created for this item's
            // position and reused on every recomposition for the click and ripple handling.
            $composer.startReplaceableGroup(-866929232);
            Object rememberedSource = $composer.rememberedValue();
            if (rememberedSource == Composer.Companion.getEmpty()) {
                rememberedSource = InteractionSources.create();
                $composer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            $composer.endReplaceableGroup();
            // onClick is attached to the outer box's modifier, so a tap anywhere in the item fires
            // it, not only a tap on the icon or label.
            androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.f.m(androidx.compose.foundation.layout.g.d(androidx.compose.foundation.b.d(modifier2,
                    interactionSource, Ripples.ripple(true, 0.0F, 0L, 6, null), false, null, null, onClick, 28, null), 0.0F, 1, null), 0.0F,
                    Dimens.dp(8), 0.0F, 0.0F, 13, null);
            Alignments.Defaults alignments = Alignments.DEFAULT;
            // The outer node uses a box measure policy with centered alignment; the column below
            // is its only child.
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(alignments.getCenter(), false);
            int boxKeyHash = Composables.currentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.c.e($composer, itemModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxConstructor = node.getConstructor();
            // The composer needs nodes emitted in this order: check the applier, startNode, create
            // a node on first insertion or reuse the existing one, then set the measure policy,
            // composition locals, key hash and modifier. Each startNode is closed by one of the
            // two endNode calls at the end, inner column first.
            if ($composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxConstructor);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = Updater.constructor($composer);
            Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            // The key hash is applied only while inserting or when it differs from the remembered
            // value, so an unchanged hash is not written again on each recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            Updater.set(boxUpdater, boxModifier, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.g.B(companion, null, false, 3, null);
            // Inner column: children are arranged from the top and aligned to the start.
            MeasurePolicy columnPolicy = RowColumnMeasure.rowColumnPolicy(Arrangements.DEFAULT.getTop(), alignments.getStart(), $composer, 54);
            int columnKeyHash = Composables.currentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.c.e($composer, columnModifier);
            Function0 columnConstructor = node.getConstructor();
            if ($composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnConstructor);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.constructor($composer);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            long color;
            // Selected items use the full primary color; unselected ones use a copy of primary
            // with 0.5 as its first component. Each branch has its own replaceable group, so
            // flipping selection swaps groups rather than misaligning slots.
            if (isSelected) {
                $composer.startReplaceableGroup(1179850869);
                color = MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.STABLE).getPrimary();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1179926850);
                color = Color2.copy$default(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.STABLE).getPrimary(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
                $composer.endReplaceableGroup();
            }
            // Animates toward whichever color was chosen above, so a change in selection fades the
            // tint rather than switching it at once.
            State iconTint = ColorAnimations.animateColorAsState(color, null, null, null, $composer, 0, 14);
            // Example: selected with a non-null selectedIconRes shows that icon; selected with a
            // null one, or unselected, shows defaultIconRes.
            int iconRes = (isSelected && selectedIconRes2 != null) ? selectedIconRes2.intValue() : defaultIconRes;
            // A non-null tint overrides the animated color for both icon and label; when called
            // from BottomBarItem, tint is always null.
            Icons.icon(PainterResources.painterResource(iconRes, $composer, 0), null,
                    androidx.compose.foundation.layout.g.r(companion, Dimens.dp(24)), tint2 != null ? tint2.packedValue() : colorFromState(iconTint), $composer, 432,
                    0);
            FontFamily defaultFont = FontFamily.Companion.getDefault();
            long sp = TextUnits.sp(10);
            // Label in the default font at 10 sp, centered. The label slot bits 8192/16384 shift
            // right by 12 to 2/4 for the text call's first slot.
            TextKt.text(label, null, tint2 != null ? tint2.packedValue() : colorFromState(iconTint), sp, null, defaultFont, null, 0L, null, TextAlign.box(TextAlign.Companion.getCenter()), 0L, 0, false,
                    2, 0, null, null, $composer, (($changed >> 12) & 14) | 199680, 3072, 122322);
            Spacers.spacer(Dimens.dp(4), $composer, 6);
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved modifier, selected icon and tint, together with
        // the original flags, so defaults are applied again the same way.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier scopeModifier = modifier2;
            Integer scopeSelectedIconRes = selectedIconRes2;
            Color2 scopeTint = tint2;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> lambda$made$4(isSelected, scopeModifier, defaultIconRes, scopeSelectedIconRes, label, scopeTint, onClick, changed, changedSecondary, (Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Reading the State during composition subscribes the calling scope, so each animation frame
     * recomposes the item with the new color.
     */
    public static final long colorFromState(State state) {
        return ((Color2) state.getValue()).packedValue();
    }

    /**
     * Restart path for defaultBottomBarItem: flags get bit 1 added and go through
     * ComposeChangedFlags.updateChangedFlags; changedSecondary is passed unchanged.
     */
    public static final Unit updateDefaultBottomBarItem(boolean isSelected, androidx.compose.ui.Modifier modifier, int defaultIconRes, Integer selectedIconRes, String label, Color2 tint, Function0 onClick, int changed, int changedSecondary, Composer composer, int updatedChanged) {
        defaultBottomBarItem(isSelected, modifier, defaultIconRes, selectedIconRes, label, tint, onClick, composer, ComposeChangedFlags.updateChangedFlags(changed | 1), changedSecondary);
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for the bar: isVisible drives the show and hide animation, screen marks the
     * selected tab, and navController reaches every tab's click action.
     */
    public static final void knitBottomBar(final NavController navController, final boolean isVisible, final BottomNavScreen screen, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int changedSecondary) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(screen, "currentScreenSelected");
        Composer $composer = composer.startRestartGroup(-1764207395);
        int $changed = changed;
        if ((changedSecondary & 1) != 0) {
            $changed |= 6;
        } else if ((changed & 6) == 0) {
            // The controller is compared by instance, so passing a different NavController counts
            // as a change.
            $changed |= $composer.changedInstance(navController) ? 4 : 2;
        }
        if ((changedSecondary & 2) != 0) {
            $changed |= 48;
        } else if ((changed & 48) == 0) {
            $changed |= $composer.changed(isVisible) ? 32 : 16;
        }
        if ((changedSecondary & 4) != 0) {
            $changed |= 384;
        } else if ((changed & 384) == 0) {
            $changed |= $composer.changed(screen) ? 256 : 128;
        }
        androidx.compose.ui.Modifier modifier2 = modifier;
        if ((changedSecondary & 8) != 0) {
            $changed |= 3072;
        } else if ((changed & 3072) == 0) {
            $changed |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // Same four-slot skip test as BottomBarItem: 2 + 16 + 128 + 1024 = 1170.
        if (($changed & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if ((changedSecondary & 8) != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1764207395, $changed, -1, "no.velmetia.knit.components.KnitBottomBar (BottomBar.kt:55)");
            }
            // Both offset functions are remembered without keys, so the same instances feed the
            // transitions on every recomposition.
            $composer.startReplaceableGroup(-1770155471);
            Object rememberedEnter = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedEnter == composerCompanion.getEmpty()) {
                rememberedEnter = (Function1) height -> lambda$made$0((Integer) height);
                $composer.updateRememberedValue(rememberedEnter);
            }
            Function1 initialOffsetY = (Function1) rememberedEnter;
            $composer.endReplaceableGroup();
            androidx.compose.animation.f enterTransition = androidx.compose.animation.e.F(null, initialOffsetY, 1, null);
            $composer.startReplaceableGroup(-1770153583);
            Object rememberedExit = $composer.rememberedValue();
            if (rememberedExit == composerCompanion.getEmpty()) {
                rememberedExit = (Function1) height -> lambda$made$3((Integer) height);
                $composer.updateRememberedValue(rememberedExit);
            }
            Function1 targetOffsetY = (Function1) rememberedExit;
            $composer.endReplaceableGroup();
            final androidx.compose.ui.Modifier contentModifier = modifier2;
            // Only the content lambda is animated in and out. The isVisible slot bits 16/32 shift
            // right by 3 to 2/4 in the animatedVisibility flags.
            AnimatedVisibilities.animatedVisibility(isVisible, null, enterTransition, androidx.compose.animation.e.K(null, targetOffsetY, 1, null), null, ComposableLambdaKt.composableLambda(1845537717, true, new Function3() {
                public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1845537717, changed2, -1, "no.velmetia.knit.components.KnitBottomBar.<anonymous> (BottomBar.kt:61)");
                    }
                    androidx.compose.ui.Modifier barModifier = contentModifier;
                    BottomNavScreen bottomNavScreen = screen;
                    NavController navController2 = navController;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // Column with even spacing that holds the divider and the bar. It uses
                    // Modifier.Companion itself; the caller's modifier is applied to the bar
                    // below.
                    MeasurePolicy measurePolicy = RowColumnMeasure.rowColumnPolicy(Arrangements.DEFAULT.getSpaceEvenly(), Alignments.DEFAULT.getStart(), composer2, 0);
                    int keyHash = Composables.currentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.c.e(composer2, companion);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 constructor = node.getConstructor();
                    if (composer2.getApplier() == null) {
                        Composables.invalidApplier();
                    }
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = Updater.constructor(composer2);
                    Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
                    Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setCompositeKeyHash);
                    }
                    Updater.set(updater, materialized, node.getSetModifier());
                    ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                    // Padding taken from the navigation-bar window insets and handed to the bar,
                    // so its content clears the system navigation bar.
                    PaddingValues portraitBottomPadding = InsetsKt.asPaddingValues(WindowInsetsKt.getNavigationBars(IntrinsicSizeMeasurer.DEFAULT, composer2, 6), composer2, 0);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.STABLE;
                    // Separator in primary, copied with 0.039 as its first component.
                    Dividers.divider(null, Color2.copy$default(materialTheme.getColors(composer2, stable).getPrimary(), 0.039F, 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 0.0F, composer2, 0, 13);
                    long surfaceColor = materialTheme.getColors(composer2, stable).getSurface();
                    float elevation = Dimens.dp(0);
                    // The caller's modifier is chained with then after the bar's own modifiers, on
                    // a surface-colored background with 0 dp elevation. The content lambda key is
                    // the same number BottomAppBarContent.invoke uses for its trace.
                    AppBars.bottomAppBar(androidx.compose.foundation.layout.g.z(androidx.compose.foundation.layout.g.h(companion, 0.0F, 1,
                            null), null, false, 3, null).then(barModifier), surfaceColor, 0L, null, elevation, portraitBottomPadding,
                            ComposableLambdaKt.composableLambda(-1034765149, true, new BottomAppBarContent(bottomNavScreen, navController2), composer2, 54), composer2, 1597440, 12);
                    // Closes the column node opened above; it must stay paired with its startNode.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer2, Object changed2) {
                    invoke((AnimatedVisibilityScope) scope, (Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), $composer, (($changed >> 3) & 14) | 200064, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda reruns knitBottomBar with the resolved modifier and the original
        // flags.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier scopeModifier = modifier2;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> lambda$made$1(navController, isVisible, screen, scopeModifier, changed, changedSecondary, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    // The bar slides in from its full height.
    public static final int enterOffset(int fullHeight) {
        return fullHeight;
    }

    // The bar slides out by its full height.
    public static final int exitOffset(int fullHeight) {
        return fullHeight;
    }

    /**
     * Restart path for knitBottomBar: flags get bit 1 added and go through
     * ComposeChangedFlags.updateChangedFlags; changedSecondary is kept unchanged.
     */
    public static final Unit updateKnitBottomBar(NavController navController, boolean isVisible, BottomNavScreen screen, androidx.compose.ui.Modifier modifier, int changed, int changedSecondary, Composer composer, int updatedChanged) {
        knitBottomBar(navController, isVisible, screen, modifier, composer, ComposeChangedFlags.updateChangedFlags(changed | 1), changedSecondary);
        return Unit.INSTANCE;
    }
}

/*
 * Builds the rows of a folder list in a PDF pattern library with Jetpack Compose: each row shows a
 * folder icon beside the folder's name and a line with its pattern count. FolderItem puts that
 * block in a clickable area and adds a menu button whose dropdown lists the given FolderAction
 * values. FolderItemInRoot calls FolderItem with CHANGE_NAME and DELETE, and FolderItemSelector
 * wraps the same block in a single clickable row with no menu. In FolderItem, one MutableState
 * holds the dropdown's expanded flag; the toggle, dismiss and item callbacks all capture it and
 * write to it. When $composer2.l() returns a scope, each composable passes it a lambda that calls
 * the method again through its restart helper with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import no.velmetia.knit.domain.PdfLibrary;
import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public abstract class FolderItemKt {

    /**
     * Each parameter has a three-bit field in $changed and $dirty: folder uses 0xe and
     * numberOfPatterns uses 0x70. Callers pass their own $dirty & 0x7e, which is exactly these two
     * fields, so the bit positions must stay in line with FolderItem and FolderItemSelector.
     */
    public static final void FolderIconAndThumbnail(PdfLibrary.Folder folder, int numberOfPatterns, Composer $composer,
            int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.i(1520326127);
        // The test is zero only when the caller set neither 0x2 nor 0x4 for folder; the result of
        // $composer2.W(folder) then picks 4 or 2, and that value is ORed into $changed.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.W(folder) ? 4 : 2) | $changed;
        }
        // The same rule for numberOfPatterns in bits 0x30, which gives 32 or 16.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.e(numberOfPatterns) ? 32 : 16;
        }
        // 0x13 is 0x10 | 0x2 | 0x1, so the test passes only when bit 0x1 is clear and both fields
        // hold their low value, e.g. 2 | 16 = 18. If W gave 4 or e gave 32, the body runs, and it
        // also runs when $composer2.j() is false.
        if (($dirty & 0x13) == 18 && $composer2.j()) {
            $composer2.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1520326127, $dirty, -1,
                        "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FolderIconAndThumbnail (FolderItem.kt:106)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillSize = SizeKt.d(companion, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spacing = arrangement.o(Dp.j(12));
            Alignment.Companion alignment = Alignment.Companion;

            // Row: folder icon followed by the name and pattern count
            MeasurePolicy rowPolicy = RowKt.b(spacing, alignment.i(), $composer2, 54);
            // The steps from here to the first FolderIcon call repeat for every node in this file.
            // A MeasurePolicy, an int hash, a CompositionLocalMap and a Modifier are gathered
            // first. Then either G(rowFactory) or s() runs, depending on g(), and the values go to
            // rowUpdater, each with its own ComposeUiNode.Companion entry. Keep this order when
            // copying the block.
            int rowKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.r();
            Modifier rowModifier = ComposedModifierKt.e($composer2, fillSize);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.a();
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(rowFactory);
            } else {
                $composer2.s();
            }
            Composer rowUpdater = Updater.a($composer2);
            Updater.c(rowUpdater, rowPolicy, uiNode.e());
            Updater.c(rowUpdater, rowLocalMap, uiNode.g());
            Function2 setRowKeyHash = uiNode.b();
            // The hash is written to the updater only when rowUpdater.g() is true or Intrinsics.c
            // does not hold for the value from D() and rowKeyHash.
            if (rowUpdater.g() || !Intrinsics.c(rowUpdater.D(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.y(rowKeyHash, setRowKeyHash);
            }
            Updater.c(rowUpdater, rowModifier, uiNode.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // No folder data is passed to FolderIcon, so every folder gets the same icon.
            FolderIconKt.FolderIcon(null, alignment.e(), false, ContentScale.Companion.a(), $composer2, 3120, 5);

            // Column: folder name above the pattern count
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.o(Dp.j(0)), alignment.k(), $composer2, 6);
            int columnKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap columnLocalMap = $composer2.r();
            Modifier columnModifier = ComposedModifierKt.e($composer2, companion);
            Function0 columnFactory = uiNode.a();
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(columnFactory);
            } else {
                $composer2.s();
            }
            Composer columnUpdater = Updater.a($composer2);
            Updater.c(columnUpdater, columnPolicy, uiNode.e());
            Updater.c(columnUpdater, columnLocalMap, uiNode.g());
            Function2 setColumnKeyHash = uiNode.b();
            if (columnUpdater.g() || !Intrinsics.c(columnUpdater.D(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.y(columnKeyHash, setColumnKeyHash);
            }
            Updater.c(columnUpdater, columnModifier, uiNode.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The first text line is folder.getName(); the count line follows it in the same
            // column.
            TextComponents2.title5Styled(folder.getName(), null, 0L, 0, 0, null, $composer2, 0, 62);
            String subText;
            // A count of exactly 0 uses the fixed NoPatterns string; any other value, negative
            // included, goes to the plural resource. Each branch calls X with its own key, and the
            // single R after the if/else follows either branch, so X and R stay paired. A new
            // branch must keep that pairing.
            if (numberOfPatterns == 0) {
                $composer2.X(324251613);
                subText = StringResourcesKt.stringResource(R.string.NoPatterns, $composer2, 6);
            } else {
                $composer2.X(324253210);
                // The count is passed both as the quantity and as the only format argument; for
                // example, 3 selects the plural form for 3 and fills in 3. The flag value forwards
                // this method's numberOfPatterns field ($dirty & 0x70) and ORs in 6.
                subText = ResourcesKt.quantityStringResource(R.plurals.NumberOfPatternsAndroid, numberOfPatterns,
                        new Object[]{numberOfPatterns}, $composer2, $dirty & 0x70 | 6);
            }
            $composer2.R();
            TextComponents2.bodySmall(subText, null, MaterialTheme.INSTANCE.a($composer2, MaterialTheme.b).l(), null, null,
                    $composer2, 0, 26);
            // These two w() calls pair with the J() calls of the column and the row, inner node
            // first.
            $composer2.w();
            $composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // The restart lambda gets the original $changed, not $dirty, so the field values are
        // worked out again on each re-entry.
        ScopeUpdateScope endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> restartFolderIconAndThumbnail(folder, numberOfPatterns, $changed,
                    (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Used only by the restart lambda. It ORs 1 into the caller's original $changed and passes the
     * result through ComposeChangedFlags.updateChangedFlags before calling FolderIconAndThumbnail
     * again.
     */
    public static final Unit restartFolderIconAndThumbnail(PdfLibrary.Folder folder, int numberOfPatterns, int $changed,
            Composer $composer, int recomposeFlags) {
        FolderIconAndThumbnail(folder, numberOfPatterns, $composer, ComposeChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bits 1, 2, 4, 8 and 0x10 of $default mark folder, numberOfPatterns, onClick, onAction and
     * folderActions as left at their default. For each such parameter the whole field is set (6,
     * 0x30, 0x180, 0xc00, 0x6000), so W/e/F are not consulted for it. onAction is the only one
     * whose value is then replaced.
     */
    public static final void FolderItem(PdfLibrary.Folder folder, int numberOfPatterns, Function0 onClick, Function1 onAction,
            List folderActions, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.h(folder, "folder");
        Intrinsics.h(onClick, "onClick");
        Intrinsics.h(folderActions, "folderActions");
        Composer $composer2 = $composer.i(-1893993257);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.W(folder) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.e(numberOfPatterns) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.F(onClick) ? 256 : 128;
        }
        // onActionDefault is kept because the null default is applied only inside the body. For
        // example, with $default = 8, $dirty gains 0xc00 and currentOnAction becomes null there.
        int onActionDefault = $default & 8;
        Function1 currentOnAction = onAction;
        if (onActionDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.F(onAction) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.F(folderActions) ? 16384 : 8192;
        }
        // 0x2493 is 8192 + 1024 + 128 + 16 + 2 + 1. The test passes only when bit 0x1 is clear and
        // all five fields hold their low value or were filled in by a default: 2 + 16 + 128 + 1024
        // + 8192 = 9362.
        if (($dirty & 0x2493) == 9362 && $composer2.j()) {
            $composer2.N();
        } else {
            if (onActionDefault != 0) {
                currentOnAction = null;
            }
            if (ComposerKt.H()) {
                ComposerKt.P(-1893993257, $dirty, -1,
                        "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FolderItem (FolderItem.kt:60)");
            }
            // expandedValue is replaced, starting from Boolean.FALSE, only when D() yields
            // composerCompanion.a(). It is then cast to MutableState and becomes the one expanded
            // flag that the toggle, dismiss and both item callbacks capture.
            $composer2.X(609035326);
            Object expandedValue = $composer2.D();
            Composer.Companion composerCompanion = Composer.Companion;
            if (expandedValue == composerCompanion.a()) {
                expandedValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                $composer2.t(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            $composer2.R();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(SizeKt.i(companion, Dp.j(56)), 0.0F, 1, null);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.e();
            Alignment.Companion alignment = Alignment.Companion;

            // Row: clickable folder content on the left, actions menu on the right
            MeasurePolicy rowPolicy = RowKt.b(spaceBetween, alignment.i(), $composer2, 54);
            int rowKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.r();
            Modifier rowModifier = ComposedModifierKt.e($composer2, fillWidth);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.a();
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(rowFactory);
            } else {
                $composer2.s();
            }
            Composer rowUpdater = Updater.a($composer2);
            Updater.c(rowUpdater, rowPolicy, uiNode.e());
            Updater.c(rowUpdater, rowLocalMap, uiNode.g());
            Function2 setRowKeyHash = uiNode.b();
            if (rowUpdater.g() || !Intrinsics.c(rowUpdater.D(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.y(rowKeyHash, setRowKeyHash);
            }
            Updater.c(rowUpdater, rowModifier, uiNode.f());
            Modifier weighted = RowScope.c(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
            $composer2.X(2038072424);
            // 0x380 is onClick's field; only the value 256 passes, while 128 fails and so does the
            // default 0x180 (384). The click lambda is therefore rebuilt only in that case, or
            // when D() yields composerCompanion.a().
            boolean onClickChanged = ($dirty & 0x380) == 256;
            Object clickValue = $composer2.D();
            if (onClickChanged || clickValue == composerCompanion.a()) {
                clickValue = (Function0) () -> invokeOnClick(onClick);
                $composer2.t(clickValue);
            }
            Function0 onRowClick = (Function0) clickValue;
            $composer2.R();
            // onRowClick goes only to the weighted left box. The menu box gets the plain companion
            // Modifier, so the clickable area passed to ClickableKt.f does not cover the menu
            // button.
            Modifier clickable = ClickableKt.f(weighted, false, null, null, onRowClick, 7, null);

            MeasurePolicy contentPolicy = BoxKt.g(alignment.o(), false);
            int contentKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap contentLocalMap = $composer2.r();
            Modifier contentModifier = ComposedModifierKt.e($composer2, clickable);
            Function0 contentFactory = uiNode.a();
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(contentFactory);
            } else {
                $composer2.s();
            }
            Composer contentUpdater = Updater.a($composer2);
            Updater.c(contentUpdater, contentPolicy, uiNode.e());
            Updater.c(contentUpdater, contentLocalMap, uiNode.g());
            Function2 setContentKeyHash = uiNode.b();
            if (contentUpdater.g() || !Intrinsics.c(contentUpdater.D(), contentKeyHash)) {
                contentUpdater.t(contentKeyHash);
                contentUpdater.y(contentKeyHash, setContentKeyHash);
            }
            Updater.c(contentUpdater, contentModifier, uiNode.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Passing $dirty & 0x7e forwards the folder and count fields unchanged, because
            // FolderIconAndThumbnail uses the same bit positions.
            FolderIconAndThumbnail(folder, numberOfPatterns, $composer2, $dirty & 0x7e);
            $composer2.w();

            MeasurePolicy menuPolicy = BoxKt.g(alignment.o(), false);
            int menuKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap menuLocalMap = $composer2.r();
            Modifier menuModifier = ComposedModifierKt.e($composer2, companion);
            Function0 menuFactory = uiNode.a();
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(menuFactory);
            } else {
                $composer2.s();
            }
            Composer menuUpdater = Updater.a($composer2);
            Updater.c(menuUpdater, menuPolicy, uiNode.e());
            Updater.c(menuUpdater, menuLocalMap, uiNode.g());
            Function2 setMenuKeyHash = uiNode.b();
            if (menuUpdater.g() || !Intrinsics.c(menuUpdater.D(), menuKeyHash)) {
                menuUpdater.t(menuKeyHash);
                menuUpdater.y(menuKeyHash, setMenuKeyHash);
            }
            Updater.c(menuUpdater, menuModifier, uiNode.f());
            // folder.isLoading() is read on each pass and given to FolderMenuButton as its first
            // argument.
            boolean loading = folder.isLoading();
            $composer2.X(772853152);
            Object toggleValue = $composer2.D();
            // This lambda is built only when D() yields composerCompanion.a(), with no dirty
            // check. It captures nothing but the expanded state, which is fixed for this call
            // site.
            if (toggleValue == composerCompanion.a()) {
                toggleValue = (Function0) () -> toggleExpanded(expanded);
                $composer2.t(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            $composer2.R();
            FolderMenuButtonKt.FolderMenuButton(loading, onToggle, $composer2, 48);
            // The flag is read here, before the dropdown is built, so KnitDropdown receives the
            // value as of this pass.
            boolean menuExpanded = isExpanded(expanded);
            $composer2.X(772857543);
            ArrayList items = new ArrayList<>(CollectionsKt__IterablesKt.y(folderActions, 10));
            // Each action becomes one item, in list order; an empty folderActions gives an empty
            // items list. An action whose name() is "DELETE" gets the destructive item with no
            // icon; every other action gets the standard item with action.getIcon().
            for (FolderAction action : (List<FolderAction>) folderActions) {
                KnitDropdownItem item;
                if (Intrinsics.c(action.name(), "DELETE")) {
                    $composer2.X(64237074);
                    KnitDropdownItem.Companion itemFactory = KnitDropdownItem.Companion;
                    String label = StringResourcesKt.stringResource(action.getLabelRes(), $composer2, 0);
                    $composer2.X(417718884);
                    // The onAction field must be 2048 for the left side to hold. The
                    // non-short-circuit | makes $composer2.W(action) run on every pass, whatever
                    // the left side gives.
                    boolean invalid = ($dirty & 0x1c00) == 2048 | $composer2.W(action);
                    Object selectValue = $composer2.D();
                    if (invalid || selectValue == Composer.Companion.a()) {
                        // currentOnAction is reassigned in the body, so it is not effectively
                        // final. The lambda therefore needs this final local copy.
                        Function1 callback = currentOnAction;
                        selectValue = (Function0) () -> onDeleteSelected(callback, action, expanded);
                        $composer2.t(selectValue);
                    }
                    Function0 onSelect = (Function0) selectValue;
                    $composer2.R();
                    item = itemFactory.destructive(label, onSelect, $composer2, 384);
                    $composer2.R();
                } else {
                    $composer2.X(64552902);
                    KnitDropdownItem.Companion itemFactory = KnitDropdownItem.Companion;
                    String label = StringResourcesKt.stringResource(action.getLabelRes(), $composer2, 0);
                    Integer icon = action.getIcon();
                    $composer2.X(417730436);
                    boolean invalid = ($dirty & 0x1c00) == 2048 | $composer2.W(action);
                    Object selectValue = $composer2.D();
                    if (invalid || selectValue == Composer.Companion.a()) {
                        // The same copy as in the DELETE branch. Both branches then differ only in
                        // which helper the lambda calls and which item factory is used.
                        Function1 callback = currentOnAction;
                        selectValue = (Function0) () -> onActionSelected(callback, action, expanded);
                        $composer2.t(selectValue);
                    }
                    Function0 onSelect = (Function0) selectValue;
                    $composer2.R();
                    item = itemFactory.standard(label, icon, 0L, false, onSelect, false, null, null, $composer2, 100663296,
                            236);
                    $composer2.R();
                }
                items.add(item);
            }
            $composer2.R();
            // The dismiss lambda, like the toggle, is built only when D() yields
            // composerCompanion.a(), because it captures only the expanded state.
            $composer2.X(772881393);
            Object dismissValue = $composer2.D();
            if (dismissValue == Composer.Companion.a()) {
                dismissValue = (Function0) () -> closeMenu(expanded);
                $composer2.t(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            $composer2.R();
            // KnitDropdown receives menuExpanded and the items list built above. onDismiss is
            // passed as a method reference to its invoke.
            KnitDropdownKt.KnitDropdown(null, menuExpanded, items, 0L, 0L, onDismiss::invoke, (he2) $composer2, 196608, 25);
            $composer2.w();
            $composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // This copy holds null when the onAction default was applied in the body. On the skip path
        // it holds the caller's onAction, and because $default is passed again, re-entry applies
        // the default once more.
        Function1 restartOnAction = currentOnAction;
        ScopeUpdateScope endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> restartFolderItem(folder, numberOfPatterns, onClick, restartOnAction,
                    folderActions, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Reads the current flag and writes its negation, so two calls bring the menu back to its
     * starting state.
     */
    public static final Unit toggleExpanded(MutableState expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return Unit.INSTANCE;
    }

    /**
     * If onAction is null, only the menu closes. Otherwise the action is handed over first and the
     * flag is set to false after the callback returns.
     */
    public static final Unit onDeleteSelected(Function1 onAction, FolderAction action, MutableState expanded) {
        if (onAction != null) {
            onAction.invoke(action);
        }
        setExpanded(expanded, false);
        return Unit.INSTANCE;
    }

    /**
     * Same order as onDeleteSelected: the callback first, when present, then the menu is closed.
     */
    public static final Unit onActionSelected(Function1 onAction, FolderAction action, MutableState expanded) {
        if (onAction != null) {
            onAction.invoke(action);
        }
        setExpanded(expanded, false);
        return Unit.INSTANCE;
    }

    /**
     * Used as the dropdown's dismiss handler; it always writes false, however often it is called.
     */
    public static final Unit closeMenu(MutableState expanded) {
        setExpanded(expanded, false);
        return Unit.INSTANCE;
    }

    /**
     * Wraps onClick so that it can be stored as a Function0 lambda that returns Unit.
     */
    public static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Used only by the restart lambda. It ORs 1 into $changed and passes $default through
     * unchanged, so the default for onAction is applied again on re-entry.
     */
    public static final Unit restartFolderItem(PdfLibrary.Folder folder, int numberOfPatterns, Function0 onClick,
            Function1 onAction, List folderActions, int $changed, int $default, Composer $composer, int recomposeFlags) {
        FolderItem(folder, numberOfPatterns, onClick, onAction, folderActions, $composer,
                ComposeChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Unboxes getValue() to boolean, which holds because every value written to this state in this
     * file is a Boolean.
     */
    public static final boolean isExpanded(MutableState expanded) {
        return (Boolean) expanded.getValue();
    }

    public static final void setExpanded(MutableState expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Always offers CHANGE_NAME and then DELETE, in that order. Its parameter fields sit at the
     * same bit positions as FolderItem's first four.
     */
    public static final void FolderItemInRoot(PdfLibrary.Folder folder, int numberOfPatterns, Function0 onClick,
            Function1 onAction, Composer $composer, int $changed, int $default) {
        Intrinsics.h(folder, "folder");
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.i(-1497219678);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.W(folder) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.e(numberOfPatterns) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.F(onClick) ? 256 : 128;
        }
        int onActionDefault = $default & 8;
        if (onActionDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.F(onAction) ? 2048 : 1024;
        }
        Function1 currentOnAction;
        // 0x493 is 1024 + 128 + 16 + 2 + 1, so skipping requires bit 0x1 clear and the folder,
        // count, onClick and onAction fields each at their low value: 2 + 16 + 128 + 1024 = 1170.
        if (($dirty & 0x493) == 1170 && $composer2.j()) {
            $composer2.N();
            currentOnAction = onAction;
        } else {
            currentOnAction = onActionDefault != 0 ? null : onAction;
            if (ComposerKt.H()) {
                ComposerKt.P(-1497219678, $dirty, -1,
                        "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FolderItemInRoot (FolderItem.kt:29)");
            }
            // The folder, count, onClick and onAction fields are forwarded unchanged. 0x6000 fills
            // the whole folderActions field, as a default would, and 0 is passed for $default
            // because every argument is given.
            FolderItem(folder, numberOfPatterns, onClick, currentOnAction,
                    CollectionsKt.q(new FolderAction[]{FolderAction.CHANGE_NAME, FolderAction.DELETE}), $composer2,
                    $dirty & 0xe | 0x6000 | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            Function1 restartOnAction = currentOnAction;
            endRestartGroup.a((composer, changed) -> restartFolderItemInRoot(folder, numberOfPatterns, onClick,
                    restartOnAction, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Used only by the restart lambda; it re-enters with $changed | 1 after
     * ComposeChangedFlags.updateChangedFlags and keeps the original $default.
     */
    public static final Unit restartFolderItemInRoot(PdfLibrary.Folder folder, int numberOfPatterns, Function0 onClick,
            Function1 onAction, int $changed, int $default, Composer $composer, int recomposeFlags) {
        FolderItemInRoot(folder, numberOfPatterns, onClick, onAction, $composer,
                ComposeChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * The whole row is one clickable area that calls onSelected. It has no menu or expanded state
     * and reuses FolderIconAndThumbnail for its content.
     */
    public static final void FolderItemSelector(PdfLibrary.Folder folder, int numberOfPatterns, Function0 onSelected,
            Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.h(folder, "folder");
        Intrinsics.h(onSelected, "onSelected");
        Composer $composer2 = $composer.i(2098524359);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.W(folder) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.e(numberOfPatterns) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.F(onSelected) ? 256 : 128;
        }
        // 0x93 is 128 + 16 + 2 + 1; skipping requires bit 0x1 clear and the folder, count and
        // onSelected fields at their low values, 2 + 16 + 128 = 146.
        if (($dirty & 0x93) == 146 && $composer2.j()) {
            $composer2.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(2098524359, $dirty, -1,
                        "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FolderItemSelector (FolderItem.kt:40)");
            }
            Modifier fillWidth = SizeKt.h(SizeKt.i(Modifier.Companion, Dp.j(56)), 0.0F, 1, null);
            $composer2.X(2121460427);
            // As in FolderItem, only an onSelected field of 256 forces the lambda to be rebuilt.
            boolean invalid = ($dirty & 0x380) == 256;
            Object value = $composer2.D();
            if (invalid || value == Composer.Companion.a()) {
                value = (Function0) () -> invokeOnSelected(onSelected);
                $composer2.t(value);
            }
            Function0 onRowClick = (Function0) value;
            $composer2.R();
            Modifier clickable = ClickableKt.f(fillWidth, false, null, null, onRowClick, 7, null);
            Alignment.Vertical center = Alignment.Companion.i();
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.INSTANCE.g(), center, $composer2, 48);
            int compoundKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap = $composer2.r();
            Modifier modifier = ComposedModifierKt.e($composer2, clickable);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.a();
            if ($composer2.k() == null) {
                ComposablesKt.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory);
            } else {
                $composer2.s();
            }
            Composer updater = Updater.a($composer2);
            Updater.c(updater, measurePolicy, uiNode.e());
            Updater.c(updater, localMap, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            if (updater.g() || !Intrinsics.c(updater.D(), compoundKeyHash)) {
                updater.t(compoundKeyHash);
                updater.y(compoundKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, modifier, uiNode.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // $dirty & 0x7e forwards the folder and count fields at the positions
            // FolderIconAndThumbnail expects.
            FolderIconAndThumbnail(folder, numberOfPatterns, $composer2, $dirty & 0x7e);
            $composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> restartFolderItemSelector(folder, numberOfPatterns, onSelected,
                    $changed, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Wraps onSelected so that it can be stored as a Function0 lambda that returns Unit.
     */
    public static final Unit invokeOnSelected(Function0 onSelected) {
        onSelected.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Used only by the restart lambda; it ORs 1 into the original $changed before calling
     * FolderItemSelector again.
     */
    public static final Unit restartFolderItemSelector(PdfLibrary.Folder folder, int numberOfPatterns, Function0 onSelected,
            int $changed, Composer $composer, int recomposeFlags) {
        FolderItemSelector(folder, numberOfPatterns, onSelected, $composer,
                ComposeChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}

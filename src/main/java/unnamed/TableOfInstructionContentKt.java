/*
 * Renders a table of contents for knitting instruction pages: a heading above a scrollable column
 * with one row per page. Each row shows the page's header text, or "Page N" when the page has
 * none. A row is marked selected when its index matches a remembered selection, and clicking it
 * reports its 0-based index to onPageClicked. A checkbox, reporting through onCheckedChange,
 * appears only when checkedHeaders is given. Both composables compute change flags for their
 * parameters, skip when nothing changed, and register a restart lambda that calls them again with
 * the same arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnittingInstruction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.ComposedModifierKt;

public abstract class TableOfInstructionContentKt {
    /**
     * changed carries the change flags the caller already knows; defaults marks parameters left at
     * their default values.
     */
    public static final void TableOfInstructionContent(List instructionPages, Function1 onPageClicked, Function2 onCheckedChange,
            int selectedPage, List checkedHeaders, Composer parentComposer, int changed, int defaults) {
        // dirty holds one 3-bit slot per parameter, starting at bit 1: instructionPages,
        // onPageClicked, onCheckedChange, selectedPage and checkedHeaders sit under masks 6, 0x30,
        // 0x180, 0xc00 and 0x6000. Within a slot, the higher bit means changed and the lower bit
        // means unchanged.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(instructionPages, "instructionPages");
        Intrinsics.checkNotNullParameter(onPageClicked, "onPageClicked");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer composer = parentComposer.startRestartGroup(1762059846);
        // A defaulted parameter gets both flag bits filled and is not compared. Otherwise the
        // composer is asked only when the caller left that slot at zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(instructionPages) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPageClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedPage) ? 2048 : 1024;
        }
        // checkedHeaders is the only parameter with a real default: when bit 0x10 of defaults is
        // set it becomes null, but only after the skip test has passed.
        int checkedHeadersDefault = defaults & 0x10;
        List checked;
        if (checkedHeadersDefault != 0) {
            dirty |= 0x6000;
            checked = checkedHeaders;
        } else if ((changed & 0x6000) == 0) {
            checked = checkedHeaders;
            dirty |= composer.changedInstance(checkedHeaders) ? 16384 : 8192;
        } else {
            checked = checkedHeaders;
        }
        // 9362 is 0x2492, which needs bit 0 clear and the unchanged bit set in all five slots. If
        // every check reports no change, dirty is 2+16+128+1024+8192 = 9362 and the body is
        // skipped. A changed instructionPages sets 4 instead of 2, and the test fails.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (checkedHeadersDefault != 0) {
                checked = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1762059846, dirty, -1,
                        "no.velmetia.knit.screens.knittingPattern.knittingInstruction.TableOfInstructionContent (TableOfInstructionContent.kt:37)");
            }
            // dirty >> 9 & 0xe moves selectedPage's slot (bits 10–12) down to bits 1–3, the slot
            // of rememberScrollState's first argument, which is selectedPage.
            ScrollState scrollState = ScrollKt.rememberScrollState(selectedPage, composer, dirty >> 9 & 0xe, 0);
            composer.startReplaceGroup(-1526387960);
            // The remembered selection is reset whenever selectedPage changes.
            int selectedPageChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (selectedPageChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                // The state is rebuilt on first composition or after a selectedPage change. It is
                // then cast to MutableState, and selectedIndex reads its value as a Number.
                remembered = SnapshotStateKt.j(selectedPage, null, 2, null);
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedIndexState = (MutableState) remembered;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            androidx.compose.ui.Modifier background = BackgroundKt.d(fillWidth, theme.a(composer, themeStable).m(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), composer, 0);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Each column node is built in the same order: check the applier, start a reusable
            // node, create it when inserting or reuse the existing one, then apply the measure
            // policy, composition locals, key hash and modifier through the updater.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is stored in the node's remembered slot and reapplied only on
            // insertion or when it differs from the stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.c(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier headerModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            // The same 16 dp value goes into both the heading modifier and the list modifier.
            float padding = 16;
            TextComponents2.h1(PaddingKt.k(headerModifier, Dp.j(padding), 0.0F, 2, null), StringResourcesKt.stringResource(R.string.Content, composer, 6),
                    composer, 6, 0);
            // scrollState is attached only to the inner list column, not to the outer column that
            // holds the heading.
            androidx.compose.ui.Modifier listModifier = ScrollKt.g(PaddingKt.i(BackgroundKt.d(modifierCompanion,
                    theme.a(composer, themeStable).m(), null, 2, null), Dp.j(padding)), scrollState, false, null, false, 14, null);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), composer, 0);
            int listKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            Function0 listFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(listFactory);
            } else {
                composer.useNode();
            }
            Composer listUpdater = Updater.a(composer);
            Updater.c(listUpdater, listPolicy, node.getSetMeasurePolicy());
            Updater.c(listUpdater, listLocalMap, node.getSetResolvedCompositionLocals());
            Function2 listSetKeyHash = node.getSetCompositeKeyHash();
            if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), listKeyHash)) {
                listUpdater.updateRememberedValue(listKeyHash);
                listUpdater.apply(listKeyHash, listSetKeyHash);
            }
            Updater.c(listUpdater, listMaterialized, node.getSetModifier());
            // Each row also opens its own replace group inside this one, for its remembered click
            // lambda.
            composer.startReplaceGroup(1927347786);
            Iterator iterator = instructionPages.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // pageNumber is both the 1-based label number and the next 0-based index. For the
                // third page, index is 2, an untitled page reads "Page 3", and index then becomes
                // 3.
                int pageNumber = index + 1;
                // The counter is negative only after wrapping past Integer.MAX_VALUE items; that
                // case goes to CollectionsKt.throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Elements are cast to KnittingInstruction.Page, so any other element type throws
                // ClassCastException.
                String headerText = ((KnittingInstruction.Page) item).getHeaderText();
                if (headerText == null) {
                    headerText = "Page " + pageNumber;
                }
                // A fresh PageCheckedState is made for each row on every pass. The checkbox lambda
                // writes into it, while the row itself receives isChecked, which is computed from
                // checked.
                PageCheckedState checkedState = new PageCheckedState();
                boolean isChecked;
                // Rows are matched to checked headers by text. Pages sharing a header, or a titled
                // page whose text equals another page's "Page N" fallback, are checked or
                // unchecked together.
                if (checked != null && checked.contains(headerText)) {
                    isChecked = true;
                } else {
                    isChecked = false;
                }
                checkedState.checked = isChecked;
                boolean isSelected;
                // Selection compares the remembered index, not selectedPage, so a clicked row
                // shows as selected before the caller passes a new selectedPage.
                if (selectedIndex(selectedIndexState) == index) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                // Checkboxes are only shown when a list of checked headers is given.
                Function1 onItemCheckedChange;
                if (checked != null) {
                    String header = headerText;
                    // headerText is reassigned above, so a lambda cannot capture it; header is the
                    // effectively final copy it captures instead.
                    onItemCheckedChange = value -> invokeCheckedChange(checkedState, onCheckedChange, header, (Boolean) value);
                } else {
                    onItemCheckedChange = null;
                }
                composer.startReplaceGroup(2128447256);
                // The click lambda is rebuilt when the state object, this row's index or
                // onPageClicked changes; a slot value of 32 means onPageClicked was flagged
                // changed. The non-short-circuit | runs every composer.changed call on each pass.
                boolean invalid = composer.changed(selectedIndexState) | composer.changed(index) | (dirty & 0x70) == 32;
                Object rememberedClick = composer.rememberedValue();
                if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                    // clickedIndex fixes the current index for the lambda, since index changes on
                    // every iteration.
                    int clickedIndex = index;
                    rememberedClick = (Function0) () -> selectPage(clickedIndex, onPageClicked, selectedIndexState);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onItemClick = (Function0) rememberedClick;
                composer.endReplaceGroup();
                // 384 fills both flag bits of the third slot, so TableOfInstructionItem does not
                // ask the composer about enabled, which is passed here as true.
                TableOfInstructionItem(headerText, isChecked, true, isSelected, onItemCheckedChange, onItemClick, composer, 384, 0);
                Spacers.spacer(Dp.j(8), composer, 6);
                index = pageNumber;
            }
            composer.endReplaceGroup();
            // These two calls close the list column and then the outer column, the reverse order
            // of the startReusableNode calls.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the group can restart. The registered lambda
        // calls this function again with the original changed and defaults values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // finalChecked is null when the body ran with bit 0x10 of defaults set; otherwise it
            // is the checkedHeaders argument.
            List finalChecked = checked;
            scope.updateScope((nextComposer, force) -> tableOfInstructionsRecomposed(instructionPages, onPageClicked, onCheckedChange,
                    selectedPage, finalChecked, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final int selectedIndex(MutableState state) {
        // The state holds a Number whose int value is the selected 0-based page index.
        return ((Number) state.getValue()).intValue();
    }

    public static final void setSelectedIndex(MutableState state, int index) {
        state.setValue(index);
    }

    /**
     * Stores the new value in the row's PageCheckedState first, then forwards the header text and
     * the value to onCheckedChange.
     */
    public static final Unit invokeCheckedChange(PageCheckedState checkedState, Function2 onCheckedChange, String header, boolean value) {
        checkedState.checked = value;
        onCheckedChange.invoke(header, value);
        return Unit.INSTANCE;
    }

    /**
     * The remembered selection is updated before onPageClicked runs, so the row is marked selected
     * whatever the callback does.
     */
    public static final Unit selectPage(int index, Function1 onPageClicked, MutableState state) {
        setSelectedIndex(state, index);
        onPageClicked.invoke(index);
        return Unit.INSTANCE;
    }

    public static final Unit tableOfInstructionsRecomposed(List instructionPages, Function1 onPageClicked, Function2 onCheckedChange,
            int selectedPage, List checkedHeaders, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets bit 0 before ComposeChangedFlags.updateChangedFlags processes the
        // flags; the skip test needs bit 0 clear.
        TableOfInstructionContent(instructionPages, onPageClicked, onCheckedChange, selectedPage, checkedHeaders, composer,
                ComposeChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Renders one row as a surface holding a horizontal row with the label and, when
     * onCheckedChange is non-null, a checkbox.
     */
    public static final void TableOfInstructionItem(String text, boolean checked, boolean enabled, boolean selected,
            Function1 onCheckedChange, Function0 onClick, Composer parentComposer, int changed, int defaults) {
        // The slot layout matches the table: text, checked, enabled, selected, onCheckedChange and
        // onClick sit under masks 6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(2021330674);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        // When bit 0x10 of defaults is set, onCheckedChange becomes null after the skip test, and
        // the row shows no checkbox.
        int onCheckedChangeDefault = defaults & 0x10;
        Function1 checkedChange;
        if (onCheckedChangeDefault != 0) {
            dirty |= 0x6000;
            checkedChange = onCheckedChange;
        } else if ((changed & 0x6000) == 0) {
            checkedChange = onCheckedChange;
            dirty |= composer.changedInstance(onCheckedChange) ? 16384 : 8192;
        } else {
            checkedChange = onCheckedChange;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is 0x12492, which needs bit 0 clear and the unchanged bit set in all six slots. If
        // every parameter is unchanged, dirty is 2+16+128+1024+8192+65536 = 74898.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (onCheckedChangeDefault != 0) {
                checkedChange = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2021330674, dirty, -1,
                        "no.velmetia.knit.screens.knittingPattern.knittingInstruction.TableOfInstructionItem (TableOfInstructionContent.kt:90)");
            }
            androidx.compose.ui.Modifier modifier = SizeKt.i(SizeKt.h(androidx.compose.ui.Modifier.Companion,
                    0.0F, 1, null), Dp.j(48));
            // The elevation argument is 2 for enabled rows and 1 for disabled rows.
            float elevation = Dp.j(enabled ? (float) 2 : 1);
            ShapeBridge shape = RoundedCornerShapeKt.c(Dp.j(8));
            // Disabled items use the same color at half opacity.
            long color;
            if (enabled) {
                composer.startReplaceGroup(-201087543);
                color = MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).c();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-201026442);
                color = Color.o(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).c(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
                composer.endReplaceGroup();
            }
            // checkedChange may be reassigned above, so the anonymous class captures this
            // effectively final copy instead.
            Function1 itemCheckedChange = checkedChange;
            // The surface content is a remembered lambda that reads the text, checked, enabled and
            // selected values, the callback and onClick captured from this call.
            SurfaceKt.a(modifier, shape, color, 0L, null, elevation, ComposableLambdaKt.rememberComposableLambda(1831429359, true, new Function2() {
                public final void content(Composer rowComposer, int rowChanged) {
                    // The row body is skipped when its flags equal 2 and the composer is skipping.
                    if ((rowChanged & 3) == 2 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1831429359, rowChanged, -1,
                                "no.velmetia.knit.screens.knittingPattern.knittingInstruction.TableOfInstructionItem.<anonymous> (TableOfInstructionContent.kt:103)");
                    }
                    // Only enabled items that are not already selected can be clicked.
                    androidx.compose.ui.Modifier rowModifier = enabled && !selected
                            ? ClickableKt.f(androidx.compose.ui.Modifier.Companion, false, null, null, onClick, 7, null)
                            : androidx.compose.ui.Modifier.Companion;
                    Alignment.Vertical verticalAlignment = Alignment.Companion.i();
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.e();
                    String label = text;
                    boolean isSelected = selected;
                    boolean isEnabled = enabled;
                    Function1 checkedCallback = itemCheckedChange;
                    boolean isChecked = checked;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, rowComposer, 54);
                    int keyHash = ComposablesKt.a(rowComposer, 0);
                    CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(rowComposer, rowModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 factory = node.getConstructor();
                    if (rowComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    rowComposer.startReusableNode();
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(factory);
                    } else {
                        rowComposer.useNode();
                    }
                    Composer updater = Updater.a(rowComposer);
                    Updater.c(updater, rowPolicy, node.getSetMeasurePolicy());
                    Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setKeyHash);
                    }
                    Updater.c(updater, materialized, node.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    androidx.compose.ui.Modifier textModifier = PaddingKt.m(androidx.compose.ui.Modifier.Companion,
                            Dp.j(12), 0.0F, 0.0F, 0.0F, 14, null);
                    FontWeight.Companion fontWeight = FontWeight.Companion;
                    // Selected rows get fontWeight.a() and other rows fontWeight.d(). Disabled
                    // rows pass the text color through Color.o with 0.5, the same call used for
                    // the surface color.
                    TextComponents2.body1(textModifier, label, null, null, isSelected ? fontWeight.a() : fontWeight.d(),
                            isEnabled ? AppColors.getTextColor() : Color.o(AppColors.getTextColor(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), 0, 0, rowComposer, 6, 204);
                    rowComposer.startReplaceGroup(851845032);
                    // A null callback, whether defaulted or passed as null by the table, leaves
                    // the row without a checkbox.
                    if (checkedCallback != null) {
                        Checkboxes.checkbox(isChecked, isEnabled, checkedCallback, rowComposer, 0);
                    }
                    rowComposer.endReplaceGroup();
                    // Closes the row node opened by startReusableNode above.
                    rowComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 1572870, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function1 finalCheckedChange = checkedChange;
            // The restart lambda reruns this item with its original flags and the possibly
            // defaulted onCheckedChange.
            scope.updateScope((nextComposer, force) -> instructionItemRecomposed(text, checked, enabled, selected, finalCheckedChange,
                    onClick, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit instructionItemRecomposed(String text, boolean checked, boolean enabled, boolean selected,
            Function1 onCheckedChange, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        // As in the table, bit 0 is set before the flags pass through
        // ComposeChangedFlags.updateChangedFlags.
        TableOfInstructionItem(text, checked, enabled, selected, onCheckedChange, onClick, composer,
                ComposeChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Draws a row of equal-width segments, one per option, with an animated indicator behind the
 * selected segment and dividers between segments. SegmentedButton keeps the selection in
 * remembered state seeded from selected; a segment's onClick lambda writes that state and then
 * calls onValueChange. A cached measure lambda splits the width evenly and measures labels under
 * "choices" and dividers under "dividers". Its placement step adds the indicator under "indicator"
 * before placing the rest. SelectionIndicator animates the indicator's edges between column
 * positions, and both composables skip unchanged runs and register restart lambdas.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SegmentedButtonKt {
    /**
     * Entry point for the restart lambda that SegmentedButton registers at its end. It forwards
     * the captured arguments to SegmentedButton$lambda$8.
     */
    public static sde restartSegmentedButton(androidx.compose.ui.e modifier, List options, cf5 label, Object selected, me5 onValueChange, long color, int changed, int defaults, he2 composer, int force) {
        return SegmentedButton$lambda$8(modifier, options, label, selected, onValueChange, color, changed, defaults, composer, force);
    }

    /**
     * Restart entry point for SelectionIndicator. The lambda registered at the end of
     * SelectionIndicator calls it with the same arguments.
     */
    public static sde restartSelectionIndicator(List columnPositions, List options, Object selected, long color, int changed, he2 composer, int force) {
        return SelectionIndicatorWrapper(columnPositions, options, selected, color, changed, composer, force);
    }

    /**
     * changed holds three bits per parameter in declaration order: modifier 6, options 48, label
     * 384, selected 3072 (4096 picks F over W), onValueChange 24576 and color 196608. Its lowest
     * bit decides whether defaults are filled in. Bits 1, 4 and 32 of defaults substitute a
     * default modifier, label and color. Bits 2, 8 and 16 only set the whole slot of options,
     * selected and onValueChange.
     */
    public static final void SegmentedButton(androidx.compose.ui.e modifier, List options, cf5 label, Object selected, me5 onValueChange, long color, he2 composer, int changed, int defaults) {
        int dirty;
        cf5 labelToUse;
        long colorToUse;
        gi6.h(options, "options");
        gi6.h(onValueChange, "onValueChange");
        he2 restartComposer = composer.i(-1264498652);
        // Bit 1 of defaults means modifier was omitted: its slot is set to 6 here, and e.a_4
        // replaces the argument once defaults are resolved.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // For a slot the caller left at 0, the composer compares the argument with its
            // previous value. It records 4 when W reports a difference and 2 when it does not;
            // every slot follows this changed-high, unchanged-low pattern.
            dirty = changed | (restartComposer.W(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.F(options) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // A defaulted label is always recorded as 128, the unchanged value, because the real
            // label is only chosen after this check. Those bits are cleared again when
            // ChoiceLabel.INSTANCE is substituted.
            if ((defaults & 4) == 0 && restartComposer.F(label)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // Bit 4096 in the caller's flags selects F instead of W to compare selected.
            dirty |= ((changed & 4096) == 0 ? restartComposer.W(selected) : restartComposer.F(selected)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.F(onValueChange) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= ((defaults & 32) == 0 && restartComposer.f(color)) ? 131072 : 65536;
        }
        // 74898 is the unchanged value of every slot: 2+16+128+1024+8192+65536. The mask 74899
        // also covers the lowest bit, so the body is skipped only when that bit is clear, each
        // argument reports unchanged, and restartComposer.j() returns true.
        if ((74899 & dirty) == 74898 && restartComposer.j()) {
            restartComposer.N();
            colorToUse = color;
            labelToUse = label;
        } else {
            // Defaults are resolved between H() and x(). When the lowest bit of changed is set and
            // Q() returns false, the incoming values stand and only the default slot bits are
            // cleared.
            restartComposer.H();
            labelToUse = label;
            if ((changed & 1) == 0 || restartComposer.Q()) {
                modifier = modifierDefault != 0 ? androidx.compose.ui.e.a_4 : modifier;
                if ((defaults & 4) != 0) {
                    labelToUse = ChoiceLabel.INSTANCE;
                    // -897 is the complement of 896 (128|256|512). It clears the label slot, since
                    // the label now comes from ChoiceLabel.INSTANCE rather than the caller.
                    dirty &= -897;
                }
                if ((defaults & 32) != 0) {
                    // -458753 is the complement of 458752 (65536|131072|262144). It clears the
                    // color slot before color is taken from j38.a.a(restartComposer, j38.b).c().
                    dirty &= -458753;
                    color = j38.a.a(restartComposer, j38.b).c();
                }
            } else {
                restartComposer.N();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
            }
            restartComposer.x();
            if (oe2.H()) {
                oe2.P(-1264498652, dirty, -1, "no.velmetia.knit.components.SegmentedButton (SegmentedButton.kt:54)");
            }
            // The selected option is remembered and reset whenever the selected argument changes.
            restartComposer.X(-1139691980);
            // 7168 covers the selected slot (1024|2048|4096). A value of exactly 2048 means the
            // slot is marked changed. With 4096 set the slot cannot be trusted, so W compares
            // selected directly.
            boolean selectedChanged = (dirty & 7168) == 2048 || ((dirty & 4096) != 0 && restartComposer.W(selected));
            Object rememberedState = restartComposer.D();
            if (selectedChanged || rememberedState == he2.a_4.a()) {
                // Rebuilding the state here means a selection made by a click lasts only until the
                // caller passes a different selected value, or until the stored value is
                // he2.a_4.a().
                rememberedState = ouc.j(selected, null, 2, null);
                restartComposer.t(rememberedState);
            }
            final uo8 selectedState = (uo8) rememberedState;
            restartComposer.R();
            // The resolved label and dirty flags are copied into finals so that both content
            // lambdas below can capture them.
            final cf5 choiceLabel = labelToUse;
            final int dirtyFlags = dirty;
            // This content is not placed here: the measure lambda hands it to the layout under the
            // key "choices", and its loop emits one column per option.
            final af5 choicesContent = d02.e(349984870, true, new af5() {
                public static androidx.compose.ui.e applyChoiceShape(int index, androidx.compose.ui.e target) {
                    return invoke$choiceShape(index, target);
                }

                // Applies e80.f with width p04.j(1), color uu1.P() and a shape: the first-segment
                // shape for index 0 and the last-segment shape for any other index. showBorder
                // limits it to the first or last position.
                public static final androidx.compose.ui.e invoke$choiceShape(int index, androidx.compose.ui.e $this$conditional) {
                    gi6.h($this$conditional, "$this$conditional");
                    float borderWidth = p04.j(1);
                    long borderColor = uu1.P();
                    erb shape;
                    if (index == 0) {
                        float radius = 12;
                        shape = frb.e(p04.j(radius), 0.0f, 0.0f, p04.j(radius), 6, null);
                    } else {
                        float radius = 12;
                        shape = frb.e(0.0f, p04.j(radius), p04.j(radius), 0.0f, 9, null);
                    }
                    return e80.f($this$conditional, borderWidth, borderColor, shape);
                }

                // Writes the clicked option into the shared state before calling onChange, so the
                // indicator and colors follow the click even if the caller never changes selected.
                public static final sde invoke$lambda$3$lambda$2$lambda$6(Object option, me5 onChange, uo8 state) {
                    SegmentedButtonKt.setSelected(state, option);
                    onChange.invoke(option);
                    return sde.a;
                }

                // Reads the animated color state and converts its nu1 value with y() for the color
                // argument of zld.Q.
                public static final long invoke$lambda$3$lambda$2$lambda$6$lambda$5$lambda$4(e1d state) {
                    return ((nu1) state.getValue()).y();
                }

                public final void content(he2 contentComposer, int contentChanged) {
                    // When the low two bits are 2 and contentComposer.j() is true, the whole row
                    // of columns is skipped and only N() runs.
                    if ((contentChanged & 3) == 2 && contentComposer.j()) {
                        contentComposer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(349984870, contentChanged, -1, "no.velmetia.knit.components.SegmentedButton.<anonymous> (SegmentedButton.kt:58)");
                    }
                    List choices = options;
                    uo8 state = selectedState;
                    me5 onChange = onValueChange;
                    cf5 labelFor = choiceLabel;
                    int flags = dirtyFlags;
                    Iterator iterator = choices.iterator();
                    int index = 0;
                    // index counts options in iteration order. It drives the shape, the border
                    // test and the cache key of the shape lambda for each segment.
                    while (iterator.hasNext()) {
                        Object option = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            du1.x();
                        }
                        // Selection is read from the remembered state, not from the selected
                        // argument, so a click takes effect without the caller. gi6.c compares the
                        // two values.
                        boolean isSelected = gi6.c(option, SegmentedButtonKt.getSelected(state));
                        androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
                        androidx.compose.ui.e heightModifier = androidx.compose.foundation.layout.g.i(companion, p04.j(36));
                        erb shape;
                        // Index 0 rounds the first and fourth corner arguments with radius 12. An
                        // index equal to du1.p(choices) rounds the second and third, and any other
                        // index gets frb.c(p04.j(0)). A single option matches index == 0 first, so
                        // it takes the first shape.
                        if (index == 0) {
                            float radius = 12;
                            shape = frb.e(p04.j(radius), 0.0f, 0.0f, p04.j(radius), 6, null);
                        } else if (index == du1.p(choices)) {
                            float radius = 12;
                            shape = frb.e(0.0f, p04.j(radius), p04.j(radius), 0.0f, 9, null);
                        } else {
                            shape = frb.c(p04.j(0));
                        }
                        androidx.compose.ui.e backgroundModifier = androidx.compose.foundation.a.d(er1.a(heightModifier, shape), nu1.b.g(), null, 2, null);
                        // Only the unselected outer segments get a border.
                        boolean showBorder = !isSelected && (index == du1.p(choices) || index == 0);
                        // The shape lambda is cached and rebuilt only when
                        // contentComposer.e(index) reports a new index or nothing usable is
                        // stored.
                        contentComposer.X(2117911820);
                        boolean indexChanged = contentComposer.e(index);
                        Object cachedShape = contentComposer.D();
                        if (indexChanged || cachedShape == he2.a_4.a()) {
                            int capturedIndex = index;
                            cachedShape = (me5) target -> applyChoiceShape(capturedIndex, (androidx.compose.ui.e) target);
                            contentComposer.t(cachedShape);
                        }
                        me5 shapeModifier = (me5) cachedShape;
                        contentComposer.R();
                        androidx.compose.ui.e conditionalModifier = ji8.a(backgroundModifier, showBorder, shapeModifier);
                        contentComposer.X(2117925640);
                        // The click lambda captures state, option and onChange, so it is rebuilt
                        // whenever any of them differs. A stale lambda would write an old option
                        // or call an old callback.
                        boolean clickChanged = contentComposer.W(state) | contentComposer.F(option) | contentComposer.W(onChange);
                        Object cachedClick = contentComposer.D();
                        if (clickChanged || cachedClick == he2.a_4.a()) {
                            cachedClick = (ke5) () -> invoke$lambda$3$lambda$2$lambda$6(option, onChange, state);
                            contentComposer.t(cachedClick);
                        }
                        ke5 onClick = (ke5) cachedClick;
                        contentComposer.R();
                        androidx.compose.ui.e clickableModifier = androidx.compose.foundation.b.f(conditionalModifier, false, null, null, onClick, 7, null);
                        ba.a alignment = ba.a_4;
                        ba.b horizontalAlignment = alignment.g();
                        m48 columnPolicy = mw1.a(zo.a.b(), horizontalAlignment, contentComposer, 54);
                        int columnKey = qd2.a(contentComposer, 0);
                        rf2 columnLocals = contentComposer.r();
                        androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e(contentComposer, clickableModifier);
                        ge2.a nodeFactory = ge2.m0;
                        ke5 columnConstructor = nodeFactory.a();
                        if (contentComposer.k() == null) {
                            qd2.c();
                        }
                        // J() opens the column node. When contentComposer.g() is true, a new node
                        // is built through G with the factory constructor; otherwise s() is
                        // called.
                        contentComposer.J();
                        if (contentComposer.g()) {
                            contentComposer.G(columnConstructor);
                        } else {
                            contentComposer.s();
                        }
                        he2 columnUpdater = lfe.a(contentComposer);
                        lfe.c(columnUpdater, columnPolicy, nodeFactory.e());
                        lfe.c(columnUpdater, columnLocals, nodeFactory.g());
                        af5 setColumnKey = nodeFactory.b();
                        // The key is stored and applied through setColumnKey only when the node is
                        // new or the stored key differs from columnKey.
                        if (columnUpdater.g() || !gi6.c(columnUpdater.D(), columnKey)) {
                            columnUpdater.t(columnKey);
                            columnUpdater.y(columnKey, setColumnKey);
                        }
                        lfe.c(columnUpdater, columnModifier, nodeFactory.f());
                        qw1 columnScope = qw1.a;
                        x32 edgeContent = x32.a_4;
                        cf5 topEdge = edgeContent.a();
                        Object currentOption = option;
                        // yh.e is called with !isSelected and topEdge before the label box, and
                        // again with edgeContent.b() after it. Whatever it adds therefore depends
                        // on the segment being unselected.
                        yh.e(columnScope, !isSelected, null, null, null, null, topEdge, contentComposer, 1572870, 30);
                        androidx.compose.ui.e weightedModifier = pw1.b(columnScope, companion, 1.0f, false, 2, null);
                        m48 boxPolicy = rb0.g(alignment.e(), false);
                        int boxKey = qd2.a(contentComposer, 0);
                        rf2 boxLocals = contentComposer.r();
                        androidx.compose.ui.e boxModifier = androidx.compose.ui.c.e(contentComposer, weightedModifier);
                        ke5 boxConstructor = nodeFactory.a();
                        if (contentComposer.k() == null) {
                            qd2.c();
                        }
                        contentComposer.J();
                        if (contentComposer.g()) {
                            contentComposer.G(boxConstructor);
                        } else {
                            contentComposer.s();
                        }
                        he2 boxUpdater = lfe.a(contentComposer);
                        lfe.c(boxUpdater, boxPolicy, nodeFactory.e());
                        lfe.c(boxUpdater, boxLocals, nodeFactory.g());
                        af5 setBoxKey = nodeFactory.b();
                        if (boxUpdater.g() || !gi6.c(boxUpdater.D(), boxKey)) {
                            boxUpdater.t(boxKey);
                            boxUpdater.y(boxKey, setBoxKey);
                        }
                        lfe.c(boxUpdater, boxModifier, nodeFactory.f());
                        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                        long textColor;
                        // A selected segment takes color g() and the others take e() from
                        // j38.a.a(contentComposer, j38.b). Each branch opens an X group with its
                        // own key, and the shared R() closes both.
                        if (isSelected) {
                            contentComposer.X(-964438854);
                            textColor = j38.a.a(contentComposer, j38.b).g();
                        } else {
                            contentComposer.X(-964437699);
                            textColor = j38.a.a(contentComposer, j38.b).e();
                        }
                        contentComposer.R();
                        // gqc.a turns the target color into state. The label color passed to zld.Q
                        // is read from that state, not from textColor directly.
                        e1d animatedTextColor = gqc.a(textColor, null, null, null, contentComposer, 0, 14);
                        // flags >> 9 & 8 carries bit 4096 of the selected slot into the label's
                        // changed argument: 4096 >> 9 = 8.
                        zld.Q(null, (String) labelFor.invoke(currentOption, contentComposer, flags >> 9 & 8), invoke$lambda$3$lambda$2$lambda$6$lambda$5$lambda$4(animatedTextColor), contentComposer, 0, 1);
                        // This w() closes the box node and the next one closes the column,
                        // mirroring the two J() calls. Their order must match the opens.
                        contentComposer.w();
                        yh.e(columnScope, !isSelected, null, null, null, null, edgeContent.b(), contentComposer, 1572870, 30);
                        contentComposer.w();
                        index = nextIndex;
                    }
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    content((he2) contentComposer, ((Number) contentChanged).intValue());
                    return sde.a;
                }
            }, restartComposer, 54);
            // The outer container gets the caller's modifier followed by er1.a with a 12-radius
            // shape, plus the color argument. The second d02.e lambda supplies its content.
            wcd.a(modifier.j(er1.a(o9c.a(androidx.compose.ui.e.a_4), frb.c(p04.j(12)))), null, color, 0L, null, 0.0f, d02.e(-649352096, true, new af5() {
                public static n48 measureSegments(af5 choices, List optionList, int flags, uo8 state, q9d scope, pj2 constraints) {
                    return invoke$lambda$3$lambda$1(choices, optionList, flags, state, scope, constraints);
                }

                public static sde placeSegments(q9d scope, List placeables, List dividerPlaceables, List positions, List optionList, int flags, uo8 state, int width, int height, int segmentWidth, y6a.a placementScope) {
                    return layoutSegments(scope, placeables, dividerPlaceables, positions, optionList, flags, state, width, height, segmentWidth, placementScope);
                }

                // Every option gets maxWidth / size pixels. With maxWidth 300 and 3 options, each
                // choice is measured at 100. With 301, one pixel is left after the last segment,
                // because the layout still reports maxWidth.
                public static final n48 invoke$lambda$3$lambda$1(af5 choices, List optionList, int flags, uo8 state, q9d $this$SubcomposeLayout, pj2 constraints) {
                    gi6.h($this$SubcomposeLayout, "$this$SubcomposeLayout");
                    int maxWidth = pj2.l(constraints.r());
                    List measurables = $this$SubcomposeLayout.Q0("choices", choices);
                    int size = measurables.size();
                    int columnWidth = maxWidth / size;
                    List placeables = new ArrayList<>(eu1.y(measurables, 10));
                    Iterator iterator = measurables.iterator();
                    while (iterator.hasNext()) {
                        placeables.add(((j48) iterator.next()).k0(pj2.d(constraints.r(), columnWidth, columnWidth, 0, 0, 12, null)));
                    }
                    int segmentWidth = columnWidth;
                    // Pick the tallest choice to size the whole row.
                    Iterator placeableIterator = placeables.iterator();
                    Object tallest;
                    if (!placeableIterator.hasNext()) {
                        tallest = null;
                    } else {
                        tallest = placeableIterator.next();
                        if (placeableIterator.hasNext()) {
                            int maxHeight = ((y6a) tallest).H0();
                            do {
                                Object candidate = placeableIterator.next();
                                int candidateHeight = ((y6a) candidate).H0();
                                if (maxHeight < candidateHeight) {
                                    tallest = candidate;
                                    maxHeight = candidateHeight;
                                }
                            } while (placeableIterator.hasNext());
                        }
                    }
                    y6a tallestPlaceable = (y6a) tallest;
                    int column = 0;
                    int rowHeight;
                    if (tallestPlaceable != null) {
                        rowHeight = tallestPlaceable.H0();
                    } else {
                        rowHeight = 0;
                    }
                    // Dividers are subcomposed only after rowHeight is known, because each is
                    // measured against it. DividerContent(size) emits size - 1 of them.
                    Iterable dividerMeasurables = $this$SubcomposeLayout.Q0("dividers", d02.c(-1447853468, true, new DividerContent(size)));
                    List dividerPlaceables = new ArrayList<>(eu1.y(dividerMeasurables, 10));
                    for (j48 measurable : (Iterable<j48>) dividerMeasurables) {
                        // pj2.c receives rowHeight for both of its last two arguments, tying each
                        // divider to the tallest choice's height.
                        dividerPlaceables.add(measurable.k0(pj2.c(constraints.r(), 0, 20, rowHeight, rowHeight)));
                    }
                    ArrayList positionList = new ArrayList<>(size);
                    List positions = positionList;
                    // Each ow1 holds the column offset E(segmentWidth) * column and the width
                    // E(segmentWidth). With 3 columns the offsets are E(segmentWidth) times 0, 1
                    // and 2. SelectionIndicator reads a() and b() of these as the indicator's
                    // edges.
                    for (; column < size; column++) {
                        positionList.add(new ow1(p04.j($this$SubcomposeLayout.E(segmentWidth) * column), $this$SubcomposeLayout.E(segmentWidth), null));
                    }
                    int layoutWidth = maxWidth;
                    int layoutHeight = rowHeight;
                    // The layout reports the full maxWidth and the tallest height. Placement is
                    // deferred to placeSegments, which also subcomposes the indicator.
                    return o48.J1($this$SubcomposeLayout, layoutWidth, rowHeight, null,
                            placementScope -> placeSegments($this$SubcomposeLayout, placeables, dividerPlaceables, positions, optionList, flags, state, layoutWidth, layoutHeight,
                            segmentWidth, (y6a.a) placementScope), 4, null);
                }

                public static final sde layoutSegments(q9d scope, List placeables, List dividerPlaceables, List positions, List optionList, int flags, uo8 state,
                        int width, int height, int segmentWidth, y6a.a $this$layout) {
                    gi6.h($this$layout, "$this$layout");
                    // The indicator is subcomposed with the final width and height and placed at
                    // 0, 0 before any choice or divider, so those are placed after it.
                    Iterator indicators = scope.Q0("indicator", d02.c(-220917825, true, new IndicatorContent(positions, optionList, flags, state)))
                            .iterator();
                    while (indicators.hasNext()) {
                        y6a.a.l($this$layout, ((j48) indicators.next()).k0(pj2.b.c(width, height)), 0, 0, 0.0f, 4, null);
                    }
                    Iterator choiceIterator = placeables.iterator();
                    int dividerIndex = 0;
                    int choiceIndex = 0;
                    while (choiceIterator.hasNext()) {
                        Object placeable = choiceIterator.next();
                        int nextIndex = choiceIndex + 1;
                        if (choiceIndex < 0) {
                            du1.x();
                        }
                        // Choice i goes to x = i * segmentWidth. With segmentWidth 100, three
                        // choices land at 0, 100 and 200.
                        y6a.a.l($this$layout, (y6a) placeable, choiceIndex * segmentWidth, 0, 0.0f, 4, null);
                        choiceIndex = nextIndex;
                    }
                    // Dividers start at the boundary after the first segment.
                    for (Object divider : dividerPlaceables) {
                        int nextIndex = dividerIndex + 1;
                        if (dividerIndex < 0) {
                            du1.x();
                        }
                        // Divider i goes to x = (i + 1) * segmentWidth. For 3 choices of width
                        // 100, the 2 dividers land at 100 and 200, the inner boundaries.
                        y6a.a.l($this$layout, (y6a) divider, nextIndex * segmentWidth, 0, 0.0f, 4, null);
                        dividerIndex = nextIndex;
                    }
                    return sde.a;
                }

                public final void content(he2 contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.j()) {
                        contentComposer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(-649352096, contentChanged, -1, "no.velmetia.knit.components.SegmentedButton.<anonymous> (SegmentedButton.kt:110)");
                    }
                    contentComposer.X(-1538549014);
                    // The measure lambda is rebuilt when options or selectedState differ from the
                    // stored values, or when nothing usable is stored. choicesContent and flags
                    // are captured at rebuild time.
                    boolean policyChanged = contentComposer.F(options) | contentComposer.W(selectedState);
                    af5 choices = choicesContent;
                    List optionList = options;
                    int flags = dirtyFlags;
                    uo8 state = selectedState;
                    Object cachedPolicy = contentComposer.D();
                    if (policyChanged || cachedPolicy == he2.a_4.a()) {
                        cachedPolicy = (af5) (measureScope, measureConstraints) -> measureSegments(choices, optionList, flags, state, (q9d) measureScope, (pj2) measureConstraints);
                        contentComposer.t(cachedPolicy);
                    }
                    af5 measurePolicy = (af5) cachedPolicy;
                    contentComposer.R();
                    // o9d.b receives the cached measure lambda. The choices, dividers and
                    // indicator are all composed from inside that lambda rather than here.
                    o9d.b(null, measurePolicy, contentComposer, 0, 1);
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    content((he2) contentComposer, ((Number) contentChanged).intValue());
                    return sde.a;
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 9) & 896) | 1572864, 58);
            if (oe2.H()) {
                oe2.O();
            }
            colorToUse = color;
            labelToUse = choiceLabel;
        }
        // The restart lambda captures modifier, label and color as resolved during this pass,
        // together with the original changed and defaults.
        d1c restartScope = restartComposer.l();
        if (restartScope != null) {
            final androidx.compose.ui.e modifierToRestart = modifier;
            final cf5 labelToRestart = labelToUse;
            final long colorToRestart = colorToUse;
            restartScope.a((nextComposer, force) -> restartSegmentedButton(modifierToRestart, options, labelToRestart, selected, onValueChange, colorToRestart, changed, defaults, (he2) nextComposer, (Integer) force));
        }
    }

    /**
     * These are the read and write halves of the selection state; getSelected and setSelected
     * delegate here.
     */
    public static final Object SegmentedButton$lambda$1(uo8 state) {
        return state.getValue();
    }

    public static final void SegmentedButton$lambda$2(uo8 state, Object value) {
        state.setValue(value);
    }

    /**
     * Passes changed | 1 through meb.a for the rerun. The lowest bit of changed is the one tested
     * by the skip mask 74899 and by the default check.
     */
    public static final sde SegmentedButton$lambda$8(androidx.compose.ui.e modifier, List options, cf5 label, Object selected, me5 onValueChange, long color, int changed, int defaults, he2 composer, int force) {
        SegmentedButton(modifier, options, label, selected, onValueChange, color, composer, meb.a(changed | 1), defaults);
        return sde.a;
    }

    /**
     * Draws the highlight behind the selected segment. Its changed slots are columnPositions 6,
     * options 48, selected 384 (512 picks F over W) and color 3072. Every value the transition
     * holds must be an element of options; otherwise indexOf returns -1 and
     * columnPositions.get(-1) throws IndexOutOfBoundsException.
     */
    public static final void SelectionIndicator(List columnPositions, List options, Object selected, long color, he2 composer, int changed) {
        int dirty;
        gi6.h(columnPositions, "columnPositions");
        gi6.h(options, "options");
        he2 restartComposer = composer.i(-484509749);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.F(columnPositions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.F(options) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? restartComposer.W(selected) : restartComposer.F(selected)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.f(color) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the unchanged value of all four slots. The body is skipped only
        // when those hold, the lowest bit is clear, and restartComposer.j() is true.
        if ((dirty & 1171) != 1170 || !restartComposer.j()) {
            if (oe2.H()) {
                oe2.P(-484509749, dirty, -1, "no.velmetia.knit.components.SelectionIndicator (SegmentedButton.kt:223)");
            }
            int selectedFlags = dirty >> 6;
            // dirty >> 6 moves the selected slot down: 256 >> 6 = 4 and 512 >> 6 = 8. t2e.j
            // receives selected and the label "Selection indicator", and its i() and p() values
            // below give the start and end options.
            k2e transition = t2e.j(selected, "Selection indicator", restartComposer, selectedFlags & 14 | (selectedFlags & 8 | 48), 0);
            // selectedIndex is captured by both spec lambdas, which compare a segment option's
            // index against it.
            final int selectedIndex = options.indexOf(selected);
            cf5 leftSpec = new cf5() {
                public final qv4 invoke(k2e.b $this$animateDp, he2 specComposer, int specChanged) {
                    gi6.h($this$animateDp, "$this$animateDp");
                    specComposer.X(-2043161902);
                    if (oe2.H()) {
                        oe2.P(-2043161902, specChanged, -1, "no.velmetia.knit.components.SelectionIndicator.<anonymous> (SegmentedButton.kt:233)");
                    }
                    qv4 spec = options.indexOf($this$animateDp.e()) < selectedIndex ? ki.h(0.0f, 10000.0f, null, 5, null) : ki.h(0.0f, 10000.0f, null, 5, null);
                    if (oe2.H()) {
                        oe2.O();
                    }
                    specComposer.R();
                    return spec;
                }

                @Override
                public Object invoke(Object segment, Object specComposer, Object specChanged) {
                    return invoke((k2e.b) segment, (he2) specComposer, ((Number) specChanged).intValue());
                }
            };
            p04.a dpCompanion = p04.b;
            b6e leftConverter = jle.b(dpCompanion);
            Object initialLeftState = transition.i();
            restartComposer.X(455416689);
            if (oe2.H()) {
                oe2.P(455416689, 0, -1, "no.velmetia.knit.components.SelectionIndicator.<anonymous> (SegmentedButton.kt:246)");
            }
            // The starting left edge comes from the column of transition.i(), and the ending one
            // comes from transition.p() below. Both go through options.indexOf.
            float initialLeft = ((ow1) columnPositions.get(options.indexOf(initialLeftState))).a();
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            p04 initialLeftDp = p04.g(initialLeft);
            Object targetLeftState = transition.p();
            restartComposer.X(455416689);
            if (oe2.H()) {
                oe2.P(455416689, 0, -1, "no.velmetia.knit.components.SelectionIndicator.<anonymous> (SegmentedButton.kt:246)");
            }
            float targetLeft = ((ow1) columnPositions.get(options.indexOf(targetLeftState))).a();
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            // t2e.f receives both edge values, the spec from leftSpec invoked once with
            // transition.n(), and a p04 converter. Its state holds the animated left edge.
            e1d leftEdge = t2e.f(transition, initialLeftDp, p04.g(targetLeft), (qv4) leftSpec.invoke(transition.n(), restartComposer, 0), leftConverter, "Indicator left", restartComposer, 196608);
            cf5 rightSpec = new cf5() {
                public final qv4 invoke(k2e.b $this$animateDp, he2 specComposer, int specChanged) {
                    gi6.h($this$animateDp, "$this$animateDp");
                    specComposer.X(-413684237);
                    if (oe2.H()) {
                        oe2.P(-413684237, specChanged, -1, "no.velmetia.knit.components.SelectionIndicator.<anonymous> (SegmentedButton.kt:250)");
                    }
                    qv4 spec = options.indexOf($this$animateDp.e()) < selectedIndex ? ki.h(0.0f, 10000.0f, null, 5, null) : ki.h(0.0f, 10000.0f, null, 5, null);
                    if (oe2.H()) {
                        oe2.O();
                    }
                    specComposer.R();
                    return spec;
                }

                @Override
                public Object invoke(Object segment, Object specComposer, Object specChanged) {
                    return invoke((k2e.b) segment, (he2) specComposer, ((Number) specChanged).intValue());
                }
            };
            b6e rightConverter = jle.b(dpCompanion);
            Object initialRightState = transition.i();
            restartComposer.X(-267159244);
            if (oe2.H()) {
                oe2.P(-267159244, 0, -1, "no.velmetia.knit.components.SelectionIndicator.<anonymous> (SegmentedButton.kt:263)");
            }
            // The right edge reads b() of the same column entries, so the indicator's width
            // follows b() minus a().
            float initialRight = ((ow1) columnPositions.get(options.indexOf(initialRightState))).b();
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            p04 initialRightDp = p04.g(initialRight);
            Object targetRightState = transition.p();
            restartComposer.X(-267159244);
            if (oe2.H()) {
                oe2.P(-267159244, 0, -1, "no.velmetia.knit.components.SelectionIndicator.<anonymous> (SegmentedButton.kt:263)");
            }
            float targetRight = ((ow1) columnPositions.get(options.indexOf(targetRightState))).b();
            if (oe2.H()) {
                oe2.O();
            }
            restartComposer.R();
            e1d rightEdge = t2e.f(transition, initialRightDp, p04.g(targetRight), (qv4) rightSpec.invoke(transition.n(), restartComposer, 0), rightConverter, "Indicator right", restartComposer, 196608);
            // The box is offset by the animated left edge and sized to right minus left. If a()
            // and b() are 0 and 100 for column 0 and 200 and 300 for column 2, moving between them
            // takes left from 0 to 200 and right from 100 to 300. The width is 100 at both ends.
            rb0.a(androidx.compose.foundation.a.d(androidx.compose.foundation.layout.g.f(androidx.compose.foundation.layout.g.v(androidx.compose.foundation.layout.e.c(androidx.compose.foundation.layout.g.B(androidx.compose.ui.e.a_4, ba.a_4.d(), false, 2, null), invoke$lambda$5(leftEdge), 0.0f, 2, null), p04.j(invoke$lambda$7(rightEdge) - invoke$lambda$5(leftEdge))), 0.0f, 1, null), color, null, 2, null), restartComposer, 0);
            if (oe2.H()) {
                oe2.O();
            }
        } else {
            restartComposer.N();
        }
        d1c restartScope = restartComposer.l();
        if (restartScope != null) {
            // The restart lambda reruns SelectionIndicator with the same arguments and the
            // original changed flags.
            restartScope.a((nextComposer, force) -> restartSelectionIndicator(columnPositions, options, selected, color, changed, (he2) nextComposer, (Integer) force));
        }
    }

    /**
     * Passes changed | 1 through meb.a before rerunning SelectionIndicator.
     */
    public static final sde SelectionIndicatorWrapper(List columnPositions, List options, Object selected, long color, int changed, he2 composer, int force) {
        SelectionIndicator(columnPositions, options, selected, color, composer, meb.a(changed | 1));
        return sde.a;
    }

    /**
     * Reads the animated left edge as a float through p04.r(); invoke$lambda$7 does the same for
     * the right edge.
     */
    public static final float invoke$lambda$5(e1d state) {
        return ((p04) state.getValue()).r();
    }

    public static final float invoke$lambda$7(e1d state) {
        return ((p04) state.getValue()).r();
    }

    /**
     * The choices content, the click handler and IndicatorContent all use these accessors, reading
     * or writing the one remembered uo8.
     */
    public static final Object getSelected(uo8 state) {
        return SegmentedButton$lambda$1(state);
    }

    public static final void setSelected(uo8 state, Object value) {
        SegmentedButton$lambda$2(state, value);
    }
}

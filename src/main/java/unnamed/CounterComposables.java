/*
 * Lays out the counters section: an optional title, a horizontal lazy row of counter cards ending
 * in an add-counter card, and a name dialog for new counters. Counters remembers a coroutine scope
 * and a Boolean adding flag. The add card sets the flag, and the dialog's dismiss and confirm
 * clear it; confirm also builds a Counter from the typed name for onAddCounter. While the
 * subscription is not active, the row is dimmed and its taps go to onDisabledClick. The static
 * helpers are the bodies of the lambdas created during composition.
 */
package unnamed;

import java.util.List;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.Counter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Horizontal list of counters with add-counter card.
 * Handles new-counter dialog (name input).
 */
public abstract class CounterComposables {
    /**
     * Uses Compose's flag scheme: each parameter has a 3-bit slot in $changed and $dirty, with
     * counters at bits 1-2 and each later parameter shifted by 3. A set bit in $default means the
     * caller left that parameter at its default.
     */
    public static final void Counters(final List counters, final Function1 onAddCounter, final Function1 onDeleteCounter, final Function2 onRenameCounter, final Function1 onResetCounter, final Function1 onIncreaseCounter, final Function1 onDecreaseCounter, boolean hideTitle, final Function0 onDisabledClick, Composer $composer, final int $changed, final int $default) {
        boolean hideTitle2;
        int $dirty;
        Intrinsics.h(counters, "counters");
        Intrinsics.h(onAddCounter, "onAddCounter");
        Intrinsics.h(onDeleteCounter, "onDeleteCounter");
        Intrinsics.h(onRenameCounter, "onRenameCounter");
        Intrinsics.h(onResetCounter, "onResetCounter");
        Intrinsics.h(onIncreaseCounter, "onIncreaseCounter");
        Intrinsics.h(onDecreaseCounter, "onDecreaseCounter");
        Intrinsics.h(onDisabledClick, "onDisabledClick");
        Composer composer = $composer.i(-578815021);
        // Change flags per parameter, used to skip recomposition
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Example for counters: if the caller gave no info for its slot, composer.F decides,
            // giving 4 when the value differs from the stored one and 2 when it is the same; a
            // defaulted parameter gets 6.
            $dirty = $changed | (composer.F(counters) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.F(onAddCounter) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.F(onDeleteCounter) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.F(onRenameCounter) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= composer.F(onResetCounter) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= composer.F(onIncreaseCounter) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= composer.F(onDecreaseCounter) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
            hideTitle2 = hideTitle;
        } else if (($changed & 12582912) == 0) {
            hideTitle2 = hideTitle;
            $dirty |= composer.b(hideTitle2) ? 8388608 : 4194304;
        } else {
            hideTitle2 = hideTitle;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= composer.F(onDisabledClick) ? 67108864 : 33554432;
        }
        // The mask 38347923 is the 2-bit of all nine slots plus bit 0, and 38347922 is those nine
        // bits alone. So the body is skipped only when every slot holds 2 or 6 (unchanged or
        // static), bit 0 is clear and the composer allows skipping.
        if (($dirty & 38347923) == 38347922 && composer.j()) {
            composer.N();
        } else {
            // The false default for hideTitle is applied only after the skip test, so a skipped
            // call keeps the passed value.
            if (($default & 128) != 0) {
                hideTitle2 = false;
            }
            if (ComposerKt.H()) {
                ComposerKt.P(-578815021, $dirty, -1, "no.velmetia.knit.components.counters.Counters (Counters.kt:34)");
            }
            // Created once with an empty context and kept in the slot table, so every counter card
            // receives the same scope across recompositions.
            Object rememberedScope = composer.D();
            Composer.a companion = Composer.a_4;
            if (rememberedScope == companion.a()) {
                rememberedScope = EffectsKt.k(EmptyCoroutineContext.a, composer);
                composer.t(rememberedScope);
            }
            final CoroutineScope scope = (CoroutineScope) rememberedScope;
            composer.X(-198306879);
            // Starts false; true shows the new-counter dialog below. Because the flag is read
            // during composition, flipping it from the add card or the dialog recomposes this
            // function.
            Object rememberedAdding = composer.D();
            if (rememberedAdding == companion.a()) {
                Boolean initialValue = Boolean.FALSE;
                rememberedAdding = SnapshotStateKt.j(initialValue, null, 2, null);
                composer.t(rememberedAdding);
            }
            final MutableState addingState = (MutableState) rememberedAdding;
            composer.R();
            final LazyListState lazyListState = LazyListStateKt.b(0, 0, composer, 0, 3);
            composer.X(-198304113);
            if (!hideTitle2) {
                androidx.compose.ui.e titleModifier = androidx.compose.foundation.layout.f.k(androidx.compose.ui.e.a_4, Dp.j(16), 0.0f, 2, null);
                TextComponents2.SectionTitle(StringResources_androidKt.d(R.string.RowCounters, composer, 6), titleModifier, composer, 48, 0);
            }
            composer.R();
            // Collects the subscription manager's UI state into a State. Reading it through
            // getRowState ties the alpha, the click modifier and the row content to subscription
            // changes.
            final State uiState$delegate = SnapshotStateKt.b(SubscriptionManager.instance.getUiState(), null, composer, 0, 1);
            Float fullAlpha = Float.valueOf(1.0f);
            Float dimmedAlpha = Float.valueOf(0.5f);
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null);
            // Example: an inactive subscription gives alpha 0.5 and a clickable modifier whose
            // handler is onDisabledClick; an active one gives alpha 1.0 and no click handler on
            // the row.
            androidx.compose.ui.e modifier2 = AlphaKt.a(modifier, (getRowState(uiState$delegate).isActiveSubscription() ? fullAlpha : dimmedAlpha).floatValue());
            if (!getRowState(uiState$delegate).isActiveSubscription()) {
                modifier2 = androidx.compose.foundation.b.f(modifier2, false, null, null, onDisabledClick, 7, null);
            }
            composer.X(-198286214);
            // The row lambda is rebuilt when counters, the scope or the state object differs. It
            // is also rebuilt when a callback the row uses has its slot at the changed value, e.g.
            // (dirty & 896) == 256 for onDeleteCounter. onAddCounter, hideTitle and
            // onDisabledClick are not checked because the row does not capture them.
            boolean invalid = composer.F(counters) | ($dirty & 896) == 256 | ($dirty & 7168) == 2048 | (57344 & $dirty) == 16384
                    | (458752 & $dirty) == 131072 | (3670016 & $dirty) == 1048576 | composer.F(scope) | composer.W(uiState$delegate);
            Object rowContentValue = composer.D();
            int defaultChanged;
            // Reuses the stored lambda only when nothing it captures changed and the slot already
            // holds one.
            if (!invalid && rowContentValue != companion.a()) {
                defaultChanged = 0;
            } else {
                defaultChanged = 0;
                final State rowState = uiState$delegate;
                final MutableState addingCounter = addingState;
                rowContentValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return CounterComposables.counterRowLambda(counters, onDeleteCounter, onRenameCounter, onResetCounter, onIncreaseCounter, onDecreaseCounter, scope, rowState, addingCounter, (LazyListScope) obj);
                    }
                };
                composer.t(rowContentValue);
            }
            Function1 rowContent = (Function1) rowContentValue;
            composer.R();
            LazyDslKt.d(modifier2, lazyListState, null, false, null, null, null, false, null, rowContent, composer, 0, 508);
            // The dialog is composed only while the adding flag is true; clearing the flag removes
            // the dialog on the next composition.
            if (isAddingCounter(addingState)) {
                String newRowCounterTitle = StringResources_androidKt.d(R.string.NewRowCounter, composer, 6);
                String name = StringResources_androidKt.d(R.string.Name, composer, 6);
                composer.X(-198251742);
                Object dismissValue = composer.D();
                // The dismiss callback captures only the remembered state, so it is created once
                // and not rebuilt.
                if (dismissValue == companion.a()) {
                    final MutableState addingCounter = addingState;
                    dismissValue = new Function0() {
                        @Override
                        public final Object invoke() {
                            return CounterComposables.closeNewCounterForm(addingCounter);
                        }
                    };
                    composer.t(dismissValue);
                }
                final Function0 onDismiss = (Function0) dismissValue;
                composer.R();
                composer.X(-198247795);
                // The confirm callback is rebuilt when onAddCounter's slot holds 32, the changed
                // value, or when none is stored yet.
                int addChanged = ($dirty & 112) == 32 ? 1 : defaultChanged;
                Object confirmValue = composer.D();
                if (addChanged != 0 || confirmValue == companion.a()) {
                    final MutableState addingCounter = addingState;
                    confirmValue = (Function1) new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return CounterComposables.addCounterLambda(onAddCounter, addingCounter, (String) obj);
                        }
                    };
                    composer.t(confirmValue);
                }
                final Function1 onConfirm = (Function1) confirmValue;
                composer.R();
                // Opens with an empty input, the localized title and the Name label, and wires
                // dismiss and confirm to the callbacks above.
                DialogsKt.KnitInputDialog("", newRowCounterTitle, name, null, onDismiss, onConfirm, composer, 24582, 8);
            }
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // When the runtime supplies a restart scope, it receives a lambda that re-runs Counters
        // with the same arguments; hideTitleFinal captures hideTitle as resolved in this call.
        ScopeUpdateScope scopeUpdateScope = composer.l();
        if (scopeUpdateScope != null) {
            final boolean hideTitleFinal = hideTitle2;
            scopeUpdateScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CounterComposables.recomposeLambda(counters, onAddCounter, onDeleteCounter, onRenameCounter, onResetCounter, onIncreaseCounter, onDecreaseCounter, hideTitleFinal, onDisabledClick, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Casts the state's current value; a value of another type throws ClassCastException.
     */
    public static final BuySubscriptionViewState getRowState(State rowState) {
        return (BuySubscriptionViewState) rowState.getValue();
    }

    public static final boolean isAddingCounter(MutableState addingCounter) {
        return ((Boolean) addingCounter.getValue()).booleanValue();
    }

    public static final void setAddingCounter(MutableState addingCounter, boolean value) {
        addingCounter.setValue(Boolean.valueOf(value));
    }

    public static final Unit closeNewCounterForm(MutableState addingCounter) {
        setAddingCounter(addingCounter, false);
        return Unit.a;
    }

    /**
     * Clears the adding flag before calling onAddCounter, so the dialog closes even if the
     * callback throws. The new Counter's name is value passed through StringsKt.p1 and turned into
     * a String.
     */
    public static final Unit addNewCounter(Function1 onAddCounter, MutableState addingCounter, String value) {
        Intrinsics.h(value, "value");
        setAddingCounter(addingCounter, false);
        onAddCounter.invoke(new Counter(null, StringsKt.p1(value).toString(), 0, 1, null));
        return Unit.a;
    }

    public static final Unit recomposeCounters(List counters, Function1 onAddCounter, Function1 onDeleteCounter, Function2 onRenameCounter, Function1 onResetCounter, Function1 onIncreaseCounter, Function1 onDecreaseCounter, boolean hideTitle, Function0 onDisabledClick, int changed, int defaults, Composer composer, int changed2) {
        // Re-enters Counters with the original defaults mask and with changed | 1 passed through
        // RecomposeScopeImplKt.a.
        Counters(counters, onAddCounter, onDeleteCounter, onRenameCounter, onResetCounter, onIncreaseCounter, onDecreaseCounter, hideTitle, onDisabledClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Fills the lazy row in this order: a start spacer keyed "spacer", one item per counter keyed
     * by its id and drawn by CounterItemContent, the add-counter item keyed "add-new-counter", and
     * an end spacer with no key. With an empty list the row still shows both spacers and the add
     * card.
     */
    public static final Unit buildCounterRow(final List counters, final Function1 onDeleteCounter, final Function2 onRenameCounter, final Function1 onResetCounter, final Function1 onIncreaseCounter, final Function1 onDecreaseCounter, final CoroutineScope scope, final State rowState, MutableState addingCounter, LazyListScope LazyRow) {
        Intrinsics.h(LazyRow, "$this$LazyRow");
        CountersComposableSingletons fakeProvider = CountersComposableSingletons.INSTANCE;
        LazyListScope.h(LazyRow, "spacer", null, fakeProvider.getStartSpacer(), 2, null);
        CounterKeyLookup key = new CounterKeyLookup(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return CounterComposables.counterKeyLambda((Counter) obj);
            }
        }, counters);
        NullContentType contentType = NullContentType.INSTANCE;
        // The key and content-type lookups receive the item index and read this same counters
        // list, so keys follow counter ids rather than positions; the content type of every
        // counter item comes from NullContentType.
        LazyRow.b(counters.size(), key, new CounterItemLookup(contentType, counters), ComposableLambdaKt.c(-632812321, true, new CounterItemContent(counters, onDeleteCounter, onRenameCounter, onResetCounter, onIncreaseCounter, onDecreaseCounter, scope)));
        LazyListScope.h(LazyRow, "add-new-counter", null, ComposableLambdaKt.c(956472825, true, new AddCounterItem(rowState, addingCounter)), 2, null);
        LazyListScope.h(LazyRow, null, null, fakeProvider.getEndSpacer(), 3, null);
        return Unit.a;
    }

    /**
     * Returns getId, so two counters with the same id would yield the same row key.
     */
    public static final Object counterKey(Counter it) {
        Intrinsics.h(it, "it");
        return it.getId();
    }

    /**
     * setAddingFlag and readRowState forward to setAddingCounter and getRowState so AddCounterItem
     * can reach them.
     */
    public static final void setAddingFlag(MutableState addingCounter, boolean value) {
        setAddingCounter(addingCounter, value);
    }

    public static final BuySubscriptionViewState readRowState(State rowState) {
        return getRowState(rowState);
    }

    /**
     * These forwarders are the targets of the anonymous lambdas in Counters and buildCounterRow;
     * each passes its arguments on unchanged.
     */
    public static Unit counterRowLambda(List counters, Function1 onDeleteCounter, Function2 onRenameCounter, Function1 onResetCounter, Function1 onIncreaseCounter, Function1 onDecreaseCounter, CoroutineScope scope, State rowState, MutableState addingCounter, LazyListScope LazyRow) {
        return buildCounterRow(counters, onDeleteCounter, onRenameCounter, onResetCounter, onIncreaseCounter, onDecreaseCounter, scope, rowState, addingCounter, LazyRow);
    }

    public static Object counterKeyLambda(Counter counter) {
        return counterKey(counter);
    }

    public static Unit recomposeLambda(List counters, Function1 onAddCounter, Function1 onDeleteCounter, Function2 onRenameCounter, Function1 onResetCounter, Function1 onIncreaseCounter, Function1 onDecreaseCounter, boolean hideTitle, Function0 onDisabledClick, int changed, int defaults, Composer composer, int changed2) {
        return recomposeCounters(counters, onAddCounter, onDeleteCounter, onRenameCounter, onResetCounter, onIncreaseCounter, onDecreaseCounter, hideTitle, onDisabledClick, changed, defaults, composer, changed2);
    }

    public static Unit addCounterLambda(Function1 onAddCounter, MutableState addingCounter, String value) {
        return addNewCounter(onAddCounter, addingCounter, value);
    }
}

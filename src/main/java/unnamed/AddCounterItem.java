/*
 * Draws the add-counter item at the end of the counters row. Each composition reads the
 * subscription view state, so the card follows subscription changes. It also remembers one
 * callback that sets the shared adding flag to true, and passes both the state and the callback to
 * AddCounterCard. The flag is the MutableState owned by Counters, which shows the new-counter
 * dialog while it reads true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class AddCounterItem implements Function3 {
    public final MutableState addingCounter;
    public final State rowState;

    public AddCounterItem(State rowState, MutableState addingCounter) {
        this.rowState = rowState;
        this.addingCounter = addingCounter;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int i) {
        Intrinsics.h($this$item, "$this$item");
        // Skips the body only when the flags report no change and the composer allows skipping;
        // composer.N then keeps the previous output.
        if ((i & 17) == 16 && composer.j()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(956472825, i, -1, "no.velmetia.knit.components.counters.Counters.<anonymous>.<anonymous>.<anonymous> (Counters.kt:71)");
        }
        boolean activeSubscription = CounterComposables.readRowState(this.rowState).isActiveSubscription();
        composer.X(721211138);
        final MutableState addingCopy = this.addingCounter;
        // Built once per slot and stored with composer.t, so the card gets the same callback
        // instance on every recomposition.
        Object remembered = composer.D();
        if (remembered == Composer.a_4.a()) {
            remembered = new Function0() {
                @Override
                public final Object invoke() {
                    return AddCounterItem.openNewCounterForm(addingCopy);
                }
            };
            composer.t(remembered);
        }
        Function0 onAdd = (Function0) remembered;
        composer.R();
        CounterCardKt.AddCounterCard(onAdd, activeSubscription, composer, 6);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    private static final Unit openNewCounterForm(MutableState addingCounter) {
        CounterComposables.setAddingFlag(addingCounter, true);
        return Unit.a;
    }
}

/*
 * Draws one counter item of the lazy row: for the given index it fetches the counter from the
 * captured list and shows a CounterCard followed by an 8 dp spacer. The card receives the captured
 * callbacks and coroutine scope, with onDeleteCounter wrapped in a remembered CounterClickAdapter.
 * buildCounterRow creates one instance per row build, and the lazy row calls it with each index it
 * composes.
 */
package unnamed;

import java.util.List;

import no.velmetia.knit.models.Counter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class CounterItemContent extends Lambda implements Function4 {
    public final List counters;
    public final CoroutineScope scope;
    public final Function1 onDeleteCounter;
    public final Function2 onRenameCounter;
    public final Function1 onResetCounter;
    public final Function1 onIncreaseCounter;
    public final Function1 onDecreaseCounter;

    public CounterItemContent(List counters, Function1 onDeleteCounter, Function2 onRenameCounter, Function1 onResetCounter, Function1 onIncreaseCounter, Function1 onDecreaseCounter, CoroutineScope scope) {
        super(4);
        this.counters = counters;
        this.onDeleteCounter = onDeleteCounter;
        this.onRenameCounter = onRenameCounter;
        this.onResetCounter = onResetCounter;
        this.onIncreaseCounter = onIncreaseCounter;
        this.onDecreaseCounter = onDecreaseCounter;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int i) {
        int $dirty = i;
        // Fills in the scope and index slots only when the caller left them open: 4 or 32 mark a
        // change, 2 or 16 no change.
        if (($dirty & 6) == 0) {
            $dirty |= composer.W(itemScope) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= composer.e(index) ? 32 : 16;
        }
        // The flags equal 146 only when the scope and index are unchanged, the 128 bit is set and
        // the lowest bit is clear; when composer.o then returns false, the item skips via
        // composer.N.
        if (composer.o(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.P(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index lies in 0..counters.size()-1 because the row registered counters.size()
            // items from this list.
            Counter it = (Counter) this.counters.get(index);
            composer.X(882122374);
            composer.X(721196091);
            // The adapter is rebuilt only when onDeleteCounter differs from the remembered one;
            // otherwise CounterCard keeps the same instance.
            boolean changed = composer.W(this.onDeleteCounter);
            Object remembered = composer.D();
            if (changed || remembered == Composer.a_4.a()) {
                remembered = new CounterClickAdapter(this.onDeleteCounter);
                composer.t(remembered);
            }
            Function1 onDelete = (Function1) remembered;
            composer.R();
            CounterCardKt.CounterCard(it, onDelete, this.onRenameCounter, this.onResetCounter, this.onIncreaseCounter, this.onDecreaseCounter, this.scope, composer, Counter.$stable);
            Spacers.HorizontalSpacer(Dp.j(8), composer, 6);
            composer.R();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
            return;
        }
        composer.N();
    }
}

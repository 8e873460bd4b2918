/*
 * Forwards a Counter to the wrapped callback and returns Unit, giving CounterItemContent an object
 * it can remember per callback; an argument that is not a Counter fails the cast in invoke.
 */
package unnamed;

import no.velmetia.knit.models.Counter;
import kotlin.jvm.functions.Function1;

/** Wrapper to call onDeleteCounter in CounterCardContent */
public final class CounterClickAdapter implements Function1 {
    public final Function1 onCounterSelected;

    public CounterClickAdapter(Function1 onDeleteCounter) {
        this.onCounterSelected = onDeleteCounter;
    }

    @Override
    public Object invoke(Object obj) {
        onClick((Counter) obj);
        return Unit.a;
    }

    public final void onClick(Counter c) {
        Intrinsics.h(c, "c");
        this.onCounterSelected.invoke(c);
    }
}

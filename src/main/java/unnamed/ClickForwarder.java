/*
 * Adapts a click callback: when invoked with a NeedleGroup, it builds a new NeedleGroup from that
 * group's key and items, with null as the third argument, passes it to the wrapped function and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickForwarder implements Function1 {
    public final Function1 onClick;

    public ClickForwarder(Function1 onClick) {
        this.onClick = onClick;
    }

    public final void forward(NeedleGroup clickedNeedles) {
        Intrinsics.checkNotNullParameter(clickedNeedles, "clickedNeedles");
        this.onClick.invoke(new NeedleGroup(clickedNeedles.getKey(), clickedNeedles.getItems(), null));
    }

    @Override
    public Object invoke(Object p1) {
        forward((NeedleGroup) p1);
        return Unit.INSTANCE;
    }
}

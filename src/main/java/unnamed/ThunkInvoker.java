/*
 * Packs five values into a Kotlin Function0 so that each later invoke runs ThunkTarget.run with
 * them, in constructor order, and returns its result; construction runs nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ThunkInvoker implements Function0 {
    public final ThunkTarget target;
    public final ThunkState state;
    public final ThunkOptions options;
    public final ThunkSource source;
    public final ThunkCallback callback;

    public ThunkInvoker(ThunkTarget target, ThunkState state, ThunkOptions options, ThunkSource source, ThunkCallback callback) {
        this.target = target;
        this.state = state;
        this.options = options;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        return ThunkTarget.run(target, state, options, source, callback);
    }
}

/*
 * Two coroutine helpers: a guard that rejects a parallelism below one, and a wrapper that attaches
 * a name to a dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CoroutineUtilsKt {
    public static final void requirePositiveParallelism(int parallelism) {
        // Zero and negative values throw; 1 passes.
        if(parallelism < 1) {
            String message = "Expected positive parallelism level, but got " + parallelism;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final CoroutineDispatcher withName(CoroutineDispatcher dispatcher, String name) {
        // A null name returns the dispatcher unchanged instead of wrapping it.
        if(name != null) {
            return new NamedDispatcher(dispatcher, name);
        }
        return dispatcher;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Completion handler node that passes the cause to the given callback.
 */
public final class ExceptionCallbackHandler extends CompletionHandlerNode {

    public final Function1 onError;

    public ExceptionCallbackHandler(Function1 onError) {
        this.onError = onError;
    }

    /**
     * Returning false means the callback runs only on final completion, not when cancelling
     * starts.
     */
    @Override
    public boolean isOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable t) {
        this.onError.invoke(t);
    }
}

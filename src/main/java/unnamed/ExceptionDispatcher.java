/*
 * Passes an exception to every registered handler in turn. If a handler throws, that error is
 * wrapped together with the original and propagated. The execution context is then attached to the
 * original as a suppressed diagnostic, ignoring any failure, before the original exception is
 * propagated.
 */
package unnamed;

import java.util.Collection;

public abstract class ExceptionDispatcher {
    public static final void dispatchException(ExecutionContext context, Throwable exception) {
        for (ExceptionHandler handler : (Collection<ExceptionHandler>) ExceptionHandlers.getAll()) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                ExceptionHandlers.propagate(ExceptionWrapping.wrap(exception, handlerError));
            }
        }
        try {
            ThrowableUtils.addSuppressed(exception, new ContextDiagnosticException(context));
        } catch (Throwable ignored) {
            // Attaching the context is best effort only.
        }
        ExceptionHandlers.propagate(exception);
    }
}

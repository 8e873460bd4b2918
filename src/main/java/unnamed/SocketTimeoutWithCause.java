package unnamed;

import java.net.SocketTimeoutException;

/**
 * Signals that a timeout has occurred on a socket, keeping the underlying cause.
 */
public final class SocketTimeoutWithCause extends SocketTimeoutException {
    public final Throwable cause;

    public SocketTimeoutWithCause(String message, Throwable th) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.cause = th;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}

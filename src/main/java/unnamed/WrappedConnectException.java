/*
 * A ConnectException that keeps a cause in its own field and returns it from getCause, since
 * ConnectException offers only message constructors.
 */
package unnamed;

import java.net.ConnectException;

public final class WrappedConnectException extends ConnectException {
    public final Throwable cause;

    public WrappedConnectException(String message, Throwable cause) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public Throwable getCause() {
        return this.cause;
    }
}

package unnamed;

/**
 * Wraps a generic exception as a runtime exception.
 */
public final class WrappedException extends RuntimeException {
    /**
     * Keeps both the message and the cause, and adds no state of its own.
     */
    public WrappedException(String message, Throwable throwable) {
        super(message, throwable);
    }
}

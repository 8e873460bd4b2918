package unnamed;

/**
 * Wraps a generic exception as a runtime exception.
 * Exception carrying a message and another Throwable.
 */
public final class WrappedException extends BaseException {
    /**
     * Keeps both the message and the cause, and adds no state of its own.
     */
    public WrappedException(String message, Throwable throwable) {
        // Message and cause go to the base class; the third argument is always null.
        super(message, throwable, null);
    }
}

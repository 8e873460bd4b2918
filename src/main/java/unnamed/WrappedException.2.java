package unnamed;

/**
 * Exception carrying a message and another Throwable.
 */
public final class WrappedException extends BaseException {
  public WrappedException(String message, Throwable throwable) {
    // Message and cause go to the base class; the third argument is always null.
    super(message, throwable, null);
  }
}

/*
 * Checked exception carrying a message that must not be null.
 */
package unnamed;

public final class MessageException2 extends Exception {
    public MessageException2(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}

/*
 * A checked exception that carries only the message passed to Exception.
 */
package unnamed;

public final class MessageException extends Exception {
    public MessageException(String msg) {
        super(msg);
        Intrinsics.h(msg, "msg");
    }
}

/*
 * An IOException subclass whose constructors require a message and accept an optional cause.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileIoException extends IOException {

    /**
     * When bit 2 of i is set, the cause argument is ignored and null is passed on; i = 2 gives an
     * exception with no cause.
     */
    public FileIoException(String message, Throwable cause, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(message, (i & 2) != 0 ? null : cause);
    }

    public FileIoException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.h(message, "message");
    }
}

/*
 * Credential error whose type string is fixed to the invalid-modification error type; it takes no
 * arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InvalidModificationError extends CredentialErrorBase {
    public static final Companion Companion = new Companion(null);

    public InvalidModificationError() {
        super("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}

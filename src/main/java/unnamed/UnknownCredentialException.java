/*
 * A credential creation exception that always carries the unknown type string together with the
 * caller's message. Its Companion holds no members.
 */
package unnamed;

public final class UnknownCredentialException extends dy2 {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The vd3 argument is ignored, and construction is the same as the no-argument
         * constructor.
         */
        public Companion(vd3 marker) {
            this();
        }

        public Companion() {
        }
    }

    public UnknownCredentialException(CharSequence errorMessage) {
        super("android.credentials.CreateCredentialException.TYPE_UNKNOWN", errorMessage);
    }
}

/*
 * An error type fixed to the androidx.credentials timeout type string. Its Companion holds no
 * members.
 */
package unnamed;

public final class TimeoutErrorType extends yz3 {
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

    public TimeoutErrorType() {
        super("androidx.credentials.TYPE_TIMEOUT_ERROR");
    }
}

package unnamed;

/**
 * Stand-in for the precondition helpers the library copies call under the name Preconditions:
 * checkState/checkNotNull are com.google.android.gms.common.internal.Preconditions'; fail and
 * throwIllegalArgument throw IllegalStateException and IllegalArgumentException with the message.
 */
public final class Preconditions {
    private Preconditions() {}

    public static void checkState(boolean expression, Object message) {
        com.google.android.gms.common.internal.Preconditions.checkState(expression, message);
    }

    public static <T> T checkNotNull(T reference) { return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference); }

    public static <T> T checkNotNull(T reference, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, message);
    }

    public static void fail(String message) { throw new IllegalStateException(message); }

    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
}

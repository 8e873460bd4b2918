/*
 * Lets null pass and throws ClassCastException for any other value.
 */
package unnamed;

public abstract class CastChecks {
    public static void requireNull(final Object o) {
        if (o == null) {
            return;
        }
        throw new ClassCastException();
    }
}

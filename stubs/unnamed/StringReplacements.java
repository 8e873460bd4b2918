package unnamed;

/**
 * Invented name of kotlin.text.StringsKt's replace(String, String, String, Boolean): replace is
 * the plain call, replace$default the call with the ignoreCase default.
 */
public final class StringReplacements {
    private StringReplacements() {}

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return replace(text, oldValue, newValue, ignoreCase, mask, marker);
    }
}

package unnamed;

/** R8 name of kotlin.text.StringsKt; N = replace$default. */
public final class m8d {
    private m8d() {}

    public static String N(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace$default(s, oldValue, newValue, ignoreCase, mask, marker);
    }

    public static String replace$default(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace$default(s, oldValue, newValue, ignoreCase, mask, marker);
    }
}

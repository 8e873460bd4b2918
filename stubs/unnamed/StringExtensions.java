// Stand-in for the invented alias StringExtensions: kotlin.text's isBlank (StringsKt).
package unnamed;

public final class StringExtensions {
    private StringExtensions() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

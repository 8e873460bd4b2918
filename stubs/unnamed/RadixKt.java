package unnamed;

import java.util.Locale;

/** Invented name of kotlin.text.CharsKt's titlecase(Char, Locale). */
public final class RadixKt {
    private RadixKt() {}

    public static String titlecase(char c, Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }
}

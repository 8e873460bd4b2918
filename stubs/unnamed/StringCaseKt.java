package unnamed;

import androidx.compose.ui.text.intl.LocaleList;

/** Invented name of androidx.compose.ui.text.StringKt: capitalize(String, LocaleList). */
public final class StringCaseKt {
    private StringCaseKt() {}

    public static String capitalize(String text, LocaleList localeList) {
        return androidx.compose.ui.text.StringKt.capitalize(text, localeList);
    }
}

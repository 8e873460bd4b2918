package unnamed;

import unnamed.bridge.Bridges;

/**
 * androidx.compose.ui.res.StringResources_androidKt under its own name with R8 letters
 * (a = pluralStringResource(id, count), d = stringResource(id), e = stringResource(id, args)).
 * Files that call only the real names import the real class.
 */
public final class StringResources_androidKt {
    private StringResources_androidKt() {}

    public static String a(int id, int count, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, Bridges.real(composer), changed);
    }

    public static String d(int id, androidx.compose.runtime.Composer composer, int changed) {
        return m7d.d(id, composer, changed);
    }

    public static String e(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) {
        return m7d.e(id, formatArgs, composer, changed);
    }
}

package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.bridge.Bridges;

/**
 * Invented name of androidx.compose.ui.res.StringResources_androidKt, called with the real member
 * names, the R8 letters (d, e as in m7d) and formattedStringResource (= stringResource(id, args)).
 */
public final class StringResourcesKt {
    private StringResourcesKt() {}

    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, Bridges.real(composer), changed);
    }

    public static String stringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, Bridges.real(composer), changed);
    }

    public static String d(int id, androidx.compose.runtime.Composer composer, int changed) {
        return stringResource(id, composer, changed);
    }

    public static String e(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) {
        return stringResource(id, formatArgs, composer, changed);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) {
        return stringResource(id, formatArgs, composer, changed);
    }

    public static String pluralStringResource(int id, int count, androidx.compose.runtime.Composer composer, int changed) {
        return StringResources_androidKt.pluralStringResource(id, count, Bridges.real(composer), changed);
    }
}

/*
 * Calls Compose's pluralStringResource with the composer passed through Bridges.real.
 */
package unnamed;

import unnamed.bridge.Bridges;

/** Invented name of androidx.compose.ui.res.StringResources_androidKt for pluralStringResource(id, count, args). */
public final class PluralResourcesKt {
    private PluralResourcesKt() {}

    public static String pluralStringResource(int id, int count, Object[] formatArgs, androidx.compose.runtime.Composer composer,
            int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, formatArgs, Bridges.real(composer),
                changed);
    }
}

package unnamed;

/** Invented name of androidx.compose.ui.res.StringResources_androidKt (stringResource(id)). */
public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return StringResourcesKt.stringResource(id, composer, changed);
    }
}

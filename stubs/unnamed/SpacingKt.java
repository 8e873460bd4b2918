package unnamed;

/**
 * Stand-in for the app's gap helpers under the file name SpacingKt (VerticalSpacer,
 * HorizontalSpacer): they hand on to the app's uwc, as SpacerKt does.
 */
public final class SpacingKt {
    private SpacingKt() {}

    public static void VerticalSpacer(float height, androidx.compose.runtime.Composer composer, int changed) {
        uwc.d(height, composer, changed);
    }

    public static void HorizontalSpacer(float width, androidx.compose.runtime.Composer composer, int changed) {
        uwc.h(width, composer, changed);
    }
}

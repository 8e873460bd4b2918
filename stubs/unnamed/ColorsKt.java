package unnamed;

/**
 * Stand-in for androidx.compose.material.ColorsKt: e = lightColors(primary, primaryVariant,
 * secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground,
 * onSurface, onError), built on the first commit's copy of the material Colors (unnamed.Colors).
 */
public final class ColorsKt {
    private ColorsKt() {}

    public static Colors e(long primary, long primaryVariant, long secondary, long secondaryVariant, long background,
                           long surface, long error, long onPrimary, long onSecondary, long onBackground,
                           long onSurface, long onError) {
        return new Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary,
                onSecondary, onBackground, onSurface, onError, true);
    }
}

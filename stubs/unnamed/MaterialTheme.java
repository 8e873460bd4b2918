package unnamed;

import unnamed.bridge.Bridges;

/**
 * androidx.compose.material.MaterialTheme under its unqualified name in files that call it with R8
 * letters (INSTANCE = a; $stable = b = STABLE; a/b/c as in p27), plus the real getters those files
 * call (getColors, getTypography, getShapes, and material3's getColorScheme in DatePickerComponents).
 */
public final class MaterialTheme {
    public static final MaterialTheme INSTANCE = new MaterialTheme();
    public static final MaterialTheme a = INSTANCE;
    public static final int b = androidx.compose.material.MaterialTheme.$stable;
    public static final int STABLE = b;
    public static final int $stable = b;

    private MaterialTheme() {}

    public ColorsLetters a(androidx.compose.runtime.Composer composer, int changed) { return p27.a.a(composer, changed); }

    public TypographyLetters c(androidx.compose.runtime.Composer composer, int changed) { return p27.a.c(composer, changed); }

    public TypographyLetters getTypography(androidx.compose.runtime.Composer composer, int changed) { return c(composer, changed); }

    public ColorsLetters getColors(androidx.compose.runtime.Composer composer, int changed) { return a(composer, changed); }

    public androidx.compose.material.Shapes getShapes(androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.material.MaterialTheme.INSTANCE.getShapes(Bridges.real(composer), changed);
    }

    public ColorSchemeLetters getColorScheme(androidx.compose.runtime.Composer composer, int changed) {
        return j38.a.a(composer, changed);
    }
}

package unnamed;

import unnamed.bridge.Bridges;

/** R8 name of androidx.compose.material3.MaterialTheme (a = INSTANCE, b = $stable; a = getColorScheme, b = getShapes, c = getTypography). */
public final class j38 {
    public static final j38 a = new j38();
    public static final int b = androidx.compose.material3.MaterialTheme.$stable;

    private static final androidx.compose.material3.MaterialTheme M = androidx.compose.material3.MaterialTheme.INSTANCE;

    private j38() {}

    /** getColorScheme(composer, changed), a @Composable getter, called with the caller's flags. */
    public ColorSchemeLetters a(androidx.compose.runtime.Composer composer, int changed) {
        return new ColorSchemeLetters(M.getColorScheme(Bridges.real(composer), changed));
    }

    public Shapes3Letters b(androidx.compose.runtime.Composer composer, int changed) {
        return new Shapes3Letters(M.getShapes(Bridges.real(composer), changed));
    }

    public Typography3Letters c(androidx.compose.runtime.Composer composer, int changed) {
        return new Typography3Letters(M.getTypography(Bridges.real(composer), changed));
    }
}

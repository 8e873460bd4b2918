package unnamed;

import unnamed.bridge.Bridges;

/** R8 name of androidx.compose.material.MaterialTheme (a = INSTANCE, b = $stable; a = getColors, b = getShapes, c = getTypography). */
public final class p27 {
    public static final p27 a = new p27();
    public static final int b = androidx.compose.material.MaterialTheme.$stable;

    private static final androidx.compose.material.MaterialTheme M = androidx.compose.material.MaterialTheme.INSTANCE;

    private p27() {}

    public ColorsLetters a(androidx.compose.runtime.Composer composer, int changed) {
        return new ColorsLetters(M.getColors(Bridges.real(composer), changed));
    }

    public ShapesLetters b(androidx.compose.runtime.Composer composer, int changed) {
        return new ShapesLetters(M.getShapes(Bridges.real(composer), changed));
    }

    public TypographyLetters c(androidx.compose.runtime.Composer composer, int changed) {
        return new TypographyLetters(M.getTypography(Bridges.real(composer), changed));
    }
}

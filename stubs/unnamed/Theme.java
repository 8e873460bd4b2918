package unnamed;

import unnamed.bridge.Bridges;

/**
 * Invented name of the app theme (AppTheme, on MaterialTheme): typography(composer, changed) reads
 * the theme's text styles; titleStyle is the section titles' style (title3, as AppTypography maps it).
 */
public final class Theme {
    public static final Theme INSTANCE = new Theme();
    public static final int STABILITY = 0;

    private Theme() {}

    public Typography typography(androidx.compose.runtime.Composer composer, int changed) {
        return new Typography(androidx.compose.material.MaterialTheme.INSTANCE.getTypography((androidx.compose.runtime.Composer) Bridges.real(composer), changed));
    }

    public static final class Typography {
        private final androidx.compose.material.Typography styles;

        Typography(androidx.compose.material.Typography styles) { this.styles = styles; }

        public TextStyling titleStyle() { return new TextStyling(styles.getH6()); }
    }
}

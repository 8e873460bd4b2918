package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ButtonColors;

/** The buttons file (ButtonsKt2) under its file name, and primaryButton for PrimaryButton. */
public abstract class ButtonsKt extends ButtonsKt2 {

    public static final void primaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier, boolean isLoading,
            boolean enabled, boolean placeholder, ButtonColors colors, long textColor, Integer iconRes, Composer $composer,
            int $changed, int $default) {
        PrimaryButton(text, onClick, modifier, isLoading, enabled, placeholder, colors, textColor, iconRes, $composer, $changed, $default);
    }

    /** The back arrow of the filter sheet's pages (backButton of BackButton.kt). */
    public static final void backButton(float size, Function0 onClick, long color, Composer $composer, int $changed, int $default) {
        BackButtonKt.backButton(size, onClick, color, $composer, $changed, $default);
    }
}

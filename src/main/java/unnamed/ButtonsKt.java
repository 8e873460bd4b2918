package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import unnamed.bridge.ModifierBridge;

/** The buttons file (ButtonsKt2) under its file name, primaryButton for PrimaryButton and smallSecondaryButton for SmallSecondaryButton. */
public abstract class ButtonsKt extends ButtonsKt2 {

    public static final void primaryButton(String text, Function0 onClick, androidx.compose.ui.e modifier, boolean isLoading,
            boolean enabled, boolean placeholder, ButtonColors colors, long textColor, Integer iconRes, Composer $composer,
            int $changed, int $default) {
        PrimaryButton(text, onClick, modifier, isLoading, enabled, placeholder, colors, textColor, iconRes, $composer, $changed, $default);
    }

    /** SmallSecondaryButton as the image carousel calls it, with eight parameters: the elevation keeps its default. */
    public static final void smallSecondaryButton(String text, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean isLoading,
            boolean enabled, ButtonColors colors, Integer iconRes, BorderStroke border, Composer $composer, int $changed, int $default) {
        SmallSecondaryButton(text, onClick, ModifierBridge.of(modifier), isLoading, enabled, colors, iconRes, border, null, $composer,
                $changed, $default | 0x100);
    }

    /** The back arrow of the filter sheet's pages (backButton of BackButton.kt). */
    public static final void backButton(float size, Function0 onClick, long color, Composer $composer, int $changed, int $default) {
        BackButtonKt.backButton(size, onClick, color, $composer, $changed, $default);
    }
}

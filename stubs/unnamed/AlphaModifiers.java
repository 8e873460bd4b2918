package unnamed;

import androidx.compose.ui.Modifier;

/** Invented name of androidx.compose.ui.draw.AlphaKt: a = alpha (as ka). */
public final class AlphaModifiers {
    private AlphaModifiers() {}

    public static androidx.compose.ui.e a(Modifier modifier, float alpha) {
        return ka.a(modifier, alpha);
    }
}

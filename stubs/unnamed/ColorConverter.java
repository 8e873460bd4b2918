package unnamed;

/** Invented name of androidx.compose.ui.graphics.ColorKt's Color(Int): fromArgb gives the packed colour. */
public final class ColorConverter {
    private ColorConverter() {}

    public static long fromArgb(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}

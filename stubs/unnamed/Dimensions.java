package unnamed;

/**
 * Invented name of androidx.compose.ui.unit.Dp's constructor-impl: dp(value) (the identity on float).
 * The app's own dimensions object shares the name (INSTANCE and its members).
 */
public final class Dimensions {
    public static final Dimensions INSTANCE = new Dimensions();

    private Dimensions() {}

    /** The room under a list's last item for the bottom bar (dp): the bar's height, ContentInsets.getBottom. */
    public final float bottomSpacerExtraPadding() {
        return ContentInsets.INSTANCE.getBottom();
    }

    /** The room under the PDF library list's last row (dp), so the add button covers none of it. */
    public final float defaultBottomPadding() {
        return 120f;
    }

    public static float dp(float value) { return value; }
}

package unnamed;

/** Invented name of androidx.compose.ui.unit.Dp's constructor-impl: dp(value) (the identity on float). */
public final class Dimensions {
    private Dimensions() {}

    public static float dp(float value) { return value; }
}

package unnamed;

/** Invented name of androidx.compose.ui.unit.Dp's constructor-impl (dp) and compareTo-0680j_4 (compare). */
public final class DpMath {
    private DpMath() {}

    public static float dp(float value) { return value; }

    public static int compare(float a, float b) { return Float.compare(a, b); }
}

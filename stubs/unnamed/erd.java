package unnamed;

/** R8 name of androidx.compose.ui.unit.TextUnitKt: f = getSp(Int), a TextUnit as its packed long. */
public final class erd {
    private erd() {}

    public static long f(int value) { return TextUnits.sp(value); }
}

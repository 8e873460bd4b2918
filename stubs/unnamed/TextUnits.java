package unnamed;

/** Invented name of androidx.compose.ui.unit.TextUnitKt (sp = getSp(int): a TextUnit as its packed long). */
public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}

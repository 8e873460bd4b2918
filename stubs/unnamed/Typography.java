package unnamed;

/**
 * androidx.compose.material.MaterialTheme under the name GiftCardKt gives it (INSTANCE, stable =
 * $stable): getColors, as MaterialTheme's.
 */
public final class Typography {
    public static final Typography INSTANCE = new Typography();
    public static final int stable = MaterialTheme.$stable;

    private Typography() {}

    public ColorsLetters getColors(androidx.compose.runtime.Composer composer, int changed) {
        return MaterialTheme.INSTANCE.getColors(composer, changed);
    }
}

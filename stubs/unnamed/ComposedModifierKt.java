package unnamed;

/** androidx.compose.ui.ComposedModifierKt under its own name with the R8 letter e (= materializeModifier) and the real names. */
public final class ComposedModifierKt {
    private ComposedModifierKt() {}

    public static androidx.compose.ui.e e(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.c.e(composer, modifier);
    }

    public static androidx.compose.ui.e materializeModifier(androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.c.e(composer, modifier);
    }

    /** materialize: the older name of materializeModifier (hidden in the library now). */
    public static androidx.compose.ui.e materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.c.e(composer, modifier);
    }
}

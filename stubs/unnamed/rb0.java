package unnamed;

/** R8 name of androidx.compose.foundation.layout.BoxKt (g, a as in BoxKt). */
public final class rb0 {
    private rb0() {}

    public static m48 g(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.g(alignment, propagateMinConstraints);
    }

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.a(modifier, composer, changed);
    }
}

package unnamed;

/** R8 name of androidx.compose.foundation.layout.SpacerKt (a = Spacer(modifier), see SpacerKt). */
public final class pwc {
    private pwc() {}

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        SpacerKt.a(modifier, composer, changed);
    }
}

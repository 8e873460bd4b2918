package unnamed;

/** Invented name of androidx.compose.runtime.EffectsKt: sideEffect = SideEffect (see EffectsKt). */
public final class Effects {
    private Effects() {}

    public static void sideEffect(Object effect, androidx.compose.runtime.Composer composer, int changed) {
        EffectsKt.sideEffect(effect, composer, changed);
    }
}

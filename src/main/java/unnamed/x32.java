package unnamed;

/**
 * The segmented button's composable singletons under their R8 name: a and b are the content above
 * and below an unselected choice's label (AnimatedVisibility content). What they drew is not in
 * the code: a small gap each.
 */
public final class x32 {
    public static final x32 a_4 = new x32();

    private static final cf5 edge = ComposableLambdaKt.c(-1470511735, false,
            (cf5) (scope, composer, changed) -> {
                uwc.d(2.0f, (Composer) composer, 6);
                return sde.a;
            });

    private x32() {}

    public final cf5 a() {
        return edge;
    }

    public final cf5 b() {
        return edge;
    }
}

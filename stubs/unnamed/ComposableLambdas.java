package unnamed;

/** Invented name of androidx.compose.runtime.internal.ComposableLambdaKt; remember = rememberComposableLambda. */
@SuppressWarnings("unchecked")
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static <T> T remember(int key, boolean tracked, Object block,
            androidx.compose.runtime.Composer composer, int changed) {
        return ComposableLambdaKt.e(key, tracked, block, composer, changed);
    }
}

package unnamed;

/** Invented name of androidx.compose.runtime.internal.ComposableLambdaKt; remember = rememberComposableLambda. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static androidx.compose.runtime.internal.ComposableLambda remember(int key, boolean tracked, Object block,
            androidx.compose.runtime.Composer composer, int changed) {
        return ComposableLambdaKt.e(key, tracked, block, composer, changed);
    }
}

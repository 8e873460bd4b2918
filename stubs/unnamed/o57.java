package unnamed;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;

/** R8 name of org.koin.compose.KoinApplicationKt: c and e = currentKoinScope(), as a w0c. */
public final class o57 {
    private o57() {}

    public static w0c c(Composer composer, int changed) {
        return new w0c(KoinApplicationKt.currentKoinScope(composer, changed));
    }

    public static w0c e(Composer composer, int changed) {
        return c(composer, changed);
    }
}

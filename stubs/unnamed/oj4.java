package unnamed;

import androidx.work.ExistingWorkPolicy;

/** R8 name of androidx.work.ExistingWorkPolicy's constants. */
public final class oj4 {
    private oj4() {}

    /**
     * Lacks the library's KEEP and APPEND_OR_REPLACE.
     */
    public static final ExistingWorkPolicy APPEND = ExistingWorkPolicy.APPEND;
    public static final ExistingWorkPolicy REPLACE = ExistingWorkPolicy.REPLACE;
}

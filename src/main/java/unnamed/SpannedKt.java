/*
 * Helpers that report whether a Spanned holds a span of a given type, using nextSpanTransition.
 */
package unnamed;

import android.text.Spanned;

public abstract class SpannedKt {
    public static final boolean hasSpan(Spanned spanned, Class type) {
        // nextSpanTransition returns the limit when no span of the type starts or ends before it.
        // Starting at -1 counts spans that begin at 0.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    public static final boolean hasSpanInRange(Spanned spanned, Class type, int start, int end) {
        // Starting from start - 1 lets a span that begins exactly at start count.
        return spanned.nextSpanTransition(start - 1, end, type) != end;
    }
}

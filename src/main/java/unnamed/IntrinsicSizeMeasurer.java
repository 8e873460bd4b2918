/*
 * Declares four integer size queries over a MeasureContext, two of which also take a
 * MeasureDirection, plus shared Companion and DEFAULT constants; implementers supply all the
 * numbers.
 */
package unnamed;

public interface IntrinsicSizeMeasurer {
    Companion companion = Companion.INSTANCE;

    /** WindowInsets.Companion, the receiver of the system bar insets (WindowInsetsKt.getNavigationBars). */
    androidx.compose.foundation.layout.WindowInsets.Companion DEFAULT = androidx.compose.foundation.layout.WindowInsets.Companion;

    int minWidthAlone(MeasureContext context);

    int minHeightGivenWidth(MeasureContext context, MeasureDirection direction);

    int maxWidthAlone(MeasureContext context);

    int maxHeightGivenWidth(MeasureContext context, MeasureDirection direction);

    /**
     * Holder for the shared INSTANCE only; it has no behaviour of its own.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

}

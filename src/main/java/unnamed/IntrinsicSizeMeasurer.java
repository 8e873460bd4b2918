package unnamed;

public interface IntrinsicSizeMeasurer {
    /**
     * Shared instance. Companion declares no members, so it serves only as a reference.
     */
    Companion companion = Companion.INSTANCE;

    int minWidthAlone(MeasureContext context);

    int minHeightGivenWidth(MeasureContext context, MeasureDirection direction);

    int maxWidthAlone(MeasureContext context);

    int maxHeightGivenWidth(MeasureContext context, MeasureDirection direction);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

}

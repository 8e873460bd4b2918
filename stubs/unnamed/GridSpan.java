package unnamed;

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan under the name GridSpan: box is
 * GridItemSpan.box-impl; GridSpans.span already hands the span boxed.
 */
public final class GridSpan {
    private GridSpan() {}

    public static Object box(Object span) {
        return span;
    }
}

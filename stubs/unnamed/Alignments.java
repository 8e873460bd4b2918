package unnamed;

/**
 * Invented name of androidx.compose.ui.Alignment.Companion with spelled-out getters (fields
 * Defaults/DEFAULTS/DEFAULT/Companion). Its values go to the real RowKt/ColumnKt the same files
 * import, so they are the real alignments.
 */
public final class Alignments {
    private Alignments() {}

    public static final Companion Companion = new Companion();
    public static final Companion Defaults = Companion;
    public static final Companion DEFAULTS = Companion;
    public static final Companion DEFAULT = Companion;

    public static class Defaults {
        private static final androidx.compose.ui.Alignment.Companion C = androidx.compose.ui.Alignment.Companion;

        Defaults() {}

        /**
         * Only start, top, center and centerVertically are offered here; the real
         * Alignment.Companion also has end, bottom, centerHorizontally and the corner alignments.
         */
        public androidx.compose.ui.Alignment.Horizontal start() { return C.getStart(); }
        public androidx.compose.ui.Alignment.Horizontal getStart() { return C.getStart(); }
        public androidx.compose.ui.Alignment.Vertical top() { return C.getTop(); }
        public androidx.compose.ui.Alignment center() { return C.getCenter(); }
        public androidx.compose.ui.Alignment getCenter() { return C.getCenter(); }
        public androidx.compose.ui.Alignment.Vertical centerVertically() { return C.getCenterVertically(); }
        public androidx.compose.ui.Alignment.Vertical getCenterVertically() { return C.getCenterVertically(); }
    }

    public static final class Companion extends Defaults {
        Companion() {}
    }
}

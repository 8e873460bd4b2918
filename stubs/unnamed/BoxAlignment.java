package unnamed;

import unnamed.bridge.AlignmentBridge;

/** Invented name of androidx.compose.ui.Alignment: COMPANION = Alignment.Companion with spelled-out getters; values are AlignmentBridges. */
public interface BoxAlignment extends androidx.compose.ui.Alignment {
    /**
     * Each getter wraps the library value in a new AlignmentBridge on every call, where
     * Alignment.Companion hands back the same stored Alignment.
     */
    Companion COMPANION = new Companion();

    final class Companion {
        private static final androidx.compose.ui.Alignment.Companion C = androidx.compose.ui.Alignment.Companion;

        Companion() {}

        public AlignmentBridge topStart() { return new AlignmentBridge(C.getTopStart()); }
        public AlignmentBridge topCenter() { return new AlignmentBridge(C.getTopCenter()); }
        public AlignmentBridge topEnd() { return new AlignmentBridge(C.getTopEnd()); }
        public AlignmentBridge center() { return new AlignmentBridge(C.getCenter()); }
    }
}

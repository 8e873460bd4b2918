package unnamed;

import unnamed.bridge.Handle;

/** Invented name of androidx.compose.ui.layout.MeasurePolicy: a carrier of the real policy (ColumnLayout's, RowLayout's). */
public final class LayoutPolicy extends Handle {
    LayoutPolicy(Object real) { super(real); }
}

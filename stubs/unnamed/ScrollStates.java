package unnamed;

import unnamed.bridge.Handle;

/** A real androidx.compose.foundation.ScrollState under its R8 name h5c. */
final class ScrollStates extends Handle implements h5c, ScrollStateHolder {
    ScrollStates(androidx.compose.foundation.ScrollState real) { super(real); }

    @Override public int n() { return ((androidx.compose.foundation.ScrollState) real()).getValue(); }
}

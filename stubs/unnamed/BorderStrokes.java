package unnamed;

import unnamed.bridge.Handle;

/** A real androidx.compose.foundation.BorderStroke (a final class) under its R8 name g80. */
final class BorderStrokes extends Handle implements g80 {
    BorderStrokes(androidx.compose.foundation.BorderStroke real) { super(real); }
}

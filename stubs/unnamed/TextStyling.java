package unnamed;

import unnamed.bridge.Handle;

/** Invented name of androidx.compose.ui.text.TextStyle: a carrier of the real style. */
public final class TextStyling extends Handle {
    TextStyling(androidx.compose.ui.text.TextStyle real) { super(real); }
}

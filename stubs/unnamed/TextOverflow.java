package unnamed;

import unnamed.bridge.TextOverflowCompanion;

/** androidx.compose.ui.text.style.TextOverflow under its unqualified name: a = Companion (letters in TextOverflowCompanion). */
public final class TextOverflow {
    public static final TextOverflowCompanion a = new TextOverflowCompanion() {};

    private TextOverflow() {}
}

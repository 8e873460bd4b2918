package unnamed;

import unnamed.bridge.TextAlignCompanion;

/**
 * androidx.compose.ui.text.style.TextAlign under its unqualified name in files that call it with
 * other spellings: h/box/boxImpl = box-impl (the library's boxed value), b/Companion = Companion.
 */
public final class TextAlign {
    public static final Companion Companion = new Companion();
    public static final Companion b = Companion;

    private TextAlign() {}

    public static androidx.compose.ui.text.style.TextAlign h(int value) { return TextAlignCompanion.box(value); }
    public static androidx.compose.ui.text.style.TextAlign box(int value) { return TextAlignCompanion.box(value); }
    public static androidx.compose.ui.text.style.TextAlign boxImpl(int value) { return TextAlignCompanion.box(value); }

    public static final class Companion extends TextAlignCompanion {
        Companion() {}
    }
}

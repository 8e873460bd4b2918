package unnamed;

import unnamed.bridge.TextAlignCompanion;

/** R8 name of androidx.compose.ui.text.style.TextAlign: h = box-impl, b = Companion (a = Center). */
public final class djd {
    public static final TextAlignCompanion b = new TextAlign.Companion();

    private djd() {}

    public static androidx.compose.ui.text.style.TextAlign h(int value) { return TextAlignCompanion.box(value); }
}

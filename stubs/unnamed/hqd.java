package unnamed;

import unnamed.bridge.TextOverflowCompanion;

/** R8 name of androidx.compose.ui.text.style.TextOverflow: a = Companion (letters in TextOverflowCompanion). */
public final class hqd {
    public static final TextOverflowCompanion a = TextOverflow.a;

    private hqd() {}
}

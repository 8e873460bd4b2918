// Stands in for androidx.compose.ui.text.style.TextOverflow under the invented name TextDefaults (Companion.getEllipsis).
package unnamed;

import unnamed.bridge.TextOverflowCompanion;

/** TextOverflow under the name TextDefaults: Companion is TextOverflow's (getEllipsis in TextOverflowCompanion). */
public final class TextDefaults {
    public static final TextOverflowCompanion Companion = TextOverflow.a;

    private TextDefaults() {}
}

package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** R8 name of androidx.compose.foundation.layout.WindowInsets: a_4 = its Companion. */
public final class nve {
    private nve() {}

    public static final WindowInsets.Companion a_4 = WindowInsets.Companion;
}

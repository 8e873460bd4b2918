package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Invented name of androidx.compose.foundation.interaction.InteractionSourceKt (create = MutableInteractionSource()). */
public final class InteractionSources {
    private InteractionSources() {}

    public static MutableInteractionSource create() {
        return InteractionSourceKt.MutableInteractionSource();
    }
}

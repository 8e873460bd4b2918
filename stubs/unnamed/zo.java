package unnamed;

import unnamed.bridge.ArrangementLetters;

/** R8 name of androidx.compose.foundation.layout.Arrangement (a = INSTANCE; e/m/f as in Arrangement). */
public final class zo extends ArrangementLetters {
    public static final zo a = new zo();

    private zo() {}

    /**
     * Library arrangements are not e; casting one to e throws.
     */
    public interface e extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    }

    public interface m extends androidx.compose.foundation.layout.Arrangement.Vertical {
    }

    public interface f extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, e, m {
    }
}

/*
 * Creates a Compose Modifier.Node; the attach and detach hooks default to doing nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierNodeHost {
    public abstract Modifier.Node createModifierNode();

    public default void onAttached() {
    }

    public default void onDetached() {
    }
}

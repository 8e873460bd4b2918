/*
 * Holds state for a shop filter sheet: a Compose-backed visibility flag, an optional screen state
 * and a dismiss callback. Theme mode changes are forwarded to ThemeStore rather than kept here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ShopFilterState implements Visibility {

    /**
     * Starts false, so isVisible reports false until setVisible(true) is called.
     */
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
    public MutableState screen;
    public Function0 onDismiss;

    /**
     * Returns the field as it is, which may still be null.
     */
    public static final MutableState getScreen(ShopFilterState shopFilterState) {
        return shopFilterState.screen;
    }

    // Only takes effect while no screen state has been set.
    public final void setOnDismiss(Function0 function0) {
        if (this.screen == null) {
            this.onDismiss = function0;
        }
    }

    @Override
    public boolean isVisible() {
        return ((Boolean) visible.getValue()).booleanValue();
    }

    public void setThemeMode(int i2) {
        // The value is written to ThemeStore's shared state, not to any field here, so it reaches
        // every reader of that store.
        ThemeStore.INSTANCE.getState().setValue(IntValues.of(i2));
    }

    public void setVisible(boolean z) {
        visible.setValue(Boolean.valueOf(z));
    }
}

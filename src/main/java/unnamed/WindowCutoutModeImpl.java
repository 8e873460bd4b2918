/*
 * Sets the layoutInDisplayCutoutMode field directly on a window's attributes object, using a fixed
 * mode value.
 */
package unnamed;

import android.view.Window;

public final class WindowCutoutModeImpl extends WindowCutoutModeBase {
    @Override
    public void applyCutoutMode(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}

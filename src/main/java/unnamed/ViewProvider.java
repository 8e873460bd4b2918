/*
 * A dhd extension that must supply an Android View through getView.
 */
package unnamed;

import android.view.View;

public interface ViewProvider extends dhd {
    View getView();
}

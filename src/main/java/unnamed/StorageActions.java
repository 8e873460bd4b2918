/*
 * Callback contract for showing a message, adding needles and reporting whether actions are
 * enabled.
 */
package unnamed;

import no.velmetia.knit.domain.Needle;

public interface StorageActions {
    void showMessage(String message);
    void addNeedles(Needle... needles);
    boolean isEnabled();
}

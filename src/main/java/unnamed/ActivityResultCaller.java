/*
 * Declares a single method that registers a callback for an activity result contract and returns a
 * launcher that starts it.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public interface ActivityResultCaller {
    ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback);
}

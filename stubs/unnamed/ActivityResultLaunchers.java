/*
 * Forwards rememberLauncher to rememberLauncherForActivityResult, passing the callback through
 * Lambdas.toReal first.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import unnamed.bridge.Lambdas;

/** Stand-in for androidx.activity.compose.ActivityResultRegistryKt: rememberLauncher = rememberLauncherForActivityResult. */
public final class ActivityResultLaunchers {
    private ActivityResultLaunchers() {}

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer,
            int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) Lambdas.toReal(onResult), composer, changed);
    }
}

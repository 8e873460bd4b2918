/*
 * Shared OnFailureListener that logs a failed module install request at error level under the tag
 * "OptionalModuleUtils", together with its exception; INSTANCE is the single shared object.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class OptionalModuleFailureListener implements OnFailureListener {
    
    public static final OptionalModuleFailureListener INSTANCE;
    
    @Override
    public final void onFailure(Exception it) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", it);
    }
    
    static {
        OptionalModuleFailureListener optionalModuleFailureListener = new OptionalModuleFailureListener();
        INSTANCE = optionalModuleFailureListener;
    }
}

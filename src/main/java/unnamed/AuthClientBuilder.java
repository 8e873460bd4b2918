/*
 * Client factory that turns connection settings, callbacks and options into an authentication API
 * client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.auth.zzbe;

public final class AuthClientBuilder extends ApiSpec.ClientFactory {
    @Override
    public final ApiSpec.ApiClient buildClient(Context context, Looper looper, ClientSettingsData settings, Object options, ConnectionCallbackListener callbacks, ConnectionFailureListener failureListener) {
        // The options object is cast to AuthApiOptions, so any other non-null type throws
        // ClassCastException.
        return new zzbe(context, looper, settings, (AuthApiOptions) options, callbacks, failureListener);
    }
}

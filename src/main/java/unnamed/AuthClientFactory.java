/*
 * Builds a zzam client from the context, looper, client settings and both listener objects it
 * receives; the options argument is not passed on.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.auth.zzam;

public final class AuthClientFactory extends qk.a {
    @Override
    public final qk.f buildClient(Context context, Looper looper, wq1 clientSettings, Object options, hl5.b callbacks, hl5.c onCheckFailedListeners) {
        return new zzam(context, looper, clientSettings, callbacks, onCheckFailedListeners);
    }
}

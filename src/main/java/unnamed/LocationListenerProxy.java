/*
 * Binder proxy for a remote location listener, tagged with the ILocationListener interface
 * descriptor for its transactions.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationListenerProxy extends zza implements ILocationListener {
    public LocationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationListener");
    }
}

/*
 * A Parcelable wrapper around one PendingIntent. Equality and hashing go through ic9 on that
 * intent, and writeToParcel writes it as field 1. CREATOR, an hgf, is what Android uses to build
 * instances back from a parcel.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class PendingIntentHolder extends f3 {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new hgf();
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PendingIntentHolder)) {
            return false;
        }
        return ic9.b(this.pendingIntent, ((PendingIntentHolder) obj).pendingIntent);
    }

    @Override
    public int hashCode() {
        return ic9.c(this.pendingIntent);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // swb.a returns a start position that swb.b needs in order to close the written block, so
        // the field write must sit between these two calls.
        int start = swb.a(out);
        swb.A(out, 1, getPendingIntent(), flags, false);
        swb.b(out, start);
    }
}

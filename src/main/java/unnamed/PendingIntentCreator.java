/*
 * Rebuilds a PendingIntentHolder from a parcel. The header gives where the payload ends, and field
 * headers are read in turn until then. Only field 1 is kept.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Unknown fields are skipped. If field 1 is missing, the holder gets null, and if
            // field 1 appears more than once, the last value wins.
            if (ParcelReader.fieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        // Verifies the read stopped exactly at the payload end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentHolder(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingIntentHolder[i];
    }
}

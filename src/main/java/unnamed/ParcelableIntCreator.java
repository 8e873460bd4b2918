/*
 * Rebuilds an rf4 from one int read from the Parcel via rf4.c, rethrowing rf4.a as
 * IllegalArgumentException; newArray returns an rf4 array of null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int value = in.readInt();
        try {
            return rf4.c(value);
        } catch (rf4.a e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new rf4[size];
    }
}

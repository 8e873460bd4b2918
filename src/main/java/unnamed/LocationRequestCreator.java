/*
 * Rebuilds a LocationRequest from a Parcel by starting nine constructor arguments at fixed
 * defaults, overwriting each one whose case number from 1 to 9 appears in the parcel, and building
 * the request once the read position reaches end. newArray supplies LocationRequest arrays of the
 * requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        // These starting values remain for every case missing from the parcel; a parcel that
        // carries only case 1 yields a request whose other eight arguments are exactly these.
        long j = 3600000;
        long j2 = 600000;
        boolean z = false;
        boolean z2 = false;
        long j3 = Long.MAX_VALUE;
        int i = Integer.MAX_VALUE;
        float f = 0.0f;
        long j4 = 0;
        int i2 = 102;
        // Each pass takes a header from SafeParcelReader.B, and v(header) picks which argument it
        // sets; if a case appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.B(parcel);
            switch (SafeParcelReader.v(header)) {
                case 1:
                    i2 = SafeParcelReader.D(parcel, header);
                    break;
                case 2:
                    j = SafeParcelReader.F(parcel, header);
                    break;
                case 3:
                    j2 = SafeParcelReader.F(parcel, header);
                    break;
                case 4:
                    z = SafeParcelReader.w(parcel, header);
                    break;
                case 5:
                    j3 = SafeParcelReader.F(parcel, header);
                    break;
                case 6:
                    i = SafeParcelReader.D(parcel, header);
                    break;
                case 7:
                    f = SafeParcelReader.A(parcel, header);
                    break;
                case 8:
                    j4 = SafeParcelReader.F(parcel, header);
                    break;
                case 9:
                    z2 = SafeParcelReader.w(parcel, header);
                    break;
                // A case number outside 1 to 9 is handed to SafeParcelReader.J with its header and
                // changes no argument.
                default:
                    SafeParcelReader.J(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        // The constructor arguments follow case order, 1 through 9.
        return new LocationRequest(i2, j, j2, z, j3, i, f, j4, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }
}

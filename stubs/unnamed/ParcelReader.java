package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelReader under the name ParcelReader, with other member names. */
public final class ParcelReader {
    private ParcelReader() {}

    /**
     * readHeader here is validateObjectHeader, which returns the object's end, not
     * SafeParcelReader.readHeader, which readFieldHeader calls.
     */
    public static int readHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }

    public static int readFieldHeader(Parcel parcel) { return SafeParcelReader.readHeader(parcel); }

    public static int fieldId(int header) { return SafeParcelReader.getFieldId(header); }

    public static void skipField(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static void ensureAtEnd(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * R8 member names of com.google.android.gms.common.internal.safeparcel.SafeParcelReader: K =
 * validateObjectHeader, B = readHeader, v = getFieldId, D = readInt, F = readLong, A = readFloat, w =
 * readBoolean, p = createString, r = createStringList, o = createParcelable, J = skipUnknownField, u
 * = ensureAtEnd.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {}

    public static int K(Parcel parcel) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel); }

    public static int B(Parcel parcel) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel); }

    public static int v(int header) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header); }

    public static int D(Parcel parcel, int header) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header); }

    public static long F(Parcel parcel, int header) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header); }

    public static float A(Parcel parcel, int header) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header); }

    public static boolean w(Parcel parcel, int header) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header); }

    public static String p(Parcel parcel, int header) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header); }

    public static ArrayList<String> r(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
    }

    public static <T extends Parcelable> T o(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static void J(Parcel parcel, int header) { com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header); }

    public static void u(Parcel parcel, int end) { com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end); }
}

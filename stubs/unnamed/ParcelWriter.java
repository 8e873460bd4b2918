/*
 * Forwards each call unchanged to SafeParcelWriter; the int from beginHeader goes back into
 * finishHeader.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter under the name ParcelWriter: beginHeader/finishHeader = begin/finishObjectHeader. */
public final class ParcelWriter {
    private ParcelWriter() {}

    public static int beginHeader(Parcel parcel) { return SafeParcelWriter.beginObjectHeader(parcel); }

    public static void finishHeader(Parcel parcel, int start) { SafeParcelWriter.finishObjectHeader(parcel, start); }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) { SafeParcelWriter.writeString(parcel, id, value, writeNull); }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) { SafeParcelWriter.writeByteArray(parcel, id, value, writeNull); }

    public static void writeBoolean(Parcel parcel, int id, boolean value) { SafeParcelWriter.writeBoolean(parcel, id, value); }

    public static void writeInt(Parcel parcel, int id, int value) { SafeParcelWriter.writeInt(parcel, id, value); }
}

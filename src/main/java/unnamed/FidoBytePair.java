/*
 * Parcelable pair of two byte-sequence values that is compared by content and serialized as two
 * byte-array fields. equals and hashCode both use only the two fields, so pairs with equal fields
 * match and hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzgx;

public final class FidoBytePair extends AbstractParcelable {
    public static final Parcelable.Creator<FidoBytePair> CREATOR = new FidoBytePairCreator();

    public final zzgx first;
    public final zzgx second;

    public FidoBytePair(zzgx first, zzgx second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or any other type is never equal. Null fields compare through ObjectChecks.equal
        // rather than a direct call.
        if (!(obj instanceof FidoBytePair)) {
            return false;
        }
        FidoBytePair other = (FidoBytePair) obj;
        return ObjectChecks.equal(this.first, other.first) && ObjectChecks.equal(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        return ObjectChecks.hashOf(this.first, this.second);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        zzgx firstValue = this.first;
        // The position returned by beginHeader must go to finishHeader after both fields are
        // written, so the parcel can record the object's length.
        int headerPosition = ParcelWriter.beginHeader(parcel);
        byte[] secondBytes = null;
        // Field ids 1 and 2 hold the first and second values. A null value is written as a null
        // array instead of being skipped.
        ParcelWriter.writeByteArray(parcel, 1, firstValue == null ? null : firstValue.zzm(), false);
        zzgx secondValue = this.second;
        if (secondValue != null) {
            secondBytes = secondValue.zzm();
        }
        ParcelWriter.writeByteArray(parcel, 2, secondBytes, false);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches end. Any field absent from the parcel
        // keeps its default of 0, false or null.
        int end = SafeParcelReader.K(parcel);
        String accountName = null;
        String displayName = null;
        String email = null;
        String photoUrl = null;
        boolean verified = false;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.B(parcel);
            int fieldId = SafeParcelReader.v(header);
            // Ids 1 to 4 fill the strings, 5 the verified flag and 6 the version, as writeToParcel
            // writes them; any other id changes no value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                if (fieldId != 6) {
                                    SafeParcelReader.J(parcel, header);
                                } else {
                                    version = SafeParcelReader.D(parcel, header);
                                }
                            } else {
                                verified = SafeParcelReader.w(parcel, header);
                            }
                        } else {
                            photoUrl = SafeParcelReader.p(parcel, header);
                        }
                    } else {
                        email = SafeParcelReader.p(parcel, header);
                    }
                } else {
                    displayName = SafeParcelReader.p(parcel, header);
                }
            } else {
                accountName = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new AccountInfo(accountName, displayName, email, photoUrl, verified, version);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountInfo[i];
    }
}

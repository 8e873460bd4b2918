package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches end. Any field absent from the parcel
        // keeps its default of 0 or null.
        int end = SafeParcelReader.K(parcel);
        String stringValue = null;
        int firstValue = 0;
        int secondValue = 0;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.B(parcel);
            int fieldId = SafeParcelReader.v(header);
            // Ids 1 and 2 fill the two ints, 3 the string and 4 the Account; any other id changes
            // no value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.J(parcel, header);
                        } else {
                            account = (Account) SafeParcelReader.o(parcel, header, Account.CREATOR);
                        }
                    } else {
                        stringValue = SafeParcelReader.p(parcel, header);
                    }
                } else {
                    secondValue = SafeParcelReader.D(parcel, header);
                }
            } else {
                firstValue = SafeParcelReader.D(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new AccountInfo(firstValue, secondValue, stringValue, account);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountInfo[i];
    }
}

/*
 * Rebuilds a ListsParcelable from a Parcel by reading entries in a loop until the data position
 * reaches end. Each entry is routed by its field number into an int or into one of five lists.
 * Field numbers left unread keep their initial null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListsParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        ArrayList firstList = null;
        ArrayList secondList = null;
        ArrayList thirdList = null;
        ArrayList fourthList = null;
        ArrayList fifthList = null;
        int number = 0;
        // If a field number appears twice, the later read overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.B(parcel);
            // Field 1 feeds number, and fields 2 to 6 feed the five lists in order. Any other
            // number takes the default branch, so unknown entries do not stop the loop.
            switch (SafeParcelReader.v(header)) {
                case 1:
                    number = SafeParcelReader.D(parcel, header);
                    break;
                case 2:
                    firstList = SafeParcelReader.r(parcel, header);
                    break;
                case 3:
                    secondList = SafeParcelReader.r(parcel, header);
                    break;
                case 4:
                    thirdList = SafeParcelReader.r(parcel, header);
                    break;
                case 5:
                    fourthList = SafeParcelReader.r(parcel, header);
                    break;
                case 6:
                    fifthList = SafeParcelReader.r(parcel, header);
                    break;
                default:
                    SafeParcelReader.J(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        return new ListsParcelable(number, firstList, secondList, thirdList, fourthList, fifthList);
    }

    @Override
    public final Object[] newArray(int i) {
        // The returned array has length i, and every slot starts out null.
        return new ListsParcelable[i];
    }
}

package unnamed;

import android.os.Parcelable;

/**
 * Contract for saving state into a Parcelable and restoring it.
 */
public interface ParcelableStateHolder {
    void restoreState(Parcelable parcelable);

    Parcelable saveState();
}

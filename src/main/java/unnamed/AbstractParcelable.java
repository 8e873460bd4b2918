/*
 * Base for SafeParcelable types that fixes describeContents to 0.
 */
package unnamed;

public abstract class AbstractParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

/*
 * Immutable value of four network flags, compared, hashed and printed field by field.
 */
package unnamed;

/**
 * Snapshot of the network state.
 */
public final class NetworkState2 {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    /**
     * Flags come in field order: connected, validated, metered, not roaming; nothing checks them
     * against each other, so any combination is accepted.
     */
    public NetworkState2(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean isConnected() {
        return isConnected;
    }

    public final boolean isMetered() {
        return isMetered;
    }

    public final boolean isNotRoaming() {
        return isNotRoaming;
    }

    public final boolean isValidated() {
        return isValidated;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkState2)) {
            return false;
        }
        NetworkState2 other = (NetworkState2) o;
        // Instances are equal only when all four flags match, which keeps equal objects giving
        // equal hash codes below.
        if (isConnected != other.isConnected) {
            return false;
        }
        if (isValidated != other.isValidated) {
            return false;
        }
        if (isMetered != other.isMetered) {
            return false;
        }
        return isNotRoaming == other.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Folds Boolean.hashCode with multiplier 31, where true gives 1231 and false 1237; all
        // four false gives 1237 * (29791 + 961 + 31 + 1) = 38079808, well within int range.
        return ((Boolean.hashCode(isConnected) * 31 + Boolean.hashCode(isValidated)) * 31 + Boolean.hashCode(isMetered)) * 31 + Boolean.hashCode(isNotRoaming);
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + isConnected + ", isValidated=" + isValidated + ", isMetered=" + isMetered + ", isNotRoaming=" + isNotRoaming + ")";
    }
}

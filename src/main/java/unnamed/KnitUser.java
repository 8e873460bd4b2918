/*
 * Immutable user record of uid, email and designer id with field-wise equals, hashCode and
 * toString; uid is checked non-null on construction, while email and designerId may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KnitUser {
    public static final int CURRENT_VERSION = 0;
    public final String email;
    public final String uid;
    public final String designerId;

    public KnitUser(String uid, String email, String designerId) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.email = email;
        this.designerId = designerId;
    }

    public final String getDesignerId() {
        return this.designerId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getUid() {
        return this.uid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KnitUser)) {
            return false;
        }
        KnitUser knitUser = (KnitUser) other;
        // Equal only when all three fields match, null matching null, which keeps equal users at
        // equal hash codes.
        return Intrinsics.areEqual(this.uid, knitUser.uid) && Intrinsics.areEqual(this.email, knitUser.email) && Intrinsics.areEqual(this.designerId, knitUser.designerId);
    }

    public int hashCode() {
        int hashCode = this.uid.hashCode();
        int i = 0;
        // Fields are folded with multiplier 31 and null counts as 0; uid "a" with null email and
        // designerId gives (97 * 31 + 0) * 31 + 0 = 93217.
        int hashCode2 = (hashCode * 31) + (this.email == null ? 0 : this.email.hashCode());
        String str = this.designerId;
        if (str != null) {
            i = str.hashCode();
        }
        return (hashCode2 * 31) + i;
    }

    public String toString() {
        return "KnitUser(uid=" + this.uid + ", email=" + this.email + ", designerId=" + this.designerId + ')';
    }
}

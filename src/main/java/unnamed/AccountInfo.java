/*
 * Holds one account's profile (name, display name, email, photo URL, verified flag, version) as an
 * immutable value that the Android Parcelable machinery can carry. Instances come from the
 * constructor directly or from Builder, and toBuilder copies an existing instance back into a
 * Builder so a caller can change a few fields and build again. Equality and hashing cover the same
 * five fields, email excluded, and writeToParcel stores all six under fixed field ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountInfo extends SafeParcelableBase {

    /**
     * Parcelable factory used by the platform to recreate instances from a Parcel; its reading
     * side must match the field ids written in writeToParcel.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
    public final String accountName;
    public final int version;
    public final String displayName;
    public final String email;
    public final String photoUrl;
    public final boolean verified;

    /**
     * Only accountName is required: it goes through NullChecks.checkNotNull, while every other
     * reference field may be null.
     */
    public AccountInfo(String accountName, String displayName, String email, String photoUrl, boolean verified, int version) {
        NullChecks.checkNotNull(accountName);
        this.accountName = accountName;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.verified = verified;
        this.version = version;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Seeds a fresh Builder with every field of the given instance, so build() on an unchanged
     * result gives an object equal to the input.
     */
    public static Builder toBuilder(AccountInfo accountInfo) {
        NullChecks.checkNotNull(accountInfo);
        Builder builder = newBuilder();
        builder.setAccountName(accountInfo.getAccountName());
        builder.setPhotoUrl(accountInfo.getPhotoUrl());
        builder.setDisplayName(accountInfo.getDisplayName());
        builder.setVerified(accountInfo.verified);
        builder.setVersion(accountInfo.version);
        // Email is copied only when present; a new Builder already holds null, so skipping the
        // setter on null gives the same result.
        String email = accountInfo.email;
        if (email != null) {
            builder.setEmail(email);
        }
        return builder;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        // Compares account name, photo URL, display name, verified flag and version; two instances
        // differing only in email are equal.
        return ObjectsHelper.isEqual(this.accountName, accountInfo.accountName) && ObjectsHelper.isEqual(this.photoUrl, accountInfo.photoUrl) && ObjectsHelper.isEqual(this.displayName, accountInfo.displayName) && ObjectsHelper.isEqual(Boolean.valueOf(this.verified), Boolean.valueOf(accountInfo.verified)) && this.version == accountInfo.version;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public boolean isVerified() {
        return this.verified;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects share a hash code.
        return ObjectsHelper.hashOf(this.accountName, this.displayName, this.photoUrl, Boolean.valueOf(this.verified), Integer.valueOf(this.version));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field writes must sit between beginHeader and finishHeader, which receives the start
        // position that beginHeader returned.
        int start = ParcelWriter.beginHeader(parcel);
        // Field ids 1 to 6 identify each value in the Parcel; renumbering breaks reading back data
        // written with the old ids.
        ParcelWriter.writeString(parcel, 1, getAccountName(), false);
        ParcelWriter.writeString(parcel, 2, getDisplayName(), false);
        ParcelWriter.writeString(parcel, 3, this.email, false);
        ParcelWriter.writeString(parcel, 4, getPhotoUrl(), false);
        ParcelWriter.writeBoolean(parcel, 5, isVerified());
        ParcelWriter.writeInt(parcel, 6, this.version);
        ParcelWriter.finishHeader(parcel, start);
    }

    /**
     * Mutable collector of AccountInfo fields; every setter returns the same builder so calls can
     * be chained.
     */
    public static final class Builder {

        public String accountName;

        public String displayName;

        public String email;

        public String photoUrl;
        public boolean verified;
        public int version;

        public AccountInfo build() {
            // If setAccountName was never called, accountName is still null and the constructor's
            // null check rejects it.
            return new AccountInfo(this.accountName, this.displayName, this.email, this.photoUrl, this.verified, this.version);
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
            return this;
        }

        public Builder setVerified(boolean verified) {
            this.verified = verified;
            return this;
        }

        public Builder setAccountName(String accountName) {
            // Rejects a null account name at the point it is set, before build() is reached.
            NullChecks.checkNotNull(accountName);
            this.accountName = accountName;
            return this;
        }

        public final Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public final Builder setVersion(int version) {
            this.version = version;
            return this;
        }
    }
}

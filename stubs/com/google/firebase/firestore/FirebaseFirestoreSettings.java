// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (Firebase Firestore, not
// served). The stand-in keeps its documents in memory, so the cache settings are only held.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private final PersistentCacheSettings cacheSettings;

    private FirebaseFirestoreSettings(Builder builder) {
        cacheSettings = builder.cacheSettings;
    }

    public static final class Builder {
        private PersistentCacheSettings cacheSettings;

        public Builder setLocalCacheSettings(PersistentCacheSettings settings) {
            cacheSettings = settings;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}

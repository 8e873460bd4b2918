// Stand-in for com.google.firebase.firestore.PersistentCacheSettings (Firebase Firestore, not
// served).
package com.google.firebase.firestore;

public final class PersistentCacheSettings {
    /**
     * Only held here; Firestore's class also returns it from getSizeBytes.
     */
    private final long sizeBytes;

    private PersistentCacheSettings(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public static final class Builder {
        private long sizeBytes = 100L * 1024 * 1024;

        /** -1 means no limit. */
        public Builder setSizeBytes(long sizeBytes) {
            this.sizeBytes = sizeBytes;
            return this;
        }

        public PersistentCacheSettings build() {
            return new PersistentCacheSettings(sizeBytes);
        }
    }
}

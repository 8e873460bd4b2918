// Stand-in for com.google.firebase.storage.StorageMetadata (Firebase Storage, not served).
package com.google.firebase.storage;

/**
 * Unlike the SDK's class, the built metadata here has no getCacheControl().
 */
public class StorageMetadata {
    private final String cacheControl;

    private StorageMetadata(String cacheControl) {
        this.cacheControl = cacheControl;
    }

    public static class Builder {
        private String cacheControl;

        public String getCacheControl() {
            return cacheControl;
        }

        public Builder setCacheControl(String cacheControl) {
            this.cacheControl = cacheControl;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(cacheControl);
        }
    }
}

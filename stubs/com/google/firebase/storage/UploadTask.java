// Stand-in for com.google.firebase.storage.UploadTask (Firebase Storage, not served): only its
// snapshot is used; uploads are Tasks of it.
package com.google.firebase.storage;

public class UploadTask {
    private UploadTask() {}

    public static class TaskSnapshot {
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}

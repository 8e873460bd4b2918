// Stand-in for com.google.firebase.storage.StreamDownloadTask (Firebase Storage, not served): only
// its snapshot is used; stream downloads are Tasks of it.
package com.google.firebase.storage;

import java.io.InputStream;

public class StreamDownloadTask {
    private StreamDownloadTask() {}

    public static class TaskSnapshot {
        private final InputStream stream;

        TaskSnapshot(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getStream() {
            return stream;
        }
    }
}

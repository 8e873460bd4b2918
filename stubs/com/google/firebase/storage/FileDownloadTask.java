// Stand-in for com.google.firebase.storage.FileDownloadTask (Firebase Storage, not served): only
// its snapshot is used; file downloads are Tasks of it.
package com.google.firebase.storage;

public class FileDownloadTask {
    private FileDownloadTask() {}

    public static class TaskSnapshot {
        TaskSnapshot() {}
    }
}

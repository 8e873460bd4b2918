// Stand-in for com.google.firebase.firestore.FieldPath (Firebase Firestore, not served).
package com.google.firebase.firestore;

public final class FieldPath {
    private static final FieldPath DOCUMENT_ID = new FieldPath();

    private FieldPath() {}

    /** Stands for the document's id in a query. */
    public static FieldPath documentId() {
        return DOCUMENT_ID;
    }
}

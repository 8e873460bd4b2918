// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (Firebase Firestore, not
// served): a document a query found, so it always exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}

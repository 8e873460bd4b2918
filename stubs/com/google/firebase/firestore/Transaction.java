// Stand-in for com.google.firebase.firestore.Transaction (Firebase Firestore, not served): reads
// see the stored documents; writes commit together when the transaction's function returns.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    final List<FirebaseFirestore.Write> writes = new ArrayList<>();

    /**
     * Reads are allowed after writes here; the Firestore SDK's Transaction rejects a get once the
     * same transaction has written.
     */
    public DocumentSnapshot get(DocumentReference document) throws FirebaseFirestoreException {
        return document.snapshot();
    }

    public Transaction set(DocumentReference document, Object data) {
        writes.add(document.setWrite(data));
        return this;
    }

    public Transaction update(DocumentReference document, String field, Object value, Object... moreFieldsAndValues) {
        writes.add(document.updateWrite(field, value, moreFieldsAndValues));
        return this;
    }

    public Transaction update(DocumentReference document, Map<String, Object> data) {
        writes.add(document.updateWrite(data));
        return this;
    }
}

// Stand-in for com.google.firebase.firestore.WriteBatch (Firebase Firestore, not served): writes
// gathered here commit together or not at all.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unlike the SDK's WriteBatch, this stub has no commit() and never refuses writes after a commit.
 */
public class WriteBatch {
    public interface Function {
        void apply(WriteBatch batch);
    }

    final List<FirebaseFirestore.Write> writes = new ArrayList<>();

    public WriteBatch set(DocumentReference document, Object data) {
        writes.add(document.setWrite(data));
        return this;
    }

    public WriteBatch update(DocumentReference document, String field, Object value, Object... moreFieldsAndValues) {
        writes.add(document.updateWrite(field, value, moreFieldsAndValues));
        return this;
    }

    public WriteBatch update(DocumentReference document, Map<String, Object> data) {
        writes.add(document.updateWrite(data));
        return this;
    }

    public WriteBatch delete(DocumentReference document) {
        writes.add(new FirebaseFirestore.Write(document.path, FirebaseFirestore.Write.DELETE, null));
        return this;
    }
}

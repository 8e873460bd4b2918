// Stand-in for com.google.firebase.firestore.DocumentReference (Firebase Firestore, not served).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    /** "Users/u1/Projects/p1" */
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Unlike Firestore, which throws IllegalArgumentException for a null path or one that does not
     * name a collection, this stub does not check collectionPath and simply joins it onto this
     * document's path.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    DocumentSnapshot snapshot() {
        synchronized (firestore) {
            return new DocumentSnapshot(this, firestore.documents.get(path));
        }
    }

    public Task<DocumentSnapshot> get() {
        DocumentSnapshot now = snapshot();
        return Tasks.call(FirebaseFirestore.ANSWERS, () -> now);
    }

    /** Replaces the whole document with the object's fields. */
    public Task<Void> set(Object data) {
        return firestore.commit(Collections.singletonList(setWrite(data)));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return firestore.commit(Collections.singletonList(updateWrite(field, value, moreFieldsAndValues)));
    }

    public Task<Void> update(Map<String, Object> data) {
        return firestore.commit(Collections.singletonList(updateWrite(data)));
    }

    public Task<Void> delete() {
        return firestore.commit(Collections.singletonList(new FirebaseFirestore.Write(path, FirebaseFirestore.Write.DELETE, null)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(this::snapshot, listener);
    }

    @SuppressWarnings("unchecked")
    FirebaseFirestore.Write setWrite(Object data) {
        Object fields = CustomClassMapper.serialize(data);
        if (!(fields instanceof Map)) throw new IllegalArgumentException("Invalid data: a document must be an object or a map");
        return new FirebaseFirestore.Write(path, FirebaseFirestore.Write.SET, (Map<String, Object>) fields);
    }

    FirebaseFirestore.Write updateWrite(String field, Object value, Object... more) {
        Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put(field, value);
        // If the arguments after value are odd in number, the last one is silently dropped here,
        // whereas Firestore throws IllegalArgumentException for an odd number of field names and
        // values.
        for (int i = 0; i + 1 < more.length; i += 2) data.put((String) more[i], more[i + 1]);
        return updateWrite(data);
    }

    FirebaseFirestore.Write updateWrite(Map<String, Object> data) {
        Map<String, Object> fields = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) fields.put(e.getKey(), CustomClassMapper.serialize(e.getValue()));
        return new FirebaseFirestore.Write(path, FirebaseFirestore.Write.UPDATE, fields);
    }
}

// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firebase Firestore, not served): a
// document's fields as they were when read.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final DocumentReference reference;
    /** Null when there is no such document. */
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    /** The value at a dotted field path, or null. */
    @SuppressWarnings("unchecked")
    Object value(String field) {
        Object at = data;
        // Firestore rejects field paths that are empty, begin or end with '.', or contain '..',
        // throwing IllegalArgumentException, but this stub splits them and looks up the empty
        // keys.
        for (String key : field.split("\\.")) {
            if (!(at instanceof Map)) return null;
            at = ((Map<String, Object>) at).get(key);
        }
        return at;
    }

    @SuppressWarnings("unchecked")
    boolean has(String field) {
        Object at = data;
        for (String key : field.split("\\.")) {
            if (!(at instanceof Map) || !((Map<String, Object>) at).containsKey(key)) return false;
            at = ((Map<String, Object>) at).get(key);
        }
        return true;
    }

    private <T> T typed(String field, Class<T> type) {
        Object v = value(field);
        if (v != null && !type.isInstance(v)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(v);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Long getLong(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.longValue();
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public Timestamp getTimestamp(String field) {
        return typed(field, Timestamp.class);
    }

    /** The document as a T, or null when there is no document. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : CustomClassMapper.toObject(data, valueType, reference);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && reference.path.equals(((DocumentSnapshot) o).reference.path)
                && Objects.equals(data, ((DocumentSnapshot) o).data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reference.path, data);
    }
}

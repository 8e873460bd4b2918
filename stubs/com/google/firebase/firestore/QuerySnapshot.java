// Stand-in for com.google.firebase.firestore.QuerySnapshot (Firebase Firestore, not served): the
// documents a query found, in order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> out = new ArrayList<>();
        for (DocumentSnapshot d : documents) out.add(d.toObject(clazz));
        return out;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (DocumentSnapshot d : documents) found.add((QueryDocumentSnapshot) d);
        return found.iterator();
    }

    /**
     * Compares only the documents, unlike Firestore, which also compares query and metadata.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySnapshot && documents.equals(((QuerySnapshot) o).documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}

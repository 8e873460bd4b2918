// Stand-in for com.google.firebase.firestore.ListenerRegistration (Firebase Firestore, not served).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener; no event reaches it afterwards. */
    void remove();
}

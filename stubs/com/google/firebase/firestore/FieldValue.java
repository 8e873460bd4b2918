// Stand-in for com.google.firebase.firestore.FieldValue (Firebase Firestore, not served): values
// that are worked out when a write is applied to the stored document.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
    /** The time of the write (what a null @ServerTimestamp property is written as). */
    static final FieldValue SERVER_TIMESTAMP = new FieldValue() {};

    /** Removes every given element from the stored array. */
    static final class ArrayRemove extends FieldValue {
        final List<Object> elements;

        ArrayRemove(List<Object> elements) {
            this.elements = elements;
        }
    }

    FieldValue() {}

    public static FieldValue arrayRemove(Object... elements) {
        return new ArrayRemove(Arrays.asList(elements));
    }
}

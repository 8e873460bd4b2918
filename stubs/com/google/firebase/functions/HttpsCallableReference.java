// Stand-in for com.google.firebase.functions.HttpsCallableReference (Firebase Functions, not
// served).
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    /**
     * Runs the callable in-process instead of sending an HTTPS request.
     */
    public Task<HttpsCallableResult> call(Object data) {
        return Callables.call(name, data);
    }
}

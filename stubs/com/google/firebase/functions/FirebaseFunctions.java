// Stand-in for com.google.firebase.functions.FirebaseFunctions (Firebase Functions, not served; the
// server's functions cannot be reached): the callables the app calls run here (Callables), on the
// stand-in Firestore, as the signed-in user of the stand-in Auth.
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static final FirebaseFunctions instance = new FirebaseFunctions();

    private FirebaseFunctions() {}

    /** Every region runs the same callables here. */
    public static FirebaseFunctions getInstance(String regionOrCustomDomain) {
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}

// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth, not served).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {}

    /** The Google ID token names the user; the access token is not needed here. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}

// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served; a sign-in service
// that is not rebuilt). Nobody is signed in at start; signing in with a credential signs in the
// user its token names. A provider's sign-in (Apple) completes only for the user a test's own call
// (setTestProviderSignIn) sets, and fails otherwise. Auth-state listeners hear of each change on
// the main thread.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;
    private static final Map<String, String> testProviderTokens = new HashMap<>();
    private FirebaseUser currentUser;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private FirebaseAuth() {}

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The listener hears the current state at once, then every sign-in and sign-out. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        mainThread.post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Signs in the user named by the credential's ID token (its "sub" and "email" claims). */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Map<String, Object> claims;
        try {
            claims = claimsOf(credential.idToken);
        } catch (FirebaseException e) {
            return Tasks.forException(e);
        }
        FirebaseUser user = new FirebaseUser(this, (String) claims.get("sub"), (String) claims.get("email"), claims);
        setCurrentUser(user);
        return Tasks.forResult(new AuthResult(user));
    }

    public void signOut() {
        setCurrentUser(null);
    }

    /** No provider sign-in is ever left running (see startActivityForSignInWithProvider). */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /**
     * A provider's sign-in web page cannot be reached: this fails unless a test set the ID token
     * the provider hands back, which signs in the user it names.
     */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        String idToken = testProviderTokens.get(provider.providerId);
        if (idToken == null) {
            return Tasks.forException(new FirebaseException("Sign-in with " + provider.providerId + " cannot be reached"));
        }
        return signInWithCredential(new AuthCredential(idToken));
    }

    /** For tests only: the ID token the provider's sign-in hands back; null makes it fail again. */
    public static void setTestProviderSignIn(String providerId, String idToken) {
        testProviderTokens.put(providerId, idToken);
    }

    void setCurrentUser(FirebaseUser user) {
        synchronized (this) {
            currentUser = user;
        }
        for (AuthStateListener l : listeners) mainThread.post(() -> l.onAuthStateChanged(this));
    }

    /** The claims of a JWT's payload; a token without a subject is refused. */
    private static Map<String, Object> claimsOf(String token) throws FirebaseException {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) throw new FirebaseException("The credential's ID token is not a JWT");
        Map<String, Object> claims = new HashMap<>();
        try {
            JSONObject payload = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                String key = keys.next();
                claims.put(key, payload.isNull(key) ? null : payload.get(key));
            }
        } catch (IllegalArgumentException | JSONException e) {
            throw new FirebaseException("The credential's ID token is malformed", e);
        }
        if (!(claims.get("sub") instanceof String)) throw new FirebaseException("The credential's ID token names no user");
        return claims;
    }
}

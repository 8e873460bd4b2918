// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served): the user a
// credential signed in, with the claims of its ID token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final Map<String, Object> claims;

    FirebaseUser(FirebaseAuth auth, String uid, String email, Map<String, Object> claims) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.claims = claims;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(claims));
    }

    /** Deletes the account, which signs the user out. */
    public Task<Void> delete() {
        if (auth.getCurrentUser() == this) auth.setCurrentUser(null);
        return Tasks.forResult(null);
    }
}

package no.velmetia.knit.activities

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

// The OAuth web client of the app's Firebase project; a placeholder like the app's other keys.
private const val GOOGLE_WEB_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID"

/**
 * Google's account picker, asking for the ID token Firebase signs in with. The launcher of
 * rememberFirebaseAuthLauncher starts it and hands the result to Firebase.
 */
fun googleSignInIntent(context: Context): Intent {
    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(GOOGLE_WEB_CLIENT_ID)
        .requestEmail()
        .build()
    return GoogleSignIn.getClient(context, options).signInIntent
}

/*
 * A suspend extension on MainActivity that forwards a Firebase user and navigation controller to
 * loginWithFirebaseUser.
 */
package no.velmetia.knit.activities

import com.google.firebase.auth.FirebaseUser
import unnamed.AppNavController

suspend fun MainActivity.SignInHandler(user: FirebaseUser, navController: AppNavController) {
    loginWithFirebaseUser(user, navController)
}

/*
 * States of the login dialog; LogIn can carry a callback for when login completes.
 */
package no.velmetia.knit.models

sealed class LoginDialogState {
    object Default : LoginDialogState()
    object EnterUsername : LoginDialogState()
    data class LogIn(val onLoginComplete: (() -> Unit)? = null) : LoginDialogState()
    object LogInComplete : LoginDialogState()
}

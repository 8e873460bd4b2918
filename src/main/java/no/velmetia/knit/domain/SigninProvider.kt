/*
 * Names the two sign-in providers the domain tells apart: Apple and Google.
 */
package no.velmetia.knit.domain

enum class SigninProvider {
    Apple,
    Google
}

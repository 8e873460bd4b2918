package no.velmetia.knit.models

/** The outcome of a Firebase call or stream: its data, the error it ended with, or still loading. */
sealed class FirebaseResult<out T> {
    data class Success<out T>(val data: T) : FirebaseResult<T>()

    data class Error(val exception: Throwable?) : FirebaseResult<Nothing>()

    object Loading : FirebaseResult<Nothing>()
}

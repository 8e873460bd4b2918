/*
 * Models a load as empty, loading, failed or succeeded; the states typed with Nothing fit any
 * UIState<T> through the out variance.
 */
package no.velmetia.knit.models

sealed class UIState <out T : Any> {

    object Empty : UIState<Nothing>()

    data class Error(val exception: Throwable?) : UIState<Nothing>()

    object Loading : UIState<Nothing>()

    data class Success<out T : Any>(val data: T) : UIState<T>()
}

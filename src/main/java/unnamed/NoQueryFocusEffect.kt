/*
 * Requests focus on the search field after a short wait, but only when there is no query; a failed
 * request is reported to Crashlytics as non-fatal.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay

internal suspend fun noQueryFocusEffect(
    queryAndFilterViewModel: QueryAndFilterViewModel,
    focusRequester: FocusRequester,
) {
    if (!queryAndFilterViewModel.noQuery) return
    // The 100 ms pause runs before requestFocus, which throws if the requester is not yet attached
    // to a field.
    delay(100)
    try {
        focusRequester.requestFocus()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(
            NonFatalException(
                "Occurred in LaunchedEffect checking noQuery in QueryAndFilterShopScreen",
                e
            )
        )
    }
}

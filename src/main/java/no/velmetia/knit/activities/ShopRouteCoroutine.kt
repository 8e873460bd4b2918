package no.velmetia.knit.activities

import androidx.compose.runtime.MutableState
import unnamed.ShopNavigator

/**
 * Asks ShopNavigator to navigate from the activity, passing the current compare-mode value as both
 * flag arguments.
 */
suspend fun shopRouteCoroutine(
    mainActivity: MainActivity,
    wasInCompareMode: MutableState<Boolean>
) {
    ShopNavigator.navigate(
        mainActivity,
        wasInCompareMode.value,
        wasInCompareMode.value
    )

}

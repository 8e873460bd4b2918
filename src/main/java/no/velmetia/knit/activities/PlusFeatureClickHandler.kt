/*
 * Wraps the activity, navigation controller and two states into one callable object. Callers pass
 * a feature type and a success callback, and the object forwards them with the captured values to
 * handlePlusFeatureClicked.
 */
package no.velmetia.knit.activities

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import unnamed.PlusFeature.Type as PlusFeature

class PlusFeatureClickHandler(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val oiState: State<*>,
    private val secondFlag: State<*>
) : (PlusFeature, () -> Unit) -> Unit {
    override fun invoke(
        feature: PlusFeature,
        onSuccess: () -> Unit
    ) {
        handlePlusFeatureClicked(
            activity,
            navController,
            oiState,
            secondFlag,
            feature,
            onSuccess
        )
    }
}

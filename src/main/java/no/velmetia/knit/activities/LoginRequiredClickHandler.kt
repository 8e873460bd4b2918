/*
 * Wraps the shop view model, activity, navigation controller and a state into one callable object.
 * Callers can pass a single function that takes a success callback, and it forwards everything to
 * handleLoginRequiredFeatureClicked.
 */
package no.velmetia.knit.activities

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import no.velmetia.knit.viewmodels.shop.ShopViewModel

class LoginRequiredClickHandler(
    private val viewModel: ShopViewModel,
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val oiState: State<*>
) : ((Any?) -> Unit) -> Unit {
    override fun invoke(
        onSuccess: (Any?) -> Unit
    ) {
        handleLoginRequiredFeatureClicked(
            viewModel,
            activity,
            navController,
            oiState,
            onSuccess
        )
    }
}

/*
 * Turns the current onboarding state into navigation. The subscription-offer state either opens
 * the onboarding route, clearing the subscription route from the back stack, or pops the
 * subscription route; both paths then complete onboarding. The nickname state opens the nickname
 * route, and Empty does nothing.
 */
package no.velmetia.knit.activities

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import no.velmetia.knit.KnitAnalytics
import unnamed.PlusFeature.Type as PlusFeature
import unnamed.OnboardingState
import unnamed.OnboardingRoutes
import unnamed.NicknameRoutes
import unnamed.SubscriptionRoutes

suspend fun onboardingStateCoroutine(
    stateValue: State<OnboardingState>,
    navController: NavHostController,
    activity: MainActivity,
    oiState: State<*>,
    secondFlag: State<*>
) {
    when (stateValue.value) {
        OnboardingState.ShowBuySubscription -> {
            // The offer is shown only when the read state value is exactly true and the second
            // flag is not set. Null or false falls through to popping the subscription route.
            if (oiState.readOiState().value == true
                && !secondFlag.isSecondFlagSet()
            ) {
                KnitAnalytics.Plus.track(PlusFeature.onboarding)
                navController.navigate(OnboardingRoutes.createRoute()) {
                    setupSubscriptionFlow(this)
                }
            } else {
                navController.popBackStack(
                    SubscriptionRoutes.createRoute(),
                    true
                )
            }
            // This runs after whichever branch was taken above.
            with(getOnboardingViewModelOf(activity)) {
                completeOnboarding()
            }
        }

        OnboardingState.ShowEnterNickName -> {
            with(navController) {
                navigate(NicknameRoutes.createRoute(true))
            }
        }

        OnboardingState.Empty -> Unit
    }
}

private fun setupSubscriptionFlow(builder: NavOptionsBuilder) {
    // Pop back to the subscription route, removing it as well
    builder.popUpTo(SubscriptionRoutes.createRoute()) {
        inclusive = true
    }
}

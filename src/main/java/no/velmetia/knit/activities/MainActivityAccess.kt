package no.velmetia.knit.activities

import androidx.compose.runtime.State
import org.koin.android.ext.android.get
import androidx.navigation.NavHostController
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState
import unnamed.AppNavController
import unnamed.BuySubscriptionsScreen
import unnamed.CounterListState
import unnamed.DiscoverViewModel
import unnamed.KnitUser
import unnamed.LifecycleHolder
import unnamed.OnboardingViewModel
import unnamed.PlusFeature
import unnamed.ProjectViewModel
import unnamed.SubscriptionState
import unnamed.SubscriptionStatus
import unnamed.UpgradeNoTrialScreen
import unnamed.isTrialAvailable
import unnamed.SyncManager
import unnamed.UserState

// What the activity's coroutine and handler files read, under the names they call it by.

// The signed-in user that a collected user state holds; null when nobody is signed in.
internal fun State<*>.userStateOf(): UserState? = value as UserState?

// The app language that the shop config and the pattern-language filter follow.
internal fun getSubscriptionStoreOf(activity: MainActivity): CounterListState = activity.languageManager

// The app's one sync manager, the one the activity's network callback updates.
internal fun getSyncManagerOf(activity: MainActivity): SyncManager = activity.get()

// Public: requestSessionForUser, an inline function, calls it.
fun checkPlusAndDownloadOf(activity: MainActivity, userId: String) {
    activity.checkPlusAndDownloadOf(userId)
}

// The activity's view models and holders under the names the coroutine files read them by.
internal fun getOnboardingViewModelOf(activity: MainActivity): OnboardingViewModel = activity.onboardingViewModel

internal fun getLifecycleHolderOf(activity: MainActivity): LifecycleHolder = activity.getLifecycleHolder()

internal fun getProjectViewModelOf(activity: MainActivity): ProjectViewModel = activity.projectViewModel

// The project view model works for the user whose projects load.
internal fun ProjectViewModel.loadProjectsFor(userId: String) = setUserId(userId)

// The flags the onboarding and Plus handlers get: a state holding a Boolean, read as such.
internal fun State<*>.readOiState(): State<*> = this

internal fun State<*>.isSecondFlagSet(): Boolean = value == true

// The current app language, which the shop is refreshed in.
internal fun CounterListState.current(): Language = language

// Loads the shop's content again in the given language.
internal fun DiscoverViewModel.refresh(language: Language) = loadShopConfig(language)

// Whether the user has an active Plus subscription; unknown (still loading) counts as none.
internal fun SubscriptionStatus.hasAccess(): Boolean = (hasActiveSubscription as? UIState.Success<*>)?.data == true

// A feature that needs an account: runs with the signed-in user, or after sign-in.
internal fun handleLoginRequiredFeatureClicked(
    viewModel: DiscoverViewModel,
    activity: MainActivity,
    navController: NavHostController,
    userState: State<*>,
    onSuccess: (Any?) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    ScreenContent.withSignedInUser(viewModel, activity, AppNavController(navController), userState as State<KnitUser?>) { onSuccess(it) }
}

// A Plus feature: runs with Plus, otherwise after sign-in and subscribing.
internal fun handlePlusFeatureClicked(
    activity: MainActivity,
    navController: NavHostController,
    userState: State<*>,
    accessState: State<*>,
    feature: PlusFeature.Type,
    onSuccess: () -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    ScreenContent.withSubscription(
        activity,
        AppNavController(navController),
        userState as State<KnitUser?>,
        accessState as State<SubscriptionStatus>,
        feature,
        onSuccess
    )
}

// Opens the purchase screen that matches whether a trial is available, as MainActivityContent
// does for a Plus feature.
internal fun navigateToSubscription(navController: AppNavController) {
    if (SubscriptionState.status.value.isTrialAvailable == true) {
        navController.navigate(BuySubscriptionsScreen.route())
        return
    }
    navController.navigate(UpgradeNoTrialScreen.route())
}

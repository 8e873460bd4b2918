/*
 * Builds a debug "labs" screen as a scrolling list of menu sections (User, Store, Subscription,
 * Other settings), where each item hands its click to one private helper further down. The
 * composable gathers shared collaborators once: a ProfileViewModel, a ReminderScheduler view
 * model, Koin-resolved preference and list-state objects, a remembered coroutine scope, the
 * current Context and, on API 33 and up, a notification permission state. The helpers get these as
 * arguments and act on them. Most helpers either launch a suspend call on the shared scope or flip
 * a global switch, then confirm with a Toast; navigation helpers push routes on the passed
 * NavController.
 */
package unnamed

import android.app.AlarmManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import org.koin.compose.currentKoinScope
import kotlin.Unit

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LabsScreen(navController: NavController, user: KnitUser?) {
    val scope = currentKoinScope()
    val vm = viewModel<ProfileViewModel>()
    // Keyed on the Koin scope, so the store is looked up once per scope and not on every
    // recomposition.
    val userPrefs = remember(scope) { scope.get<UserPreferencesStore>() }
    val reminderScheduler = viewModel<ReminderScheduler>()
    // Before the view model emits anything, the screen sees UIState.Empty, so the sheet below
    // stays closed.
    val uiState = vm.uiState.collectAsState(UIState.Empty)
    val context = LocalContext.current
    val scope2 = rememberCoroutineScope()
    // Local flag for the "Purchases cleared" sheet; it is set to true by the effect below and set
    // back to false by both dismiss and OK.
    val showBuyTrialSheet = remember { mutableStateOf(false) }
    // Resolved the same way as userPrefs; only showStoreFrontCard uses it.
    val listState = remember(scope) { scope.get<CounterListState>() }
    val trialState by SubscriptionManager.getUiState().collectAsState()
    // The POST_NOTIFICATIONS permission state is only created on Tiramisu (API 33) and up, so the
    // value is null on older devices and simulateSubscriptionReminder must handle null.
    val notificationPermissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberPermissionState(android.Manifest.permission.POST_NOTIFICATIONS)
    } else null
    val alarmManager = remember {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    // Keyed on Unit, so it runs once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        SubscriptionManager.connectOrQuery()
    }

    // Open the dialog once the profile state reports success
    LaunchedEffect(uiState.value) {
        if (uiState.value is UIState.Success) {
            showBuyTrialSheet.value = true
        }
    }

    Count(24.dp)
    Sub3("User")

    Count(16.dp)
    MenuSection {
        MenuItem(
            text = "Copy User ID to clipboard",
            iconLeading = R.drawable.ic_checkmark,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { copyUserIdToClipboard(context, user) },
        )
        MenuItem(
            text = "Clear nickname",
            iconLeading = R.drawable.ic_checkmark,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { clearNickname(scope2, context) },
        )
    }

    Count(16.dp)
    body1(Modifier.fillMaxWidth(), "UserID: ${user?.uid}", TextAlign.Center)
    // When isTrialPeriodAvailable() returns null the elvis falls back, e.g. the line reads "User
    // eligible for trial: checking" until a Boolean arrives, then "... true" or "... false".
    body1(
        Modifier.fillMaxWidth(),
        "User eligible for trial: " + (trialState.isTrialPeriodAvailable() ?: "checking").toString(),
        TextAlign.Center
    )
    if (showBuyTrialSheet.value) {
        ModalSheet(
            onDismissRequest = {
                showBuyTrialSheet.value = false
            },
            confirmButton = {
                BuyProPlus2Button(onClick = { showBuyTrialSheet.value = false }) {
                    Sub3("OK")
                }
            },
            text = { Sub3("Purchases cleared") },
        )
    }

    Count(16.dp)
    Sub3("Store")
    Count(16.dp)
    MenuSection {
        MenuItem(
            text = "Open store",
            iconLeading = R.drawable.ic_checkmark,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { openStore(context) },
        )
        MenuItem(
            text = "Close store",
            iconLeading = R.drawable.ic_checkmark,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { closeStore(context) },
        )
        MenuItem(
            text = "Show store front card in shop",
            iconLeading = R.drawable.ic_checkmark,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { showStoreFrontCard(listState) },
        )
        MenuItem(
            text = "Clear all purchases",
            iconLeading = R.drawable.ic_remove_circle,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { clearAllPurchases(user, vm) },
        )
    }

    Count(16.dp)
    Sub3("Subscription")
    Count(16.dp)
    MenuSection {
        MenuItem(
            text = "Force active subscription (dev only)",
            iconLeading = R.drawable.ic_star_shape_solid,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { forceActiveSubscription(scope2) }
        )
        MenuItem(
            text = "Force inactive subscription (dev only)",
            iconLeading = 2131231132,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { forceInactiveSubscription(scope2) }
        )
        MenuItem(
            text = "Clear subscription override (dev only)",
            iconLeading = R.drawable.ic_close,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { clearSubscriptionOverride(scope2) }
        )
        MenuItem(
            text = "Show upgrade to Plus screen (no trial)",
            iconLeading = R.drawable.ic_shop,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { showUpgradeScreen(scope2, navController) }
        )
        MenuItem(
            text = "Show subscription screen",
            iconLeading = R.drawable.ic_shop,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { showSubscriptionScreen(scope2, navController) }
        )
        MenuItem(
            text = "Simulate subscription reminder",
            iconLeading = R.drawable.ic_calendar,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = {
                simulateSubscriptionReminder(
                    notificationPermissionState,
                    reminderScheduler,
                    context,
                    alarmManager
                )
            }
        )
        MenuItem(
            text = "Force onboarding with trial",
            iconLeading = R.drawable.ic_gift,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { forceOnboardingWithTrial(scope2, navController, context) }
        )
        MenuItem(
            text = "Show price increase sheet",
            iconLeading = R.drawable.ic_recipe_old,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { showPriceIncreaseSheet(navController) }
        )
        MenuItem(
            text = "Reset has shown price increase sheet flag",
            iconLeading = R.drawable.ic_recipe_old,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = {
                resetPriceIncreaseFlag(
                    scope2,
                    context,
                    userPrefs
                )
            }
        )
    }

    Count(16.dp)
    Sub3("Other settings")
    Count(16.dp)
    MenuSection {
        MenuItem(
            text = "Reset notification permission rationale",
            iconLeading = R.drawable.ic_checkmark,
            iconTrailing = R.drawable.ic_angle_right,
            onClick = { resetNotificationRationale(scope2, userPrefs, context) }
        )
    }
    Count(80.dp)
}

/**
 * The Toast is inside the launched block, so it appears only after
 * setNotificationRationaleShown(false) has returned.
 */
private fun resetNotificationRationale(
    scope: CoroutineScope,
    userPrefs: UserPreferencesStore,
    context: Context
) {
    scope.launch {
        userPrefs.setNotificationRationaleShown(false)
        Toast.makeText(
            context,
            "Notification permission rationale has been reset",
            Toast.LENGTH_SHORT
        ).show()
    }
}

private fun resetPriceIncreaseFlag(
    scope: CoroutineScope,
    context: Context,
    userPrefs: UserPreferencesStore,
) {
    // The write runs in its own coroutine, and the Toast below is shown right away without waiting
    // for it.
    scope.launch { userPrefs.setPriceIncreaseNotifShown(false) }
    Toast.makeText(
        context,
        "Price increase sheet will be shown next time the app is started with an active subscription.",
        Toast.LENGTH_SHORT
    ).show()
}

private fun showPriceIncreaseSheet(navController: NavController) {
    navController.navigate(PriceIncreaseSheetDestination.route())
}

/**
 * First calls SubscriptionManager.clearTrialOverride(true), then launches
 * clearDismissedSubscriptions on a UserPreferencesStore built from the context, then navigates.
 * Because the launch is not awaited, navigation can happen before the preference write finishes.
 */
private fun forceOnboardingWithTrial(
    scope: CoroutineScope,
    navController: NavController,
    context: Context
) {
    SubscriptionManager.clearTrialOverride(true)
    scope.launch { UserPreferencesStore(context).clearDismissedSubscriptions() }
    // popUpTo with inclusive = false removes every back stack entry above FirstTabScreen but keeps
    // that screen, so backing out of onboarding lands there.
    navController.navigate(OnboardingRoutes.createRoute()) {
        popUpTo(FirstTabScreen.route) {
            inclusive = false
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
private fun simulateSubscriptionReminder(
    notificationPermissionState: PermissionState?,
    reminderScheduler: ReminderScheduler,
    context: Context,
    alarmManager: AlarmManager
) {
    // Counts as granted only when a permission state exists and reports granted; a null state
    // (below API 33) gives false.
    val granted =
        notificationPermissionState?.status?.isGranted == true
    if (granted) {
        // Schedules the reminder 10_000 ms ahead, e.g. now = 1_000_000 gives a trigger time of
        // 1_010_000, which matches the "10s" in the Toast.
        reminderScheduler.scheduleReminder(context, System.currentTimeMillis() + 10_000)
        Toast.makeText(context, "Reminder will come in 10s", Toast.LENGTH_SHORT).show()
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        !alarmManager.canScheduleExactAlarms()
    ) {
        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
        context.startActivity(intent)
    } else {
        // Otherwise asks for POST_NOTIFICATIONS; with a null state the ?. call does nothing.
        notificationPermissionState?.launchPermissionRequest()
    }
}

private fun showSubscriptionScreen(
    scope: CoroutineScope,
    navController: NavController,
) {
    // Runs the navigation through the screen's coroutine scope instead of calling navigate
    // directly in the click lambda.
    scope.launch { navController.navigate(SubscriptionRoutes.createRoute()) }
}

private fun showUpgradeScreen(
    scope: CoroutineScope,
    navController: NavController,
) {
    scope.launch { navController.navigate(UpgradeNoTrialScreen.route()) }
}

private fun forceActiveSubscription(scope: CoroutineScope) {
    // "Active" and "inactive" differ only in the Boolean passed to persistTrialStatus.
    scope.launch { SubscriptionManager.persistTrialStatus(true) }
}

private fun forceInactiveSubscription(scope: CoroutineScope) {
    scope.launch { SubscriptionManager.persistTrialStatus(false) }
}

private fun clearSubscriptionOverride(scope: CoroutineScope) {
    // The "clear override" item has no dedicated clear call; it asks
    // SubscriptionManager.updateSubscriptionStatus() to refresh the status instead.
    scope.launch { SubscriptionManager.updateSubscriptionStatus() }
}

private fun clearAllPurchases(
    user: KnitUser?,
    vm: ProfileViewModel
) {
    // Does nothing when there is no user or no uid, so neither the request nor the result sheet
    // happens. Any outcome reaches the screen only through vm.uiState.
    user?.uid?.let {
        vm.clearPurchases(it)
    }
}

private fun showStoreFrontCard(listState: CounterListState) {
    listState.showStoreFrontCard()
}

private fun closeStore(context: Context) {
    // Store open and close both go through the same global setter on RemoteConfigViewModel with
    // opposite flags. Each confirms with a Toast right away.
    RemoteConfigViewModel.setStoreOpen(false)
    Toast.makeText(
        context,
        "Store is closed",
        Toast.LENGTH_SHORT
    ).show()
}

private fun openStore(context: Context) {
    RemoteConfigViewModel.setStoreOpen(true)
    Toast.makeText(
        context,
        "Store is open",
        Toast.LENGTH_SHORT
    ).show()
}

private fun clearNickname(
    scope: CoroutineScope,
    context: Context
) {
    // Passes UserSession and an empty string to NicknameRepository.setDisplayName; the Toast waits
    // until that call returns because both run in the same coroutine.
    scope.launch {
        NicknameRepository.setDisplayName(
            UserSession,
            ""
        )
        Toast.makeText(
            context,
            "Display name has been cleared for current user",
            Toast.LENGTH_SHORT
        ).show()
    }
}

private fun copyUserIdToClipboard(
    context: Context,
    user: KnitUser?
) {
    // Unlike the other actions, this one shows no confirmation Toast. With no user, user?.uid is
    // null and the clip is built with that null text.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Knit UserID", user?.uid)
    clipboard.setPrimaryClip(clip)
}

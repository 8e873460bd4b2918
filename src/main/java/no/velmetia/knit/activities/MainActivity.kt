/*
 * Hosts the compose UI and connects it to platform services. A connectivity callback keeps the
 * sync manager's online flag current, and a Firebase auth-state listener passes each user change
 * to the auth repository. Both Google and Apple sign-in end in loginWithFirebaseUser. That method
 * logs the user into RevenueCat, stores the signed-in user in the session, and then either runs a
 * pending one-shot callback or moves onboarding forward. For Plus subscribers it also queues a
 * one-off WorkManager job that prepares data for offline use. The network callback and auth
 * listener registered in onCreate are removed in onDestroy.
 */
package no.velmetia.knit.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.awaitLogIn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.exceptions.SignInWithAppleFailure
import no.velmetia.knit.offline.OfflinePreparationWorker
import no.velmetia.knit.viewmodels.MainViewModel
import org.koin.android.ext.android.inject
import unnamed.AppEnvironment
import unnamed.AppNavController
import unnamed.AuthRepository
import unnamed.KnitTheme
import unnamed.KnitterProfileRepository
import unnamed.LifecycleHolder
import unnamed.Logger2
import unnamed.OnboardingViewModel
import unnamed.PlusSubscriptionManager
import unnamed.ProjectViewModel
import unnamed.ScreenSize
import unnamed.SettingsStore
import unnamed.SignedInUser
import unnamed.SubscriptionStore
import unnamed.SyncManager
import unnamed.UserSession
import unnamed.VersionInfo
import unnamed.KnitUser
import unnamed.LocalizedViewModelFactory
import unnamed.PatternsViewModel
import unnamed.SignInRoute
import unnamed.SignInCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.MutableSharedFlow
import no.velmetia.knit.viewmodels.PurchaseViewModel
import unnamed.CounterListState
import unnamed.EffectKey
import unnamed.SettingsViewModel

class MainActivity : ComponentActivity() {

    private lateinit var mainViewModel: MainViewModel
    /**
     * Lateinit and assigned outside this class, so it must be set before loginWithFirebaseUser
     * runs, or access throws UninitializedPropertyAccessException.
     */
    internal lateinit var onboardingViewModel: OnboardingViewModel
    internal lateinit var projectViewModel: ProjectViewModel

    /**
     * Koin resolves these lazily, on first use rather than at construction.
     */
    private val syncManager: SyncManager by inject()
    private val authRepository: AuthRepository by inject()
    private val subscriptionStore: SubscriptionStore by inject()
    private val settingsStore: SettingsStore by inject()

    private val lifecycleHolder = LifecycleHolder()

    /**
     * One-shot: loginWithFirebaseUser copies and clears this field before calling it, so each
     * stored callback runs for at most one sign-in.
     */
    private var authCompleteCallback: ((SignedInUser) -> Unit)? = null
    private var subscriptionErrorCallback: (() -> Unit)? = null
    /**
     * Kept so onDestroy can remove the same listener instance that was added.
     */
    private var authStateListener: FirebaseAuth.AuthStateListener? = null

    /**
     * Every event re-reads the currently active network instead of using the network passed in, so
     * the flag describes whatever is active now rather than the network that just changed.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            updateNetworkStatus()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            updateNetworkStatus()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            updateNetworkStatus()
        }
    }

    /**
     * Only an exact MIME type match counts; a null intent or a null type gives false.
     */
    internal fun isPdfIntent(intent: Intent?): Boolean = intent?.type == "application/pdf"

    /**
     * The callbacks can arrive off the main thread, so the update is launched on the lifecycle
     * scope. When there is no active network the capabilities are null and the flag is set to
     * false.
     */
    private fun updateNetworkStatus() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        lifecycleScope.launch {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            syncManager.setOnline(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        }
    }

    /**
     * Looks up the system dimension by name; when the system defines none the identifier is 0 and
     * the method returns 0.
     */
    private fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    internal suspend fun loginWithFirebaseUser(user: FirebaseUser, navController: AppNavController) {
        // A missing designerId claim yields null. getIdToken(false) does not force a token
        // refresh, so the claim comes from the current token.
        val designerId = user.getIdToken(false).await().claims["designerId"] as String?

        val isPlusActive = try {
            // Login runs before refresh and the status read. On PurchasesException the catch
            // records the error and the log, then falls back to isActive() alone, so a failed
            // store login never stops the sign-in. Other exceptions propagate.
            Purchases.sharedInstance.awaitLogIn(user.uid)
            PlusSubscriptionManager.refresh()
            PlusSubscriptionManager.isActive()
        } catch (e: PurchasesException) {
            val message = "Failed to log user into RevenueCat: ${e.message} (${e.underlyingErrorMessage}) ${e.code}"
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))
            Logger2.error(message)
            PlusSubscriptionManager.isActive()
        }

        AppEnvironment.registerUser(user, 251760332, "2.5.8")

        val knitter = KnitterProfileRepository.getProfile(user.uid)
        // designerId may be null; uid and email come straight from the Firebase user.
        val userLoggedIn = SignedInUser(user.uid, user.email, designerId)
        UserSession.setSignedInUser(userLoggedIn)

        projectViewModel.setUserId(user.uid)

        // The field is cleared before navigating back and invoking the callback, so a callback
        // that stores a new one keeps it.
        val authCompleteCallback = authCompleteCallback
        if (authCompleteCallback != null) {
            this.authCompleteCallback = null
            navController.navigateBack()
            authCompleteCallback(userLoggedIn)
        } else {
            val displayName = knitter?.displayName

            // Trace: without Plus and with a display name such as "Ann", onboarding is marked
            // complete. Without Plus and with a missing profile or a blank name, onProfileMissing
            // runs and the method returns. With Plus active, the app navigates back and starts
            // offline preparation, whatever the profile holds.
            if (!isPlusActive && knitter != null && displayName != null && !displayName.isBlank()) {
                onboardingViewModel.onProfileComplete()
            } else {
                // Without Plus and without a display name the user still has to finish onboarding
                if (!isPlusActive && (knitter == null || displayName == null || displayName.isBlank())) {
                    onboardingViewModel.onProfileMissing()
                    return
                }
                if (isPlusActive) {
                    navController.navigateBack()
                    startOfflinePreparation(user.uid)
                }
            }
        }
    }

    /**
     * Only ActivityNotFoundException is caught; it is logged as a warning and reported through
     * onError.
     */
    private fun openSubscriptionsPage(onError: () -> Unit) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger2.warn(
                e,
                "Failed to open Play Store Subscriptions."
            )
            onError()
        }
    }

    /**
     * The launcher's result intent carries the Google account. getResult throws ApiException when
     * that sign-in failed or was cancelled, and the outer catch passes it to onAuthError.
     */
    @Composable
    fun rememberFirebaseAuthLauncher(
        onAuthComplete: (AuthResult) -> Unit,
        onAuthError: (ApiException) -> Unit
    ): ManagedActivityResultLauncher<Intent, ActivityResult> {
        val scope = rememberCoroutineScope()
        return rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!
                val credential: AuthCredential = GoogleAuthProvider.getCredential(account.idToken!!, null)
                // The Firebase call suspends, so it runs in the composition's scope. Cancellation
                // is rethrown, so leaving the composition ends it without an error callback. Any
                // other failure becomes an internal-error ApiException, so both failure paths
                // share onAuthError.
                scope.launch {
                    val authResult = try {
                        Firebase.auth.signInWithCredential(credential).await()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Logger2.warn(e, "Firebase sign-in with Google credential failed.")
                        onAuthError(ApiException(Status.RESULT_INTERNAL_ERROR))
                        return@launch
                    }
                    onAuthComplete(authResult)
                }
            } catch (e: ApiException) {
                onAuthError(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same version values are passed to AppEnvironment when a user logs in.
        VersionInfo.setVersionName("2.5.8")
        VersionInfo.setVersionCode(251760332)

        // Callbacks fire only for Wi-Fi or cellular networks that offer internet. onDestroy
        // unregisters this callback.
        getSystemService(ConnectivityManager::class.java)!!.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(), networkCallback
        )

        // A direct read sets the flag even when no matching network exists and so no callback ever
        // fires.
        updateNetworkStatus()

        registerAuthStateListener()

        installSplashScreen()

        WindowCompat.setDecorFitsSystemWindows(window, false)

        lockOrientation()

        enableEdgeToEdge()

        setContent {
            KnitTheme {
                // MainActivityContent receives the activity itself.
                MainActivityContent(this@MainActivity).Content()
            }
        }
    }

    /**
     * Firebase calls the listener once when it is added and again on each sign-in or sign-out.
     * Each call launches two coroutines that do not wait for each other. On sign-out currentUser
     * is null, and the repository receives that null.
     */
    private fun registerAuthStateListener() {
        val listener = FirebaseAuth.AuthStateListener { authState ->
            Logger2.debug("🤖 Got AuthState. Current user=" + authState.currentUser?.uid)
            val currentUser = authState.currentUser
            Logger2.debug("🤖 Got signed in user...")
            lifecycleScope.launch {
                PlusSubscriptionManager.isActive()
            }
            lifecycleScope.launch {
                authRepository.onUserChanged(currentUser)
            }
        }
        authStateListener = listener
        Firebase.auth.addAuthStateListener(listener)
    }

    private fun startAppleSignIn(navController: AppNavController) {
        val firebaseAuth = FirebaseAuth.getInstance()
        // A non-null pending result means a provider sign-in is already under way. The flow then
        // attaches to that task instead of starting a second one.
        val pending = firebaseAuth.pendingAuthResult

        // Resume a sign-in flow that is already in progress
        if (pending != null) {
            pending
                .addOnSuccessListener { result ->
                    val user = result.user
                    if (user != null) {
                        lifecycleScope.launch {
                            appleSignInCoroutine(this@MainActivity, user, navController)
                        }
                    } else {
                        // Success without a user ends the flow the same way a failure does.
                        navController.navigateBack()
                    }
                }
                .addOnFailureListener { exception ->
                    FirebaseCrashlytics.getInstance()
                        .recordException(SignInWithAppleFailure("Sign in with Apple failed.", exception))
                    // Only this resumed path reports the failure to Crashlytics; the fresh path
                    // below only logs it.
                    Logger2.warn(exception, "Sign in with Apple failed.")
                    navController.navigateBack()
                }

            return
        }

        val provider = OAuthProvider
            .newBuilder("apple.com")
            .apply {
                setScopes(listOf("email", "name"))
            }
            .build()

        // Opens the provider's sign-in flow from this activity; on success the user goes through
        // the same coroutine as the resumed path.
        firebaseAuth
            .startActivityForSignInWithProvider(this, provider)
            .addOnSuccessListener { result ->
                val user = result.user
                if (user != null) {
                    lifecycleScope.launch {
                        appleSignInCoroutine(this@MainActivity, user, navController)
                    }
                } else {
                    navController.navigateBack()
                }
            }
            .addOnFailureListener { exception ->
                Logger2.error(exception, "🍎 activitySignIn:onFailure")
                navController.navigateBack()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes both registrations made in onCreate. The listener field is nulled so a repeated
        // destroy skips the removal.
        getSystemService(ConnectivityManager::class.java)!!.unregisterNetworkCallback(networkCallback)
        authStateListener?.let { Firebase.auth.removeAuthStateListener(it) }
        authStateListener = null
    }

    override fun onResume() {
        super.onResume()

        // Read again on every resume and stored in AppEnvironment, which receives 0 when the
        // system defines no such dimension.
        val navigationBarHeight = getNavigationBarHeight(this)

        AppEnvironment.setNavigationBarHeight(navigationBarHeight)
    }

    private fun lockOrientation() {
        // Tablets follow the sensor
        if (ScreenSize.isTablet(resources)) {
            // Called from onCreate before setContent, so the orientation request comes before any
            // content is drawn.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else { // Phones are locked to portrait
            // The lock is requested even when the phone is already upright.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun enqueueOfflinePreparation(userId: String) {
        Logger2.debug("🛜 User has active Plus-subscription. Starting worker for making projects and patterns available offline...")
        val workManager = WorkManager.getInstance(this)
        // get() blocks until WorkManager answers, which is why startOfflinePreparation calls this
        // on Dispatchers.IO.
        val workInfos = workManager.getWorkInfosByTag("offline-preparation-worker").get()
        // Finished, failed and cancelled records do not count. For example, one SUCCEEDED and one
        // CANCELLED record give 0, so a new job is queued.
        val activeWorkers = workInfos.count {
            it.state == WorkInfo.State.ENQUEUED ||
                it.state == WorkInfo.State.BLOCKED ||
                it.state == WorkInfo.State.RUNNING
        }

        // Only enqueue when no offline worker is pending or running
        if (activeWorkers == 0) {
            lifecycleScope.launch {
                val allowMetered = settingsStore.isMeteredNetworkAllowed()
                Logger2.debug("🛜 No existing offline worker. Enqueueing new...")
                if (allowMetered) {
                    Logger2.debug("🛜 Metered networks allowed!")
                } else {
                    Logger2.debug("🛜 Metered networks NOT allowed")
                }
                // REPLACE cancels any unfinished work under this unique name and queues the new
                // request in its place.
                workManager.enqueueUniqueWork(
                    "project_work",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<OfflinePreparationWorker>()
                        .addTag("offline-preparation-worker")
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(if (allowMetered) NetworkType.CONNECTED else NetworkType.UNMETERED)
                                .build()
                        )
                        .setInputData(workDataOf("user_id" to userId))
                        .build()
                )
            }
        }
    }

    private fun startOfflinePreparation(uid: String) {
        lifecycleScope.launch {
            Logger2.debug("🛜 Offline download: Checking KNIT Plus status...")

            // The status is read again here rather than taken from the caller, so each entry point
            // checks Plus before any work is queued.
            val isPlusActive = PlusSubscriptionManager.isActive()
            if (isPlusActive) {
                // Moved to IO because enqueueOfflinePreparation blocks on WorkManager's answer.
                withContext(Dispatchers.IO) { enqueueOfflinePreparation(uid) }
            } else {
                Logger2.debug("🛜 User has no active Plus-subscription.")
            }
        }
    }

    // Set by MainActivityContent from the composition's view model store.
    internal lateinit var settingsViewModel: SettingsViewModel
    internal lateinit var purchaseViewModel: PurchaseViewModel

    // The app language, which keys the localized view models.
    internal val languageManager: CounterListState by inject()

    // View models asked for without a factory: PatternsViewModel in the app language (as
    // LocalizedViewModelFactory makes it), the others as the activity makes them.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Read on each access, so every other view model keeps the activity's standard factory
            // and its creation extras.
            val fallback = super.defaultViewModelProviderFactory
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    if (modelClass == PatternsViewModel::class.java) {
                        // The language is read when the view model is created. The extras are not
                        // passed to the localized factory.
                        LocalizedViewModelFactory.forLanguage(languageManager.currentLanguage).create(modelClass)
                    } else {
                        fallback.create(modelClass, extras)
                    }
            }
        }

    // MainActivityContent restarts its effect for each key sent here.
    private val effectKeys = MutableSharedFlow<EffectKey>()

    /**
     * collect never returns on its own, so the caller stays suspended here until it is cancelled.
     * The flow has no replay, so keys emitted before collection starts are lost.
     */
    internal suspend fun collectEffectKeys(onKey: (EffectKey) -> Unit) {
        effectKeys.collect { onKey(it) }
    }

    // Opens the screen of a dynamic link the activity was started with.
    internal suspend fun handleLaunchNavigation(navController: NavHostController) {
        deepLinkHandler(this, navController)
    }

    internal fun checkPlusAndDownloadOf(userId: String) {
        // Runs the same Plus check and queueing that a Plus sign-in triggers.
        startOfflinePreparation(userId)
    }

    // Sign-in from the compose tree (Google) ends here like the Apple flow.
    suspend fun loginWithFirebaseUserOf(user: FirebaseUser, navController: NavHostController) {
        // Wraps the compose controller so the shared login path can navigate back.
        loginWithFirebaseUser(user, AppNavController(navController))
    }

    // The Apple flow of appleSignInCoroutine, which returns to its callback when cancelled.
    suspend fun loginWithFirebaseUserOf(user: FirebaseUser, callback: SignInCallback) {
        loginWithFirebaseUser(user, callback)
    }

    // The Play Store's subscription page; nothing follows when no app can open it.
    internal fun openPlayStoreSubscriptions() {
        openSubscriptionsPage {}
    }

    internal fun signInWithApple(navController: NavHostController) {
        // Attaches to a pending Apple sign-in if one exists; otherwise it starts a new one.
        startAppleSignIn(AppNavController(navController))
    }

    internal fun getAuthRepository(): AuthRepository = authRepository

    internal fun getLifecycleHolder(): LifecycleHolder = lifecycleHolder

    // The app language, which the shop's content is refreshed in.
    internal fun getAppState(): CounterListState = languageManager

    // The next sign-in runs the callback with the user instead of the onboarding path.
    internal fun setAfterSignIn(callback: (KnitUser) -> Unit) {
        // Converts the session's SignedInUser into a KnitUser field by field. A later call
        // replaces a callback that has not run yet.
        authCompleteCallback = { signedIn -> callback(KnitUser(signedIn.uid, signedIn.email, signedIn.designerId)) }
    }

    // Runs once after the next purchase that goes through.
    private var afterSubscribeCallback: (() -> Unit)? = null

    /**
     * Replaces any earlier callback that has not run yet.
     */
    internal fun setAfterSubscribe(callback: () -> Unit) {
        afterSubscribeCallback = callback
    }

    internal fun runAfterSubscribe() {
        // The field is cleared before invoking, so the callback runs at most once, even if it sets
        // a new one. With none set, nothing happens.
        val callback = afterSubscribeCallback
        afterSubscribeCallback = null
        callback?.invoke()
    }

    companion object
}

package no.velmetia.knit.activities

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import no.velmetia.knit.domain.LocalizationConfigs
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import no.velmetia.knit.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import unnamed.BuySubscriptionsScreen
import unnamed.CreateProjectRoute
import unnamed.FifthTabScreen
import unnamed.FourthTabScreen
import unnamed.MeasurementsSource
import unnamed.MeasurementsState
import unnamed.PlusSubscriptionManager
import unnamed.SecondTabScreen
import unnamed.SignInRoute
import unnamed.SyncManager
import unnamed.UpgradeNoTrialScreen
import unnamed.UserPreferencesStore
import unnamed.UserSession
import unnamed.YarnRepository
import unnamed.googleIdToken
import unnamed.googleSignInResult
import unnamed.signInKnitter
import unnamed.signOutKnitter

// The gates and links the running app joins in MainActivity: each test launches it as the device does.
@RunWith(RobolectricTestRunner::class)
class AppGatesTest {
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val logged = mutableListOf<String>()
    private val log = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
    }

    private val germanConfig = FirebaseFirestore.getInstance().collection("LocalizationConfigs").document("gates-de")

    @After
    fun reset() {
        germanConfig.delete()
        Timber.uproot(log)
        SyncManager().setOnline(false)
        FirebaseAuth.setTestProviderSignIn("apple.com", null)
        signOutKnitter()
        // Back to metric units; the write waits behind the app's own, which the compose rule runs.
        val metric = CoroutineScope(Dispatchers.IO).launch { UserPreferencesStore(context).setMeasurementSettings(MeasurementsState()) }
        compose.waitUntil(10_000) { metric.isCompleted }
    }

    private fun launch(knitter: String? = null): ActivityScenario<MainActivity> {
        startFresh()
        knitter?.let { signInKnitter(it) }
        Timber.plant(log)
        return ActivityScenario.launch(Intent(context, MainActivity::class.java))
    }

    // Signed out, the projects tab's New project asks for sign-in first; the sign-in screen's
    // provider buttons (Google, Apple: the label names the provider) are shown once it has come in.
    private fun tapSignInButton(label: Int) {
        tap(context.getString(R.string.new_project))
        compose.waitUntil(10_000) { SignInRoute.route in navigated }
        val button = hasText(context.getString(label)) and hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(button).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun tap(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and isEnabled()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    // Picking a language on the profile reloads the shop in it, and the localization configs
    // stream in from Firestore.
    @Test
    fun pickingALanguageReloadsTheShopInIt() {
        germanConfig.set(mapOf("language" to "de"))
        launch()
        tap(context.getString(FifthTabScreen.labelRes))
        tap(context.getString(R.string.Languages))
        tap("Deutsch")
        compose.waitUntil(10_000) { "🤖 Reloading shop config and designers with language=DE" in logged }
        compose.waitUntil(10_000) { LocalizationConfigs.localizationConfigs.value.localizationConfigs.any { it.language == "de" } }
    }

    // Signed out, the PDF library's add button asks for sign-in first and its menu stays shut.
    @Test
    fun aSignedOutKnitterAddingAPdfIsAskedToSignInFirst() {
        launch()
        SyncManager().setOnline(true)
        tap(context.getString(SecondTabScreen.labelRes))
        tap(context.getString(R.string.PDF))
        tap(context.getString(R.string.AddItem))
        compose.waitUntil(10_000) { SignInRoute.route in navigated }
        assertTrue(compose.onAllNodesWithText(context.getString(R.string.UploadPDF)).fetchSemanticsNodes().isEmpty())
    }

    // ... and once the knitter has signed in with Google, the remembered action runs: the new
    // project opens.
    @Test
    fun aSignedOutKnittersNewProjectOpensOnceTheyHaveSignedInWithGoogle() {
        val scenario = launch()
        tapSignInButton(R.string.imageButtonText)
        scenario.onActivity { shadowOf(it).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, googleSignInResult("knitter-gated")) } }
        compose.waitUntil(10_000) { navigated.last() == CreateProjectRoute.createRoute() }
        assertEquals("knitter-gated", UserSession.user.value?.uid)
    }

    // ... and when Firebase refuses the account's ID token, the sign-in screen is left and no one
    // is signed in.
    @Test
    fun aGoogleAccountThatFirebaseRefusesLeavesTheSignInScreen() {
        val scenario = launch()
        tapSignInButton(R.string.imageButtonText)
        scenario.onActivity { shadowOf(it).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, googleSignInResult("knitter-refused", "not-a-token")) } }
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); navigated.last() != SignInRoute.route }
        assertNull(UserSession.user.value)
    }

    // The sign-in screen's Apple button starts Firebase's apple.com flow, which the
    // Firebase Auth stand-in fails when no test set its user: the failure is logged and the
    // sign-in screen is left.
    @Test
    fun theSignInScreensAppleButtonStartsTheAppleFlow() {
        launch()
        tapSignInButton(R.string.iconButtonText)
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            logged.any { it.startsWith("🍎 activitySignIn:onFailure") && "apple.com" in it }
        }
        compose.waitUntil(10_000) { navigated.last() != SignInRoute.route }
    }

    // ... and when the Apple flow signs a knitter in, the remembered action runs: the new project
    // opens.
    @Test
    fun aSignedOutKnittersNewProjectOpensOnceTheyHaveSignedInWithApple() {
        FirebaseAuth.setTestProviderSignIn("apple.com", googleIdToken("knitter-apple"))
        launch()
        tapSignInButton(R.string.iconButtonText)
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            navigated.last() == CreateProjectRoute.createRoute()
        }
        assertEquals("knitter-apple", UserSession.user.value?.uid)
    }

    // Without Plus, adding yarn opens the paywall with the plan the store offers; buying it there
    // ends unpaid through the purchase's error path, which tells the knitter, and the yarn form
    // stays shut.
    @Test
    fun anUnpaidKnitterAddingYarnGetsThePaywallAndBuyingThereEndsUnpaid() {
        launch(knitter = "knitter-unpaid")
        val trial = SubscriptionOptions(SubscriptionOption(Period(1, Period.Unit.MONTH)))
        val yearly = StoreProduct("agens.knit.plus12month", ProductType.SUBS, Price("kr 590,00", 590_000_000), Period(1, Period.Unit.YEAR), trial)
        Purchases.setTestCatalog(Offerings(Offering(listOf(Package("\$rc_annual", yearly)))), listOf(yearly))
        SyncManager().setOnline(true)
        tap(context.getString(FourthTabScreen.labelRes))
        tap(context.getString(R.string.AddYarn))
        compose.waitUntil(10_000) { navigated.any { it == BuySubscriptionsScreen.route() || it == UpgradeNoTrialScreen.route() } }
        val plan = hasText("kr 590,00", substring = true)
        compose.waitUntil(10_000) { compose.onAllNodes(plan).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(plan).onFirst().performClick()
        val buy = hasText(context.getString(R.string.TryPlusFreeFor, context.getString(R.string.OneMonth))) or hasText(context.getString(R.string.UpgradeToPlus))
        compose.onNode(buy and hasClickAction()).performClick()
        compose.waitUntil(10_000) { "💸 Purchase failed: ${PurchasesErrorCode.PurchaseNotAllowedError.description}" in logged }
        assertEquals(context.getString(R.string.SomethingWentWrong), ShadowToast.getTextOfLatestToast())
        assertFalse(PlusSubscriptionManager.isActive())
        assertTrue(navigated.none { it.orEmpty().startsWith("storage/yarn/form") })
    }

    // American units picked on the profile's units screen show there and on the yarn page of the
    // storage tab.
    @Test
    fun americanUnitsPickedOnTheProfileShowOnTheYarnPage() {
        runBlocking { YarnRepository().saveYarn("knitter-units", Yarn(type = "Merino", quantity = YarnQuantity(100.0)), MeasurementsSource.load()) }
        launch(knitter = "knitter-units")
        SyncManager().setOnline(true)
        tap(context.getString(FifthTabScreen.labelRes))
        tap(context.getString(R.string.UnitOfMeasurement))
        val system = hasClickAction() and hasAnySibling(hasText(context.getString(R.string.Metric)))
        compose.waitUntil(10_000) { compose.onAllNodes(system).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(system).performSemanticsAction(SemanticsActions.OnClick)
        tap(context.getString(R.string.American))
        compose.waitUntil(10_000) { compose.onAllNodesWithText(context.getString(R.string.Metric)).fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText(context.getString(R.string.American)).onFirst().assertExists()
        tap(context.getString(FourthTabScreen.labelRes))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(context.getString(R.string.OunceAbbreviation), substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    // Signed in without Plus, the profile's Plus offer tells the knitter an unpaid purchase failed,
    // and a trial bought schedules its reminder for the day the offer shows.
    @Test
    fun theProfilesPlusOfferTellsAFailedPurchaseAndSchedulesTheReminderOfATrialBought() {
        launch(knitter = "knitter-trial")
        val trial = SubscriptionOptions(SubscriptionOption(Period(1, Period.Unit.MONTH)))
        val monthly = StoreProduct("agens.knit.plus1month", ProductType.SUBS, Price("kr 59,00", 59_000_000), Period(1, Period.Unit.MONTH), trial)
        Purchases.setTestCatalog(Offerings(Offering(listOf(Package("\$rc_monthly", monthly)))), listOf(monthly))
        SyncManager().setOnline(true)
        tap(context.getString(FifthTabScreen.labelRes))
        tap(context.getString(R.string.UpgradeToPlus))
        val plan = hasText("kr 59,00", substring = true)
        compose.waitUntil(10_000) { compose.onAllNodes(plan).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(plan).onFirst().performClick()
        val buy = context.getString(R.string.TryPlusFreeFor, context.getString(R.string.OneMonth))
        tap(buy)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(context.getString(R.string.SomethingWentWrong)).fetchSemanticsNodes().isNotEmpty() }
        Purchases.setTestPurchasesComplete(true)
        tap(buy)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        compose.waitUntil(10_000) { alarms.peekNextScheduledAlarm() != null }
        val remindOn = LocalDate.now().plusMonths(1).minusDays(2)
        assertEquals(remindOn.atTime(LocalTime.of(10, 0)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }
}

/*
 * Tests the Plus subscription against test hooks of the billing and purchases libraries: trial
 * eligibility from billing history, entitlement checks, the paywall offerings, a refused purchase
 * and the trial reminder alarm. @Before empties the subscription purchase history. Each test then
 * sets a catalog, customer info or the purchase-completion flag, runs RefreshSubscriptionCoroutine
 * or SubscriptionManager calls, and reads SubscriptionState, SubscriptionManager.uiState and
 * PlusSubscriptionManager. The monthly and yearly store products at the bottom back every catalog
 * and package.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.PurchasesErrorCode
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.models.UIState
import no.velmetia.knit.screens.pdfeditor.RefreshSubscriptionCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlusSubscriptionTest {
    @Before
    fun start() {
        // An empty subs history starts each test as a user who has never bought Plus, unless the
        // test sets its own history.
        BillingClient.setTestPurchases("subs", emptyList())
    }

    @Test
    fun aNewUserHasNoPlusAndIsOfferedTheTrialPaywallWithTheStoreOfferings() = runBlocking {
        // One offering holding the monthly package; the second argument lists the products the
        // store knows.
        Purchases.setTestCatalog(Offerings(Offering(listOf(Package("\$rc_monthly", monthly)))), listOf(monthly))

        // Invokes the coroutine object directly to run the refresh once, before the offerings
        // load.
        RefreshSubscriptionCoroutine()()
        SubscriptionManager.loadOfferings()

        assertFalse(PlusSubscriptionManager.isActive())
        // Compared to true, so a null value fails as well.
        assertEquals(true, SubscriptionState.status.value.isTrialAvailable)
        val offered = SubscriptionManager.uiState.value
        assertEquals(UIState.Success(listOf(Package("\$rc_monthly", monthly))), offered.availableSubscriptions)
        // With only one package offered, that package is also the one preselected.
        assertEquals("\$rc_monthly", offered.selectedSubscription?.identifier)
    }

    @Test
    fun anEarlierPlusPurchaseInTheBillingHistoryEndsTheTrialOffer() = runBlocking {
        // A past purchase of the yearly product in the billing JSON form, carrying only its
        // product id and an empty signature.
        BillingClient.setTestPurchases("subs", listOf(Purchase("""{"productIds":["agens.knit.plus12month"]}""", "")))

        RefreshSubscriptionCoroutine()()

        assertEquals(false, SubscriptionState.status.value.isTrialAvailable)
    }

    @Test
    fun onlyAnActiveEntitlementMakesPlusActive() = runBlocking {
        Purchases.sharedInstance.logIn("knitter")
        // An active trial-period entitlement that ends a day from now.
        val plus = EntitlementInfo(true, PeriodType.TRIAL, "agens.knit.plus1month", Store.PLAY_STORE, Date(), Date(System.currentTimeMillis() + 86_400_000))
        Purchases.setTestCustomerInfo("knitter", CustomerInfo(EntitlementInfos(mapOf("agens.knit.plus" to plus))))

        PlusSubscriptionManager.refresh()
        SubscriptionManager.checkTrialPeriod()

        assertTrue(PlusSubscriptionManager.isActive())
        assertEquals(true, SubscriptionManager.uiState.value.currentlyInTrial)
        // The state is also expected in user preferences; the !! fails the test if nothing was
        // cached.
        assertTrue(UserPreferencesStore(ApplicationProvider.getApplicationContext()).getCachedPlusSubscriptionState()!!.isActive)
    }

    @Test
    fun buyingPlusEndsUnpaidWithTheStoresMessageAndNoReminder() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var message: String? = null

        // This test does not mark purchases complete, and it expects the store's
        // PurchaseNotAllowedError description in onError, so onSuccess must never run.
        PackagePurchase.purchase(activity, NavController(activity), Package("\$rc_monthly", monthly), LocalDate.now().plusDays(5),
            onError = { message = it }, onSuccess = { fail("bought without paying") })
        RefreshSubscriptionCoroutine()()

        assertEquals(PurchasesErrorCode.PurchaseNotAllowedError.description, message)
        // A refused purchase must leave no reminder alarm scheduled.
        assertNull(shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)
        assertFalse(PlusSubscriptionManager.isActive())
    }

    @Test
    fun aTrialBoughtSchedulesTheReminderForTheMorningOfTheGivenDay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Marks test purchases as completing, so purchase reaches onSuccess and schedules the
        // reminder.
        Purchases.setTestPurchasesComplete(true)
        val remindOn = LocalDate.now().plusDays(5)

        PackagePurchase.purchase(activity, NavController(activity), Package("\$rc_monthly", monthly), remindOn, onError = { fail(it) }, onSuccess = {})

        val alarm = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        // The alarm should fire at 10:00 local time on the reminder day; for a date five days
        // ahead, that is that day's 10:00 in the system zone, in epoch milliseconds.
        assertEquals(remindOn.atTime(LocalTime.of(10, 0)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.triggerAtTime)
    }

    @Test
    fun thePaywallShowsTheStorePricesAndThePackagePickedThereEndsUnpaid() = runBlocking {
        Purchases.setTestCatalog(Offerings(Offering(listOf(Package("\$rc_monthly", monthly), Package("\$rc_annual", yearly)))), listOf(monthly, yearly))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var message: String? = null

        SubscriptionManager.loadOfferings()
        // The offered packages come in catalog order, so index 1 is the annual package.
        val offered = (SubscriptionManager.uiState.value.availableSubscriptions as UIState.Success<*>).data as List<*>
        SubscriptionManager.selectSubscription(offered[1] as Package)
        PackagePurchase.purchase(activity, NavController(activity), SubscriptionManager.uiState.value.selectedSubscription!!, null,
            onError = { message = it }, onSuccess = { fail("bought without paying") })
        RefreshSubscriptionCoroutine()()

        // Prices appear exactly as the store formatted them.
        assertEquals(listOf("kr 59,00", "kr 590,00"), offered.map { (it as Package).product.price.formatted })
        assertEquals("agens.knit.plus12month", SubscriptionManager.uiState.value.selectedSubscription?.product?.id)
        assertEquals(PurchasesErrorCode.PurchaseNotAllowedError.description, message)
        assertFalse(PlusSubscriptionManager.isActive())
    }

    @Test
    fun aStoreWithoutOfferingsGivesThePaywallItsErrorState() = runBlocking {
        // No catalog is set in this test, so loading the offerings finds none.
        RefreshSubscriptionCoroutine()()
        SubscriptionManager.loadOfferings()

        val offered = SubscriptionManager.uiState.value.availableSubscriptions
        // The error state must carry an ErrorMessage as its exception.
        assertTrue(offered is UIState.Error && offered.exception is ErrorMessage)
        assertFalse(PlusSubscriptionManager.isActive())
    }

    /**
     * The second Price argument is in micro-units: 59,000,000 micros is 59.00, shown formatted as
     * kr 59,00.
     */
    private val monthly = StoreProduct("agens.knit.plus1month", ProductType.SUBS, Price("kr 59,00", 59_000_000), Period(1, Period.Unit.MONTH), null)
    /**
     * 590,000,000 micros makes the yearly price ten times the monthly price.
     */
    private val yearly = StoreProduct("agens.knit.plus12month", ProductType.SUBS, Price("kr 590,00", 590_000_000), Period(1, Period.Unit.YEAR), null)
}

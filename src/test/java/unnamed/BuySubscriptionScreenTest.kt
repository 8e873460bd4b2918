/*
 * Feeds a test catalog of one monthly and one yearly subscription, both with a one-month free
 * trial, into BuySubscriptionScreen. It checks the texts the screen derives and what it hands to
 * onPurchaseSubscription. The screen loads the offering asynchronously, so the test waits for the
 * yearly price before reading or clicking anything.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.android.billingclient.api.BillingClient
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import java.time.LocalDate
import no.velmetia.knit.domain.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuySubscriptionScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Both products share this one-month trial option, which the timeline and the try-free button
     * describe.
     */
    private val trial = SubscriptionOptions(SubscriptionOption(Period(1, Period.Unit.MONTH)))
    private val monthly = StoreProduct("agens.knit.plus1month", ProductType.SUBS, Price("kr 59,00", 59_000_000), Period(1, Period.Unit.MONTH), trial)
    private val yearly = StoreProduct("agens.knit.plus12month", ProductType.SUBS, Price("kr 590,00", 590_000_000), Period(1, Period.Unit.YEAR), trial)

    @Test
    fun thePaywallShowsTheTrialDatesAndHandsOnThePickedPackageWithTheReminderDay() {
        // Starts the test billing client with no subscription purchases.
        BillingClient.setTestPurchases("subs", emptyList())
        Purchases.setTestCatalog(Offerings(Offering(listOf(Package("\$rc_monthly", monthly), Package("\$rc_annual", yearly)))), listOf(monthly, yearly))
        var bought: Package? = null
        var remindOn: LocalDate? = null
        compose.setContent { BuySubscriptionScreen(onCloseClicked = {}, onPurchaseSubscription = { pkg, day -> bought = pkg; remindOn = day }) }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("kr 590,00").fetchSemanticsNodes().isNotEmpty() }
        val activity = compose.activity
        // The trial ends one month from today, and the reminder is expected two days before that
        // day.
        val trialEnd = LocalDate.now().plusMonths(1)
        // The timeline's last step names the day the month's trial ends; the year saves 17 % on twelve months.
        compose.onNodeWithText(activity.getString(R.string.TrailStepFourTitleAndroid, TrialPeriodFormatter.trialEndDateText(activity, Period(1, Period.Unit.MONTH))))
            .assertExists()
        // The saving compares the year with twelve monthly payments: 12 × 59 = 708, 708 − 590 =
        // 118, and 118 / 708 ≈ 16.7 %, shown as 17.
        compose.onNodeWithText(activity.getString(R.string.SaveDiscountPercentage, 17)).assertExists()

        compose.onNodeWithText("kr 590,00").performClick()
        // Tapping the yearly price selects that package, and the try-free button labelled with one
        // month then starts the purchase.
        compose.onNodeWithText(activity.getString(R.string.TryPlusFreeFor, activity.getString(R.string.OneMonth))).performClick()
        compose.waitForIdle()

        assertEquals("agens.knit.plus12month", bought?.product?.id)
        assertEquals(trialEnd.minusDays(2), remindOn)
    }
}

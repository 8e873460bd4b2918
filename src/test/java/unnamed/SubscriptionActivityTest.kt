/*
 * Opens BuySubscriptionActivity with a catalog of one monthly and one yearly subscription and no
 * existing purchases. It chooses the yearly card and presses the upgrade button, then checks that
 * the error appears and the activity stays open. The products are built first and the init block
 * installs them, so both are in place before the compose rule launches the activity for the test.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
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
import no.velmetia.knit.domain.R
import no.velmetia.knit.screens.pdfeditor.BuySubscriptionActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    /**
     * Price holds the shown text and the amount in millionths: kr 59,00 is 59_000_000 and kr
     * 590,00 is 590_000_000.
     */
    private val monthly = StoreProduct("agens.knit.plus1month", ProductType.SUBS, Price("kr 59,00", 59_000_000), Period(1, Period.Unit.MONTH), null)
    private val yearly = StoreProduct("agens.knit.plus12month", ProductType.SUBS, Price("kr 590,00", 590_000_000), Period(1, Period.Unit.YEAR), null)

    /**
     * Runs after the two product properties because they are declared above it; declared below,
     * they would still be null here.
     */
    init {
        BillingClient.setTestPurchases("subs", emptyList())
        // The backslash keeps Kotlin from reading $rc_monthly and $rc_annual as string templates.
        Purchases.setTestCatalog(Offerings(Offering(listOf(Package("\$rc_monthly", monthly), Package("\$rc_annual", yearly)))), listOf(monthly, yearly))
    }

    @get:Rule
    val compose = createAndroidComposeRule<BuySubscriptionActivity>()

    // The snackbar's coroutine runs on the main thread: let it settle before the next test class.
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anUnpaidKnitterIsOfferedThePlansAndBuyingOneEndsUnpaid() {
        val activity = compose.activity
        // Lowercased because the card text reads "kr 590,00 /" followed by the lowercase word.
        val year = activity.getString(R.string.Year).lowercase()
        // Without Plus the activity opens on the upgrade screen, whose cards show each plan with its price.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("kr 590,00 /$year").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(activity.getString(R.string.Annual)).assertExists()
        compose.onNodeWithText(activity.getString(R.string.Montly)).assertExists()

        compose.onNodeWithText("kr 590,00 /$year").performClick()
        // hasClickAction picks out the button among nodes with the same text, which a text match
        // alone could find more than once.
        compose.onNode(hasText(activity.getString(R.string.UpgradeToPlus)) and hasClickAction()).performClick()

        // Billing answers unpaid: the flow stays open with the error.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(activity.getString(R.string.SomethingWentWrong)).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(activity.isFinishing)
    }
}

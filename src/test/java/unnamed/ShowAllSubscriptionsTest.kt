/*
 * Checks that the subscriptions screen lists every package in the purchases test catalog. A
 * monthly and a yearly subscription product are registered through Purchases.setTestCatalog before
 * the screen is composed, and both formatted prices must then appear.
 */
package unnamed

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowAllSubscriptionsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theSubscriptionsListShowsEveryPackageTheStoreOffers() {
        val monthly = StoreProduct("agens.knit.plus1month", ProductType.SUBS, Price("kr 59,00", 59_000_000), Period(1, Period.Unit.MONTH), null)
        val yearly = StoreProduct("agens.knit.plus12month", ProductType.SUBS, Price("kr 590,00", 590_000_000), Period(1, Period.Unit.YEAR), null)
        // The catalog is set before setContent so it is in place when the screen composes. The
        // dollar signs are escaped so Kotlin keeps them literal instead of starting a string
        // template.
        Purchases.setTestCatalog(Offerings(Offering(listOf(Package("\$rc_monthly", monthly), Package("\$rc_annual", yearly)))), listOf(monthly, yearly))

        compose.setContent { ShowAllSubscriptionsScreen(onBackClicked = {}) }

        // Waits for the yearly price to appear, then asserts the monthly one, which comes from the
        // same offering.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("kr 590,00").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("kr 59,00").assertExists()
    }
}

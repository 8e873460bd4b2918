/*
 * Drives GiftcardsScreen through redeeming a campaign code passed in as the linked code. The test
 * signs in with a Google credential built from encoded claims and sets the same user in
 * UserSession. It stores a Campaigns document whose single coupon is valid from a day ago to a day
 * ahead, then composes the screen. It advances the clock past the sheet's delay, clicks Redeem,
 * and waits for a node described by the campaign name. The @After method puts UserSession back to
 * no user and loading.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.R
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftcardsScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun signOut() {
        UserSession.setUser(null)
        UserSession.setLoading(true)
    }

    @Test
    fun aLinkedCampaignCodeIsRedeemedFromTheSheetIntoACouponInTheList() {
        val uid = "knitter-giftcards"
        // URL-safe Base64 without padding, the encoding used for a JWT segment, over JSON claims
        // that give the uid as subject plus an email.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"$uid","email":"$uid@example.com"}""".toByteArray())
        // The sign-in task is not awaited. UserSession is set directly on the next line.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$claims.sig", null))
        UserSession.setUser(UserState(uid, "$uid@example.com", null))
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 86_400_000L
        // Unlike the other writes in these tests, this one is awaited, so the campaign exists
        // before the screen looks up the code.
        runBlocking {
            FirebaseFirestore.getInstance().collection("Campaigns").document("SPRING").set(mapOf("coupons" to listOf(mapOf(
                "type" to "freePattern",
                "campaignName" to "Spring",
                "validFrom" to Timestamp(Date(System.currentTimeMillis() - day)),
                "validTo" to Timestamp(Date(System.currentTimeMillis() + day)),
            )))).await()
        }
        compose.setContent { GiftcardsScreen("SPRING", topBar = {}, loginRequiredFeatureClicked = {}, onNavigateToLibrary = {}) }
        // The sheet with the link's code opens a second after the screen.
        compose.mainClock.advanceTimeBy(2_000)

        compose.onNodeWithText(app.getString(R.string.Redeem)).performClick()

        // The redeemed campaign's coupon joins the knitter's gift cards.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Spring").fetchSemanticsNodes().isNotEmpty() }
    }
}

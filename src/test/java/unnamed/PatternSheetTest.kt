/*
 * Checks that the gift card sheet for a pattern lists a coupon the user holds and spends that
 * coupon on the pattern. The test writes a paid pattern and a SHEET campaign holding one
 * freePattern coupon, signs in through both FirebaseAuth and UserSession, and redeems the code
 * through GiftcardViewModel. It then composes the sheet, uses the card and polls until the pattern
 * is registered to the user. After each test, both sign-ins are undone.
 */
package unnamed

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PatternSheetTest {
    @get:Rule
    val compose = createComposeRule()

    private val db get() = FirebaseFirestore.getInstance()
    /**
     * A fixed uid, so the After step has to clear both sign-ins for the next test.
     */
    private val uid = "knitter-sheet"

    @After
    fun signOut() {
        UserSession.setUser(null)
        FirebaseAuth.getInstance().signOut()
    }

    // Signed in as the function stand-in sees the caller, and as the sheet reads the user.
    private fun signIn() {
        // Base64url without padding, with sub and email built from the uid.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"$uid","email":"$uid@example.com"}""".toByteArray())
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$claims.sig", null))
        UserSession.setUser(UserState(uid, "$uid@example.com", null))
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theGiftCardSheetListsTheUsersCouponAndPaysForThePatternWithIt() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 86_400_000L
        runBlocking {
            db.collection("Patterns").document("sheet-mittens").set(mapOf("free" to false)).await()
            // The validity window runs from a day before now to a day after, so the coupon is
            // valid whenever the test runs.
            db.collection("Campaigns").document("SHEET").set(mapOf("coupons" to listOf(mapOf(
                "type" to "freePattern",
                "campaignName" to "Sheet",
                "validFrom" to Timestamp(Date(System.currentTimeMillis() - day)),
                "validTo" to Timestamp(Date(System.currentTimeMillis() + day)),
            )))).await()
        }
        signIn()
        // The user's coupon, redeemed from the campaign code as the gift card screen does.
        val giftcards = GiftcardViewModel()
        giftcards.redeemCampaignCode("SHEET", Language.EN) {}
        // Waits until the list leaves Loading, whatever it ends as; the sheet's checks below show
        // whether the coupon arrived.
        runMainUntil { giftcards.giftcards.value !is UIState.Loading }

        var used = false
        compose.setContent {
            // The first argument is the callback that marks the gift card as used.
            BuyPatternWithGiftCardSheet({ used = true }, "sheet-mittens", null, PurchaseViewModel())
        }

        compose.waitUntilAtLeastOneExists(hasText("Free pattern"), 10_000)
        // assertExists fails at once instead of waiting, so it comes after the wait for the
        // coupon's text.
        compose.onNodeWithText("Your gift cards").assertExists()
        compose.onNodeWithText("Use gift card").performClick()
        compose.waitUntil(10_000) { used }
        // The coupon paid for the pattern: it is registered to the user.
        compose.waitUntil(10_000) { runBlocking { KnittingRepository.hasPurchasedPattern(uid, "sheet-mittens") } }
    }
}

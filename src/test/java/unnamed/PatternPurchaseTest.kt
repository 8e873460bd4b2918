/*
 * Drives the shop's details screen for a pattern through a purchase, in one free case and one paid
 * case. showDetails writes the pattern's PATTERN view, builds a store-mode view model and composes
 * the screen online with purchase buttons. The screen's login callback hands over a KnitUser for
 * the given uid, and tap waits for an enabled node with the text before clicking it. signIn signs
 * into FirebaseAuth with a Google credential whose token carries the uid, which the checks then
 * use to look up purchases.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.Language
import no.velmetia.knit.viewmodels.PurchaseState
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PatternPurchaseTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A getter, so every use asks FirebaseFirestore.getInstance() again.
     */
    private val db get() = FirebaseFirestore.getInstance()
    private lateinit var activity: Activity

    @Before
    fun start() {
        // A set-up Activity, used here only to resolve the app's string resources for the button
        // texts.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** The shop's details screen of pattern [id] as its pattern route shows it, online, with [uid] signed in. */
    private fun showDetails(id: String, free: Boolean, uid: String, purchases: PurchaseViewModel) {
        runBlocking {
            db.collection("Patterns").document(id).collection("Versions").document("HEAD").collection("Views").document("PATTERN").set(mapOf(
                "SKU" to "sku.$id", "free" to free, "versionId" to "HEAD", "published" to true,
                "translations" to mapOf("en" to mapOf("title" to id, "sizes" to listOf("S"))),
            )).await()
        }
        val details = ViewModelProvider(ViewModelStore(), PatternViewModelFactory.Companion.forStore(id, Language.EN))[PatternViewModel::class.java]
        compose.setContent {
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                // loginRequiredFeatureClicked runs the gated action at once with a user for uid,
                // as though that user were already signed in.
                PatternDetailsScreen(viewModel = details, showPurchaseButtons = true, backButtonOnClick = {}, purchaseViewModel = purchases,
                    loginRequiredFeatureClicked = { it(KnitUser(uid, null, null)) })
            }
        }
    }

    private fun tap(text: String) {
        // Waits on enabled matches only, because a button may be shown before it can be clicked.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(text) and isEnabled()).performClick()
    }

    @Test
    fun aFreePatternIsRegisteredThroughTheFunction() {
        val uid = signIn("knitter-free")
        // The pattern's own document is also marked free, alongside the free flag in the view that
        // showDetails writes.
        runBlocking { db.collection("Patterns").document("free-hat").set(mapOf("free" to true)).await() }
        showDetails("free-hat", free = true, uid, PurchaseViewModel())

        // The text comes from the string resource, so the test follows the app's wording.
        tap(activity.getString(R.string.DownloadForFree))

        // Polls the repository until the pattern is registered as purchased for this uid.
        compose.waitUntil(10_000) { runBlocking { KnittingRepository.hasPurchasedPattern(uid, "free-hat") } }
    }

    @Test
    fun buyingAPaidPatternEndsUnpaidInTheErrorState() {
        val uid = signIn("knitter-paid")
        // The SKU sku.sweater matches what showDetails writes for the id sweater.
        val product = StoreProduct("sku.sweater", ProductType.INAPP, Price("kr 89,00", 89_000_000), null, null)
        Purchases.setTestCatalog(com.revenuecat.purchases.Offerings(null), listOf(product))
        val purchases = PurchaseViewModel()
        showDetails("sweater", free = false, uid, purchases)

        // BuyFor is filled with the catalog's formatted price, kr 89,00.
        tap(activity.getString(R.string.BuyFor, "kr 89,00"))

        compose.waitUntil(10_000) { purchases.purchaseState.value is PurchaseState.Error }
        // The error must be a PurchaseFailedException, and nothing may be registered for the uid.
        assertTrue((purchases.purchaseState.value as PurchaseState.Error).error is PurchaseFailedException)
        assertFalse(runBlocking { KnittingRepository.hasPurchasedPattern(uid, "sweater") })
    }

    private fun signIn(uid: String): String {
        // Base64url without padding, the form token segments use; both sub and email are built
        // from the uid.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"$uid","email":"$uid@example.com"}""".toByteArray())
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$claims.sig", null))
        return uid
    }
}

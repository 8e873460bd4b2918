package unnamed

import android.app.Activity
import android.os.Looper
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.Coupon
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState
import no.velmetia.knit.viewmodels.PriceState
import no.velmetia.knit.viewmodels.PurchaseState
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatternPurchaseTest {
    private val db get() = FirebaseFirestore.getInstance()
    private lateinit var activity: Activity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun aFreePatternIsRegisteredThroughTheFunction() = runBlocking {
        val uid = signIn("knitter-free")
        db.collection("Patterns").document("free-hat").set(mapOf("free" to true)).await()
        val vm = PurchaseViewModel()

        vm.buyPattern(activity, pattern("free-hat", free = true), uid, onSuccess = {}, onError = {})

        awaitUntil { vm.purchaseState.value is PurchaseState.Purchasing }
        assertTrue(KnittingRepository.hasPurchasedPattern(uid, "free-hat"))
    }

    @Test
    fun buyingAPaidPatternEndsUnpaidInTheErrorState() = runBlocking {
        val uid = signIn("knitter-paid")
        val product = StoreProduct("sku.sweater", ProductType.INAPP, Price("kr 89,00", 89_000_000), null, null)
        Purchases.setTestCatalog(com.revenuecat.purchases.Offerings(null), listOf(product))
        val vm = PurchaseViewModel()

        vm.loadPrice(uid, pattern("sweater", free = false))
        awaitUntil { vm.priceState.value !is PriceState.Loading }
        assertEquals(PriceState.Price("kr 89,00"), vm.priceState.value)

        vm.buyPattern(activity, pattern("sweater", free = false), uid, onSuccess = {}, onError = {})

        awaitUntil { vm.purchaseState.value is PurchaseState.Error }
        assertTrue((vm.purchaseState.value as PurchaseState.Error).error is PurchaseFailedException)
        assertFalse(KnittingRepository.hasPurchasedPattern(uid, "sweater"))
    }

    @Test
    fun aCampaignCodeIsRedeemedIntoACouponThatPaysForAPattern() = runBlocking {
        val uid = signIn("knitter-gift")
        val day = 86_400_000L
        db.collection("Patterns").document("mittens").set(mapOf("free" to false)).await()
        db.collection("Campaigns").document("WINTER").set(mapOf("coupons" to listOf(mapOf(
            "type" to "freePattern",
            "campaignName" to "Winter",
            "validFrom" to Timestamp(Date(System.currentTimeMillis() - day)),
            "validTo" to Timestamp(Date(System.currentTimeMillis() + day)),
        )))).await()
        val giftcards = GiftcardViewModel()

        giftcards.redeemCampaignCode(" WINTER ", Language.EN) {}
        awaitUntil { giftcards.giftcards.value !is UIState.Loading }
        assertEquals(UIState.Success(Unit), giftcards.giftcards.value)
        giftcards.loadGiftcards(uid, language = Language.EN)
        awaitUntil { giftcards.redeemState.value is UIState.Success<*> }
        val coupon = ((giftcards.redeemState.value as UIState.Success<*>).data as List<*>).single() as Coupon
        assertFalse(coupon.hasBeenClaimed)

        var paid = false
        PurchaseViewModel().purchasePattern(activity, pattern("mittens", free = false), uid, coupon, onSuccess = { paid = true }, onError = {})

        awaitUntil { paid }
        assertTrue(KnittingRepository.hasPurchasedPattern(uid, "mittens"))
    }

    private fun signIn(uid: String): String {
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"$uid","email":"$uid@example.com"}""".toByteArray())
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$claims.sig", null))
        return uid
    }

    private fun pattern(id: String, free: Boolean) = KnitPattern(
        id, "HEAD", free, emptyList<Any>(), "designer", "Designer", id, "", emptyList<Any>(), emptyList<Any>(), "", "", "",
        emptyList<Any>(), emptyList<Any>(), false, "sku.$id", emptyList<Any>(), null, listOf("en"), null, null, true
    )

    /** Runs the main looper (where listeners and view-model work land) until [done] holds. */
    private fun awaitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

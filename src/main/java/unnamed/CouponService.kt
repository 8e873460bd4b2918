/*
 * Wraps Firebase access for coupons and campaign codes. The suspend calls to the europe-west3
 * callable functions turn each returned map into a result object, and any parsing failure becomes
 * an unsuccessful result. Firestore reads fetch one campaign or a user's unclaimed coupons that
 * match a pattern and campaign. observeUserCoupons turns a snapshot listener into a Flow and
 * chains one mapping job per snapshot, so sorted lists are sent in the order the snapshots
 * arrived.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.Campaign
import no.velmetia.knit.domain.CampaignDto
import no.velmetia.knit.domain.Coupon
import no.velmetia.knit.domain.CouponDto
import no.velmetia.knit.domain.CouponFunctionResult
import no.velmetia.knit.domain.RedeemCampaignCodeResult
import no.velmetia.knit.domain.hasValidTimeframe
import no.velmetia.knit.domain.isValidForPattern
import no.velmetia.knit.domain.toCampaign
import no.velmetia.knit.domain.toCoupons
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.Language

object CouponService {
	suspend fun useCoupon(couponId: String, patternId: String): CouponFunctionResult {
		// Only parsing is inside the try, so exceptions from call or await reach the caller
		// unchanged.
		return FirebaseFunctions.getInstance("europe-west3").getHttpsCallable("useCoupon").call(mapOf("couponId" to couponId, "patternId" to patternId)).await().let {
			try {
				if (it.data is HashMap<*, *>) {
					val data = it.data as HashMap<String, *>
					// A missing code becomes null, but a missing or non-Boolean successful throws
					// on the cast and ends in the catch as (0, false).
					val code = data["code"] as Int?
					val successful = data["successful"] as Boolean
					CouponFunctionResult(code, successful)
				} else {
					CouponFunctionResult(0, false)
				}
			} catch (e: Exception) {
				CouponFunctionResult(0, false)
			}
		}
	}

	suspend fun getCampaign(id: String, language: Language): Campaign? {
		// A missing document gives a null DTO, so the method returns null instead of throwing.
		val doc = FirebaseFirestore.getInstance().collection("Campaigns").document(id).get().await()
		val dto = doc?.toObject(CampaignDto::class.java)
		return if (dto != null) {
			dto.toCampaign(language)
		} else {
			null
		}
	}

	suspend fun getUserCoupons(userId: String, patternId: String, campaignId: String, language: Language): List<Coupon> {
		// The query keeps only documents whose claimedAt is null, and the filter then drops
		// coupons whose timeframe or pattern and campaign check fails.
		val dtos = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Coupons").whereEqualTo("claimedAt", null).get().await().toObjects(CouponDto::class.java).filter { it ->
			it.hasValidTimeframe() && it.isValidForPattern(patternId, campaignId)
		}
		return dtos.toCoupons(language)
	}

	/**
	 * Unlike getUserCoupons, this listens to every coupon of the user, and filtering happens only
	 * when claimableOnly is true.
	 */
	fun observeUserCoupons(userId: String, language: Language, patternId: String?, campaignId: String?, claimableOnly: Boolean): Flow<FirebaseResult<List<Coupon>>> = callbackFlow {
		var registration: ListenerRegistration? = null
		var mappingJob: Job? = null

		try {
			registration = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Coupons").addSnapshotListener { snapshot, e ->
				when {
					snapshot != null -> {
						// The previous job is captured before it is replaced, so each new job
						// waits for it and lists are sent in snapshot order even when mapping runs
						// on IO threads.
						val previous = mappingJob
						mappingJob = GlobalScope.launch(Dispatchers.IO) {
							previous?.join()
							mapAndSend(snapshot, language, claimableOnly, patternId, campaignId).join()
						}
					}

					e != null -> {
						Logger.d(e)
						// Errors are sent as values and the flow stays open, so later snapshots
						// can still deliver coupons.
						trySend(FirebaseResult.Error(e))
					}
				}
			}
		} catch (e: Exception) {
			Logger.d(e)
			trySend(FirebaseResult.Error(e))
		}

		// Runs when the collector cancels, and removes the listener. If addSnapshotListener threw,
		// registration is null and nothing is removed.
		awaitClose { registration?.remove() }
	}

	private fun ProducerScope<FirebaseResult<List<Coupon>>>.mapAndSend(snapshot: QuerySnapshot, language: Language, claimableOnly: Boolean, patternId: String?, campaignId: String?) = GlobalScope.launch(Dispatchers.IO) {
		val dtos = snapshot.toObjects(CouponDto::class.java)
			.filter { if (claimableOnly) it.claimedAt == null && (it.hasValidTimeframe() && it.isValidForPattern(patternId, campaignId)) else true }
			.toCoupons(language)
			.sortedWith<Coupon>(CouponOrderComparator())

		trySend(FirebaseResult.Success(dtos))
	}

	// Unclaimed coupons with a valid timeframe come first.
	private class CouponOrderComparator : Comparator<Coupon> {
		/**
		 * sortedWith is stable, so coupons of equal rank keep their snapshot order. For example, a
		 * claimed coupon ranks 1 and falls after any unclaimed coupon that is in its timeframe,
		 * which ranks 0.
		 */
		override fun compare(a: Coupon, b: Coupon): Int {
			val aOrder = if (!a.hasBeenClaimed && a.hasValidTimeframe()) 0 else 1
			val bOrder = if (!b.hasBeenClaimed && b.hasValidTimeframe()) 0 else 1
			return compareValues(aOrder, bOrder)
		}
	}

	suspend fun redeemAndClaimCode(campaignCode: String): RedeemCampaignCodeResult {
		return FirebaseFunctions.getInstance("europe-west3")
			.getHttpsCallable("redeemAndClaimCode")
			.call(mapOf("campaignCode" to campaignCode))
			.await().let { res ->
				try {
					Logger.log("🤖 result of redeemAndClaimCode: $res")
					if (res.data is HashMap<*, *>) {
						val data = res.data as HashMap<String, *>
						// The same cast rules apply here as in useCoupon, but the constructor
						// takes successful first and code second.
						val successful = data["successful"] as Boolean
						val code = data["code"] as Int?
						RedeemCampaignCodeResult(successful, code)
					} else {
						// Only successful is passed, so code comes from the constructor's default.
						RedeemCampaignCodeResult(false)
					}
				} catch (e: Exception) {
					RedeemCampaignCodeResult(false)
				}
			}
	}

	/**
	 * This parses the result the same way as redeemAndClaimCode, but calls redeemCode and logs
	 * nothing.
	 */
	suspend fun redeemCode(campaignCode: String): RedeemCampaignCodeResult {
		return FirebaseFunctions.getInstance("europe-west3")
			.getHttpsCallable("redeemCode")
			.call(mapOf("campaignCode" to campaignCode))
			.await().let { res ->
				try {
					if (res.data is HashMap<*, *>) {
						val data = res.data as HashMap<String, *>
						val successful = data["successful"] as Boolean
						val code = data["code"] as Int?
						RedeemCampaignCodeResult(successful, code)
					} else {
						RedeemCampaignCodeResult(false)
					}
				} catch (e: Exception) {
					RedeemCampaignCodeResult(false)
				}
			}
	}
}

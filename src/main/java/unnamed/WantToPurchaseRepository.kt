package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * Records, before the store is asked, which pattern the user's next store purchase is for, so the
 * purchase can be matched to its pattern when it is registered on the user.
 */
object WantToPurchaseRepository {
    suspend fun setWantToPurchase(userId: String, patternId: String) {
        FirebaseFirestore.getInstance().collection("Users").document(userId)
            .collection("WantToPurchase").document("pattern")
            .set(mapOf("patternId" to patternId, "createdAt" to Timestamp.now())).await()
    }
}

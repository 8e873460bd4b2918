package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.KnitDesigner

object LanguageRepository {
    /** The designer of Designers/{designerId}; null when there is none or it does not parse. */
    suspend fun getDesigner(designerId: String): KnitDesigner? =
        KnitDesigner.mapper(FirebaseFirestore.getInstance().collection("Designers").document(designerId).get().await())
}

package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnitDesigner
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.ShopConfig

object LanguageRepository {
    /** The designer of Designers/{designerId}; null when there is none or it does not parse. */
    suspend fun getDesigner(designerId: String): KnitDesigner? =
        KnitDesigner.mapper(FirebaseFirestore.getInstance().collection("Designers").document(designerId).get().await())

    /**
     * The published designers, on every change, that have a pattern in one of the given languages;
     * an empty list keeps every published designer. A listener error ends the flow with it.
     */
    fun observeDesigners(patternLanguages: List<String>): Flow<List<KnitDesigner>> = callbackFlow {
        val registration = FirebaseFirestore.getInstance().collection("Designers")
            .whereEqualTo("published", true)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                val designers = snapshot?.documents.orEmpty().mapNotNull { KnitDesigner.mapper(it) }
                trySend(designers.filter { designer ->
                    patternLanguages.isEmpty() || designer.patternLanguages.any { it in patternLanguages }
                })
            }
        awaitClose { registration.remove() }
    }

    /** The shop's configuration in the given language, read once; a failed read throws. */
    suspend fun load(language: Language): ShopConfig =
        when (val result = KnittingRepository.listenToShopConfig(language).first { it !is FirebaseResult.Loading }) {
            is FirebaseResult.Success -> result.data
            is FirebaseResult.Error -> throw IllegalStateException("Shop config did not load", result.exception)
            FirebaseResult.Loading -> throw IllegalStateException("Shop config did not load")
        }
}

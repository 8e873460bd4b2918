package unnamed

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import no.velmetia.knit.models.PublishedKnittingPattern

internal suspend fun publishedPatternFlow(
    designerId: String,
    draftId: String,
    languageCode: String,
    producer: ProducerScope<KnittingInstructionTranslation>
) {
    // If attaching the listener throws, the error is only logged and the flow stays open, emitting
    // nothing.
    val registration = try {
        // The path always reads the fixed "HEAD" version and its "PATTERN" view document of the
        // given pattern.
        FirebaseFirestore.getInstance().collection("Designers")
            .document(designerId)
            .collection("Patterns")
            .document(draftId)
            .collection("Versions")
            .document("HEAD")
            .collection("Views")
            .document("PATTERN")
            .addSnapshotListener { snapshot, e ->
                onPublishedSnapshot(
                    producer,
                    languageCode, snapshot, e
                )
            }
    } catch (e: Exception) {
        Logger2.d(e)
        null
    }
    producer.awaitClose { registration?.remove() }
}

private fun onPublishedSnapshot(
    producer: ProducerScope<KnittingInstructionTranslation>,
    languageCode: String,
    snapshot: DocumentSnapshot?,
    e: FirebaseFirestoreException?
) {
    // A deleted or missing document, or a listener error, emits nothing and leaves the flow open.
    if (snapshot != null && snapshot.exists()) {
        snapshot.toObject(PublishedKnittingPattern::class.java)?.apply {
            val translation = this.localize(languageCode)
            producer.trySend(translation)
        }
    }
}

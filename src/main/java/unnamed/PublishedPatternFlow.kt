/*
 * Streams the published HEAD version of a designer's pattern from Firestore into a producer
 * channel, localized to one language code. publishedPatternFlow listens to
 * Designers/designerId/Patterns/draftId/Versions/HEAD/Views/PATTERN. It suspends in awaitClose
 * until the channel closes and then removes the listener. onPublishedSnapshot converts each
 * snapshot and sends it.
 */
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
    producer: ProducerScope<KnitPattern?>
) {
    // If registration fails, the error is logged and registration is null. The channel then stays
    // open with no emissions, and awaitClose has nothing to remove.
    val registration = try {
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
                    languageCode, snapshot, e, draftId
                )
            }
    } catch (e: Exception) {
        Logger2.d(e)
        null
    }
    producer.awaitClose { registration?.remove() }
}

private fun onPublishedSnapshot(
    producer: ProducerScope<KnitPattern?>,
    languageCode: String,
    snapshot: DocumentSnapshot?,
    e: FirebaseFirestoreException?,
    draftId: String
) {
    // A deleted or missing document emits nothing; a listener error closes the flow with that
    // error.
    if (e != null) {
        producer.close(e)
        return
    }
    if (snapshot != null && snapshot.exists()) {
        // The view document is PATTERN, so the pattern takes the draft's id.
        snapshot.toObject(PublishedKnittingPattern::class.java)?.copy(id = draftId)?.apply {
            val translation = this.localize(languageCode)
            // Every change to the view document sends a newly localized pattern. trySend does not
            // suspend the listener, and a value the channel cannot accept is dropped.
            producer.trySend(translation)
        }
    }
}

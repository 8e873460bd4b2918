/*
 * Streams a designer's pattern draft from Firestore into a producer channel as a
 * KnittingInstructionTranslation for one language. draftInstructionFlow registers a snapshot
 * listener on Designers/designerId/Patterns/draftId. It then suspends in awaitClose until the
 * channel is closed or cancelled, and at that point it removes the listener. Each snapshot goes to
 * onDraftSnapshot, which maps the document and sends it.
 */
package unnamed

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import no.velmetia.knit.models.KnittingInstruction
import no.velmetia.knit.models.KnittingInstruction.KnittingInstructionTranslation
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.toKnittingInstructionTranslation

internal suspend fun draftInstructionFlow(
    designerId: String,
    draftId: String,
    language: Language,
    producer: ProducerScope<KnittingInstructionTranslation>
) {
    // If registering the listener throws, the error is only logged and registration is null. The
    // flow then stays open without emitting until the channel is closed.
    val registration = try {
        FirebaseFirestore.getInstance().collection("Designers")
            .document(designerId)
            .collection("Patterns")
            .document(draftId)
            .addSnapshotListener { snapshot, e -> onDraftSnapshot(producer, language, snapshot, e) }
    } catch (e: Exception) {
        Logger2.d(e)
        null
    }
    producer.awaitClose { registration?.remove() }
}

private fun onDraftSnapshot(
    producer: ProducerScope<KnittingInstructionTranslation>,
    language: Language,
    snapshot: DocumentSnapshot?,
    e: FirebaseFirestoreException?
) {
    // A missing document emits nothing; a listener error closes the flow with that error.
    if (e != null) {
        producer.close(e)
        return
    }
    if (snapshot != null && snapshot.exists()) {
        snapshot.toObject(KnittingInstruction::class.java)?.apply {
            val translation = this.toKnittingInstructionTranslation(languageCode = language.languageCode)
            producer.trySend(translation)
        }
    }
}

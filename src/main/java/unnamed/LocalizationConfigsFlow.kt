/*
 * Streams all documents of the Firestore LocalizationConfigs collection into a producer channel as
 * LocalizationConfig values. The listener is removed once awaitClose returns, and
 * onLocalizationSnapshot converts each snapshot.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import no.velmetia.knit.domain.LocalizationConfigDto
import no.velmetia.knit.domain.LocalizationConfig

internal suspend fun localizationConfigsFlow(
    producer: ProducerScope<Collection<LocalizationConfig>>
) {
    // Registration is not wrapped in try here, so an exception escapes to the caller instead of
    // being logged.
    val registration = FirebaseFirestore.getInstance()
        .collection("LocalizationConfigs")
        .addSnapshotListener { snapshot, e -> onLocalizationSnapshot(producer, snapshot, e) }
    producer.awaitClose { registration.remove() }
}

private fun onLocalizationSnapshot(
    producer: ProducerScope<Collection<LocalizationConfig>>,
    snapshot: QuerySnapshot?,
    e: FirebaseFirestoreException?
) {
    // A listener error closes the channel with the exception; a null snapshot emits nothing.
    if (e != null) {
        producer.close(e)
        return
    }
    snapshot?.apply {
        // Each snapshot sends the whole current list, with null conversions dropped. An empty
        // collection sends an empty list.
        documents.mapNotNull { it.toObject(LocalizationConfigDto::class.java) }
            .map { it.toLocalizationConfig() }
            .apply { producer.trySend(this) }
    }
}

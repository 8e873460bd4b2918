/*
 * Reads a user's projects from Firestore under Users/{userId}/Projects, once through a suspending
 * get or live through snapshot listeners. Each document goes through
 * KnittingProject.projectMapper. Documents it maps to null are dropped. The observe methods wrap
 * listeners in callbackFlow, report results as FirebaseResult values and remove the listener when
 * the collector cancels.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnittingProject

object ProjectRepository2 : ProjectRepository() {
    suspend fun fetchProjects(userId: String): List<KnittingProject> {
        // A failed task makes await throw out of this method instead of returning an error value.
        return FirebaseFirestore.getInstance().collection("Users")
            .document(userId).collection("Projects").whereEqualTo("draft", false).get().await()
            .documents.mapNotNull {
                KnittingProject.projectMapper(it)
            }
    }

    // wrapping a snapshot listener into a Flow for a single project
    suspend fun observeProject(projectId: String, userId: String): Flow<FirebaseResult<KnittingProject>> =
        callbackFlow {
            val projectRef =
                FirebaseFirestore.getInstance().collection("Users")
                    .document(userId).collection("Projects").document(projectId)
            // If registration throws, the error is sent and listener stays null, so the flow stays
            // open with nothing more to emit.
            val listener = try {
                // A snapshot that is null or maps to null sends nothing. The listener's error
                // argument is forwarded as an Error.
                projectRef.addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        // trySend is used because the callback is not a coroutine. Its result is
                        // ignored, so a value the channel refuses is dropped.
                        trySend(FirebaseResult.Error(e))
                        return@addSnapshotListener
                    }
                    snapshot?.let {
                        KnittingProject.projectMapper(it)?.let { project ->
                            trySend(FirebaseResult.Success(project))
                        }
                    }
                }
            } catch (e: Exception) {
                trySend(FirebaseResult.Error(e))
                null
            }
            awaitClose { listener?.remove() }
        }

    // wrapping a snapshot listener into a Flow for project collections
    fun observeProjects(userId: String): Flow<FirebaseResult<List<KnittingProject>>> =
        callbackFlow {
            // Sent before the listener is registered, so collectors always see Loading first.
            trySend(FirebaseResult.Loading)
            val col =
                FirebaseFirestore.getInstance().collection("Users")
                    .document(userId).collection("Projects").whereEqualTo("draft", false)
            val listener = try {
                col.addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        trySend(FirebaseResult.Error(e))
                        return@addSnapshotListener
                    }
                    // With three documents, one of which maps to null, Success carries two
                    // projects. An empty query sends an empty list.
                    snapshot?.let { qs ->
                        val list = qs.documents.mapNotNull {
                            KnittingProject.projectMapper(it)
                        }
                        trySend(FirebaseResult.Success(list))
                    }
                }
            } catch (e: Exception) {
                trySend(FirebaseResult.Error(e))
                null
            }
            // Suspends until the collector cancels, then detaches the listener so Firestore stops
            // delivering snapshots.
            awaitClose { listener?.remove() }
        }
}

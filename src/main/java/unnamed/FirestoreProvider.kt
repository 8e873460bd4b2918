package unnamed

import com.google.firebase.firestore.FirebaseFirestore

/** What a repository reads and writes through: the app's Firestore instance. */
interface FirestoreProvider {
    val firestore: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()
}

/** The same instance under the getter name NeedleRepository calls. */
fun FirestoreProvider.getFirestore(): FirebaseFirestore = firestore

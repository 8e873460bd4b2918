package unnamed

import com.google.firebase.firestore.FirebaseFirestore

/** What a repository reads and writes through: the app's Firestore instance. */
interface FirestoreProvider {
    val firestore: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()
}

/** The same instance under the name the repositories call (a getter would clash with firestore's). */
fun FirestoreProvider.getFirestore(): FirebaseFirestore = firestore

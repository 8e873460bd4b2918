package unnamed

import com.google.firebase.firestore.FirebaseFirestore

/** What a repository reads and writes through: the app's Firestore instance. */
interface FirestoreProvider {
    val firestore: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()
}

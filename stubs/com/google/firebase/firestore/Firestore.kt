// Stand-in for the Firebase Firestore Kotlin builders firestoreSettings {} and
// persistentCacheSettings {} (not served).
package com.google.firebase.firestore

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings =
    FirebaseFirestoreSettings.Builder().apply(init).build()

fun persistentCacheSettings(init: PersistentCacheSettings.Builder.() -> Unit): PersistentCacheSettings =
    PersistentCacheSettings.Builder().apply(init).build()

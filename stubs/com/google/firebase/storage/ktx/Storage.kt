// Stand-in for the Firebase Storage Kotlin builder storageMetadata {} (not served).
package com.google.firebase.storage.ktx

import com.google.firebase.storage.StorageMetadata

fun storageMetadata(init: StorageMetadata.Builder.() -> Unit): StorageMetadata =
    StorageMetadata.Builder().apply(init).build()

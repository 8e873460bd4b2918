/*
 * Holds an immutable pair of strings: a file URI and its storage path.
 */
package no.velmetia.knit.models

data class UploadedProjectFile(
    val uri: String,
    val storagePathInFirebase: String
)

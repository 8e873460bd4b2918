/*
 * Pairs an uploaded file's URL with its storage path.
 */
package no.velmetia.knit.domain

data class UploadedObject(
    val url: String,
    val storagePath: String
)

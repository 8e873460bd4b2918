/*
 * Models a knit designer read from Firestore, where `@DocumentId` fills `id` from the document's
 * ID. The companion's `mapper` turns a snapshot into an instance, or logs the error and returns
 * null on any failure. `placeholders` builds blank instances.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable
import unnamed.Logger

@kotlinx.serialization.Serializable
@IgnoreExtraProperties
data class KnitDesigner(
    @DocumentId
    val id: String = "",
    val avatarImage: StorageFileMetadata? = null,
    val coverImage: StorageFileMetadata? = null,
    val name: String = "",
    val description: String? = "",
    val socialMediaLinks: Map<String, String> = emptyMap(),
    val numberOfPatterns: Int = 0,
    val yarnLink: YarnLink? = null,
    val patternLanguages: List<String> = listOf(),
    val published: Boolean = false,
): Serializable {
    companion object {
        fun mapper(doc: DocumentSnapshot): KnitDesigner? {
            return try {
                // `toObject` gives null for a document that does not exist; `!!` turns that into
                // an exception, so the catch logs it and the caller gets null, as for a parse
                // error.
                doc.toObject(KnitDesigner::class.java)!!
            } catch (e: Exception) {
                Logger.e(e, "Unable to parse document with ID ${doc.id}")
                null
            }
        }
        fun placeholders(numberOfPlaceholders: Int): List<KnitDesigner> {
            // A count of zero or less gives an empty list; 3 gives three identical designers with
            // empty name and description.
            return (0 until numberOfPlaceholders).map { KnitDesigner("", name = "", description = "") }
        }
    }
}

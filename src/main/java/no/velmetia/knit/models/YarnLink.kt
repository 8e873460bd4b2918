/*
 * Serializable yarn link whose fields all default to empty, so absent keys still deserialize.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.IgnoreExtraProperties
import kotlinx.serialization.Serializable
import unnamed.NumericStrings.stripWwwHost

@IgnoreExtraProperties
@Serializable
data class YarnLink(
    val header: Map<String, String> = emptyMap(),
    val imageUrl: String = "",
    val url: String = ""
) {
    /**
     * Has no backing field, so it is recomputed from url on every read.
     */
    val storeName: String
        get() = stripWwwHost(url)
}

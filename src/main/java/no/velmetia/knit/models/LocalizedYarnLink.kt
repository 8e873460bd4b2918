/*
 * Yarn link with header, image and target URL, from which a store name is derived.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.IgnoreExtraProperties
import kotlinx.serialization.Serializable
import unnamed.NumericStrings.stripWwwHost

@IgnoreExtraProperties
@Serializable
data class LocalizedYarnLink(
    val header: String = "",
    val imageUrl: String = "",
    val url: String = "",
) : java.io.Serializable {
    /**
     * Recomputed from url on every access through stripWwwHost.
     */
    val storeName: String
        get() = stripWwwHost(url)
}

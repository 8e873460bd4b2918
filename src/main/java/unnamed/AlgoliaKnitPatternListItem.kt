/*
 * Serializable search-result record for a knit pattern; every field except objectID has an empty
 * default, so input lacking those keys still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("no.velmetia.knit.viewmodels.domain.AlgoliaKnitPatternListItem")
data class AlgoliaKnitPatternListItem(
    val objectID: String,
    val SKU: String = "",
    val designerId: String = "",
    val versionIds: List<String> = emptyList(),
    val translations: Map<String, TranslatedPatternData> = emptyMap()
)

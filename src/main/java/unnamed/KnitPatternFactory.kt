package unnamed

import no.velmetia.knit.domain.KnitImage
import java.time.LocalDateTime

/**
 * A purchased pattern as the pattern list shows it, built under the Kotlin parameter names
 * PatternListViewModel uses; what a purchase does not carry is left empty.
 */
fun KnitPattern(
    id: String,
    title: String,
    designerId: String,
    designerName: String,
    images: List<KnitImage>,
    sku: String,
    purchasedAt: LocalDateTime?,
    version: String
): KnitPattern = KnitPattern(
    id, version, false, images, designerId, designerName, title, "", emptyList<Any>(), emptyList<Any>(),
    "", "", "", emptyList<Any>(), emptyList<Any>(), false, sku, emptyList<Any>(), null, emptyList<Any>(),
    purchasedAt, null, false
)

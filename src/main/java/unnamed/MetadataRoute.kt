package unnamed

import android.net.Uri
import no.velmetia.knit.domain.R

/** A shop section given by its metadata (a JSON string that MetadataScreen parses). */
object MetadataRoute : NavRoute("shop/metadata?metaData={metaData}", R.string.Shop, null, null) {
    // The JSON is encoded, so its characters survive as one query value.
    fun route(metaData: String) = "shop/metadata?metaData=" + Uri.encode(metaData)
}

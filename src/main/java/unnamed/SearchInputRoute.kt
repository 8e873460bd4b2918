package unnamed

import no.velmetia.knit.domain.R

/** The shop's search field screen. */
object SearchInputRoute : NavRoute("shop/search", R.string.Search, null, null)

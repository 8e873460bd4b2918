package unnamed

import no.velmetia.knit.domain.R

/** The shop's pattern search with its filters. */
object ShopHomeRoute : NavRoute("shop/home", R.string.Shop, null, null)

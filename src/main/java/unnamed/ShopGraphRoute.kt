package unnamed

import no.velmetia.knit.domain.R

/** The shop tab's start screen (the shop front). */
object ShopGraphRoute : NavRoute("shop/start", R.string.Shop, null, null)

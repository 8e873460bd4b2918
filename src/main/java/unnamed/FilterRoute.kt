package unnamed

import no.velmetia.knit.domain.R

/** The shop's filter sheet, opened on one filter screen (blank for the overview). */
object FilterRoute : NavRoute("shop/filter?initialScreen={initialScreen}", R.string.Filter, null, null) {
    // The screen goes by its constant's name, which the sheet reads back; none opens the overview.
    fun route(initialScreen: Enum<*>? = null) = "shop/filter?initialScreen=" + initialScreen?.name.orEmpty()
}

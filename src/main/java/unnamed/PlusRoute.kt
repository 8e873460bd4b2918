package unnamed

import no.velmetia.knit.domain.R

/** The Knit Plus page of the profile. */
object PlusRoute : NavRoute("profile/plus", R.string.Plus, null, null)

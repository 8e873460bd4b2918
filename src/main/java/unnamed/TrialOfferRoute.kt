package unnamed

import no.velmetia.knit.domain.R

/** The Plus offer with a trial, which the profile opens while a trial is available: PlusRoute's screen. */
object TrialOfferRoute : NavRoute(PlusRoute.route, R.string.Plus, null, null)

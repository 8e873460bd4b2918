package unnamed

import no.velmetia.knit.domain.R

/** The profile's page for the user's running subscription. */
object ManageSubscriptionRoute : NavRoute("profile/manageSubscription", R.string.ManageSubscription, null, null)

package unnamed

import no.velmetia.knit.domain.R

/** The Plus subscription screen, the one SubscriptionRoutes opens. */
object SubscriptionRoute : NavRoute(SubscriptionRoutes.route, R.string.Subscription, null, null)

package unnamed

import no.velmetia.knit.domain.R

/** The paywall without a trial, which the profile opens when no trial is left: SubscriptionRoute's screen. */
object PaywallRoute : NavRoute(SubscriptionRoute.route, R.string.UpgradeToPlus, null, null)

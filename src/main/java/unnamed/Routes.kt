package unnamed

import no.velmetia.knit.domain.R

/** Profile routes the profile screen opens by name. */
object Routes {
    /** The offline settings (download over cellular, what works offline), the profile's airplane-and-cottage row. */
    val PROFILE_SETTINGS: NavScreen = object : NavRoute(OfflineSyncRoute.route, R.string.PlusFeatureOfflineTitle, null, null) {}
}

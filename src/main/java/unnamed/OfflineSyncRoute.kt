package unnamed

/** The offline settings: download over cellular, and what works offline. */
object OfflineSyncRoute {
    const val route = "profile/offline"
}

package unnamed

/** The app settings. */
object SettingsRoute {
    const val route = "profile/settings"
}

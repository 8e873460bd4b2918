package unnamed

/** The app's version, the same that KnitApp reports to Crashlytics. */
object AppVersion {
    fun versionName(): String = "2.5.8"
}

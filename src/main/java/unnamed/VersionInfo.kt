package unnamed

/** The running app's version, set by MainActivity when it starts. */
object VersionInfo {
    private var name = ""
    private var code = 0

    fun setVersionName(versionName: String) {
        name = versionName
    }

    fun setVersionCode(versionCode: Int) {
        code = versionCode
    }
}

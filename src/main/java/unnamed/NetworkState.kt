package unnamed

/** What the screens know of the network, read through LocalNetworkState: ConnectivityObserver's status. */
data class NetworkState(val status: ConnectionStatus) {
    /** The default the Java callers build, Kotlin's default-arguments call (status left out: mask 1). */
    constructor(status: ConnectionStatus?, mask: Int, marker: Any?) : this(status ?: ConnectionStatus.Unavailable)

    fun isOnline() = status == ConnectionStatus.Available

    // isOnline under the name the pattern details and the storage tab read it by.
    val isConnected: Boolean get() = isOnline()
    // and the name the PDF editor's bottom bar reads it by.
    val value: Boolean get() = isOnline()
    // and the name the instruction reader's web view logs it by.
    val hasConnectivity: Boolean get() = isOnline()

    companion object {
        /** Compose's stability flags ($stable) under their R8 name, read by the Java callers. */
        @JvmField
        val b = 0
    }
}

package unnamed

/**
 * Takes the connection status that MainActivity reads from the system (its network callback and
 * networkStatusChecker) and hands it to ConnectivityObserver.
 */
class SyncManager {
    fun setOnline(online: Boolean) {
        setConnectionStatus(if (online) ConnectionStatus.Available else ConnectionStatus.Unavailable)
    }

    fun setConnectionStatus(status: ConnectionStatus) {
        ConnectivityObserver.update(status)
    }
}

package unnamed

/** Whether the device has a validated internet connection (NetworkStatusChecker, SyncManager). */
enum class ConnectionStatus {
    Available,
    Unavailable
}

/*
 * Checks connectivity once, after a one-second delay, and publishes Available or Unavailable to
 * the activity's sync manager.
 */
package no.velmetia.knit.activities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.delay
import unnamed.ConnectionStatus

suspend fun networkStatusChecker(
    connectivityManager: ConnectivityManager,
    mainActivity: MainActivity
) {
    delay(1000L)

    val network = connectivityManager.activeNetwork
    val activeNetwork = connectivityManager.getNetworkCapabilities(network)
    // This is true only when an active network reports internet capability and has also been
    // validated. No active network, or either capability missing, yields Unavailable.
    val networkCapabilities: Boolean =
        if (activeNetwork != null)
            activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    &&
                    activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        else
            false

    with(getSyncManagerOf(mainActivity)) {
        if (networkCapabilities)
            setConnectionStatus(ConnectionStatus.Available)
        else
            setConnectionStatus(ConnectionStatus.Unavailable)
    }
}

// The file's class would be LocalNetworkStateKt, the Java class that holds the local itself.
@file:JvmName("LocalNetworkStateCurrent")

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalNetworkStateKt's composition local as the Kotlin screens read it (LocalNetworkState.current). */
@Suppress("UNCHECKED_CAST")
val LocalNetworkState: ProvidableCompositionLocal<NetworkState>
    get() = LocalNetworkStateKt.LocalNetworkState.real() as ProvidableCompositionLocal<NetworkState>

package unnamed

import kotlin.Unit
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** Starts the process-wide Koin container; the block configures it before it is used. */
object KoinStarter {
    fun start(configure: KoinAppDeclaration.() -> Unit): KoinAppDeclaration {
        // One app start per process on a device; a host that creates the app again in the same
        // process (Robolectric, for each test) gets a new container instead of Koin's
        // "already started" error.
        stopKoin()
        return startKoin(configure)
    }
}

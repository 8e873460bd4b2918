package unnamed

import kotlin.Unit
import org.koin.core.context.startKoin

/** Starts the process-wide Koin container; the block configures it before it is used. */
object KoinStarter {
    fun start(configure: KoinAppDeclaration.() -> Unit): KoinAppDeclaration = startKoin(configure)
}

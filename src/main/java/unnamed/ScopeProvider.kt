package unnamed

import org.koin.core.Koin
import org.koin.core.module.Module
import unnamed.bridge.Bridges

/** Loads the app's modules into the running Koin container. */
object ScopeProvider {
    // The modules come from the decompiled module builder, which stands for a Koin Module.
    fun loadModules(koin: Koin, modules: List<Any>) {
        koin.loadModules(modules.map { Bridges.real<Module>(it) })
    }
}

package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import timber.log.Timber

/**
 * First step of the app start, before Koin. The app logs through Timber (see Logger), which prints
 * nothing until a tree is planted; a debuggable build gets the debug tree.
 */
object AppSetup {
    fun initialize(context: Context) {
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // Planted once, even if the app start runs again in the same process.
        if (debuggable && Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}

package unnamed

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger

/** Koin's Android settings: its log goes to Logcat, and the app context is what androidContext() gives. */
object KoinSetup {
    fun logger(koinApp: KoinAppDeclaration) {
        koinApp.androidLogger()
    }

    fun androidContext(koinApp: KoinAppDeclaration, context: Context) {
        koinApp.androidContext(context)
    }
}

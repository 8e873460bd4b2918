package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates handlers and dispatchers for the Android main looper.
 */
object MainThreadPoster {
    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val mainDispatcher: Dispatcher? = runCatching {
        HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @JvmStatic
    fun createDispatcher(handler: Handler, name: String?): Dispatcher {
        return HandlerDispatcher(handler, name)
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // Handler.createAsync is looked up by reflection; a failed lookup falls back to a plain
            // handler, and a failed call throws from here.
            try {
                val method = Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java)
                return method.invoke(null, looper) as Handler
            } catch (ignored: NoSuchMethodException) {
            }
        }

        return Handler(looper)
    }
}

package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import java.lang.reflect.InvocationTargetException

object WindowBoundsHelper : WindowBoundsProvider {
    /**
     * Gets window bounds for the given [activity] from the configuration's window configuration,
     * falling back to [FallbackWindowBoundsHelper] when it cannot be read via reflection
     *
     * @return window [Rect], containing set of values with window size
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            // The bounds are copied into a new Rect, so callers never share or mutate the instance
            // held by the configuration.
            Configuration::class.java.getDeclaredField("windowConfiguration").apply { isAccessible = true }
                .get(configuration)
                .let { windowConfiguration ->
                    windowConfiguration::class.java.getDeclaredMethod("getBounds")
                        .invoke(windowConfiguration) as Rect
                }
                .let { bounds -> Rect(bounds) }
        } catch (e: Exception) {
            // Only reflection failures fall back. Any other exception, such as a failed cast to
            // Rect, propagates.
            when (e) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> FallbackWindowBoundsHelper.getWindowBounds(activity)
                else -> throw e
            }
        }
    }
}

/*
 * Computes the window rectangle an activity occupies, including system bars and display cutout
 * areas. It first reads the app bounds, or the window bounds in multi-window mode, from the
 * configuration's hidden window configuration by reflection. If that lookup fails, it falls back
 * to a helper. Outside multi-window mode, it then widens each edge by the navigation bar height or
 * a cutout safe inset, but only when that edge sits exactly that far from the real display size.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.view.DisplayCutout
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

/** [WindowBoundsProvider] based on reflection looking for `WindowConfiguration`. */
object DisplayBoundsResolver : WindowBoundsProvider<Activity> {
  @SuppressWarnings("PrivateApi")
  override fun getVisibleBounds(activity: Activity): Rect {
    val bounds = Rect()
    val configuration = activity.resources.configuration
    try {
      val windowConfigField: Field =
        Configuration::class.java.getDeclaredField("windowConfiguration")
      windowConfigField.isAccessible = true
      val windowConfig: Any = windowConfigField[configuration]
      if (activity.isInMultiWindowMode) {
        bounds.set(
          windowConfig::class.java.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect
        )
      } else {
        bounds.set(
          windowConfig::class.java.getDeclaredMethod("getAppBounds").invoke(windowConfig) as Rect
        )
      }
    } catch (e: Exception) {
      // Only reflection failures use the fallback bounds. Any other exception propagates to the
      // caller, such as a ClassCastException from a cast to Rect.
      when (e) {
        is NoSuchFieldException,
        is NoSuchMethodException,
        is IllegalAccessException,
        is InvocationTargetException -> WindowInsetsHelper.fallbackBounds(activity, bounds)
        else -> throw e
      }
    }

    // Get maximum bounds
    val defaultDisplay = activity.windowManager.defaultDisplay
    val point = Point()
    defaultDisplay.getRealSize(point)
    if (!activity.isInMultiWindowMode) {
      val navigationBarHeight = WindowInsetsHelper.navigationBarHeight(activity)
      // Example: with a real size of 1080x2400, a bounds bottom of 2274 and a 126 px bar, 2274 +
      // 126 = 2400, so bottom becomes 2400. Only the first matching edge is adjusted.
      if (bounds.bottom + navigationBarHeight == point.y) {
        // Navigation bar on bottom
        bounds.bottom += navigationBarHeight
      } else if (bounds.right + navigationBarHeight == point.x) {
        // Navigation bar on right
        bounds.right += navigationBarHeight
      } else if (bounds.left == navigationBarHeight) {
        // Navigation bar on left
        bounds.left = 0
      }
    }
    if (bounds.width() < point.x || bounds.height() < point.y) {
      // Account for cut out bounds
      if (!activity.isInMultiWindowMode) {
        val cutout: DisplayCutout? = WindowInsetsHelper.cutoutOf(defaultDisplay)
        if (cutout != null) {
          if (bounds.left == cutout.safeInsetLeft) {
            // Cutout on left
            bounds.left = 0
          }
          if (point.x - bounds.right == cutout.safeInsetRight) {
            // Cutout on right
            bounds.right += cutout.safeInsetRight
          }
          if (bounds.top == cutout.safeInsetTop) {
            // Cutout on top
            bounds.top = 0
          }
          if (point.y - bounds.bottom == cutout.safeInsetBottom) {
            // Cutout on bottom
            bounds.bottom += cutout.safeInsetBottom
          }
        }
      }
    }

    return bounds
  }
}

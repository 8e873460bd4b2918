package unnamed

import android.content.res.Resources
import androidx.window.core.layout.WindowSizeClass

/** Screen classes for layout and orientation decisions. */
object ScreenSize {
    /** A tablet is a screen whose smallest width is at least 600 dp. */
    fun isTablet(resources: Resources): Boolean = resources.configuration.smallestScreenWidthDp >= 600
}

/** A tablet window is at least 600 dp wide, the width ScreenSize.isTablet counts. */
fun isTablet(windowSizeClass: WindowSizeClass): Boolean =
    windowSizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND)

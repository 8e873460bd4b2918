package unnamed

import android.content.res.Resources

/** Screen classes for layout and orientation decisions. */
object ScreenSize {
    /** A tablet is a screen whose smallest width is at least 600 dp. */
    fun isTablet(resources: Resources): Boolean = resources.configuration.smallestScreenWidthDp >= 600
}

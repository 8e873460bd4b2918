@file:JvmName("SizeClassKt")

package unnamed

import androidx.window.core.layout.WindowSizeClass

/** Whether the window is at least medium wide (600 dp): the layouts that put things side by side. */
fun isWide(sizeClass: WindowSizeClass): Boolean = sizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND)

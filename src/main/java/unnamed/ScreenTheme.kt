package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The window's size class, which the main content's screens lay out by. */
typealias ScreenTheme = WindowSizeClass

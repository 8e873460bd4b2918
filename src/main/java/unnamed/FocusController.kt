package unnamed

import androidx.compose.ui.focus.FocusManager

/** The focus manager (LocalFocusManager) under the name the screens' handlers take it by. */
typealias FocusController = FocusManager

package unnamed

import androidx.compose.material.SnackbarHostState

/** The host state a material Scaffold hands its snackbar slot (ProjectTopBarOverlay). */
typealias SnackbarState = SnackbarHostState

package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * The new project screen's bottom sheet under the name its sheet callbacks take it by: saving,
 * discarding, cancelling or adding from the stash ends with the sheet hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
typealias KnittingProjectHelper = ModalBottomSheetState

/** Hides the sheet after a cancel, discard, reload or draft save. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun KnittingProjectHelper.setFirstLoad() = hide()

/** Hides the sheet after a needle or yarn was added to or removed from the project. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun KnittingProjectHelper.updateProject() = hide()

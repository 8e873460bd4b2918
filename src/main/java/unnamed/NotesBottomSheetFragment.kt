/*
 * Shows a bottom sheet dialog whose layout hosts a ComposeView with the notes editor for one user
 * and project. When the view is created, it reads both IDs from the fragment arguments, then sets
 * themed Compose content with a NotesViewModel. A FocusRequester is shared between
 * NotesInBottomSheet and a one-time effect. That effect loads the note, then focuses the input and
 * shows the keyboard after short pauses.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.Unit
import no.velmetia.knit.domain.R

class NotesBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_notes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are required. A missing userId or projectId throws
        // IllegalArgumentException before any Compose content is set.
        val userId = arguments?.getString("userId")
            ?: throw IllegalArgumentException("Missing argument 'userId'")
        val projectId = arguments?.getString("projectId")
            ?: throw IllegalArgumentException("Missing argument 'projectId'")

        // The !! throws a NullPointerException if the inflated layout has no view with this id.
        val composeView = view.findViewById<ComposeView>(R.id.notesInBottomSheetComposeView)!!
        composeView.setContent {
            KnitTheme {
                AppSurface {
                    val viewModel: NotesViewModel = viewModel()
                    // Remembered so that the same FocusRequester passed to NotesInBottomSheet is
                    // the one focused below across recompositions.
                    val focusRequester = remember { FocusRequester() }
                    val keyboardController = LocalSoftwareKeyboardController.current
                    // Focus changes from the input field are ignored here.
                    NotesInBottomSheet(
                        onInputFieldFocusChanged = {},
                        notesViewModel = viewModel,
                        projectId = projectId,
                        userId = userId,
                        focusRequester = focusRequester
                    )
                    // Keyed on Unit, so the effect runs once while this content stays composed.
                    // Blank IDs skip loading, but focusing and showing the keyboard still happen.
                    LaunchedEffect(Unit) {
                        if (userId.isNotBlank() && projectId.isNotBlank()) {
                            viewModel.loadNote(
                                userId,
                                projectId
                            )
                        }
                        // Wait for the sheet to settle before focusing and showing the keyboard
                        kotlinx.coroutines.delay(100L)
                        focusRequester.requestFocus()
                        // This second pause lets focus land before the keyboard is requested. If
                        // no keyboard controller is available, nothing is shown.
                        kotlinx.coroutines.delay(50L)
                        keyboardController?.show()
                    }
                }
            }
        }
    }
}

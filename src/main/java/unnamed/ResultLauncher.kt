package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/** A launcher of another activity whose result comes back to the composition (the sign-in launcher). */
typealias ResultLauncher<I> = ManagedActivityResultLauncher<I, ActivityResult>

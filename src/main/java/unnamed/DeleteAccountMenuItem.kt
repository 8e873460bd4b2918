package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit
import unnamed.bridge.javaComposer

/** The delete-account row (ProfileMenuItemsKt.deleteAccountMenuItem) for the Kotlin screens. */
@Composable
fun deleteAccountMenuItem(onClick: () -> Unit) {
    ProfileMenuItemsKt.deleteAccountMenuItem(onClick, javaComposer, 0)
}

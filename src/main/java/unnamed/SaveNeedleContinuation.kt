/*
 * Runs the save callback in a new coroutine on the IO dispatcher in the caller's scope, passing
 * along the edit flag and the needle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.Needle
import kotlin.Unit

internal fun CoroutineScope.launchSave(
    onSave: (isEdit: Boolean, needle: Needle) -> Unit,
    editing: Boolean,
    needle: Needle,
) {
    launch(Dispatchers.IO) {
        onSave(editing, needle)
    }
}

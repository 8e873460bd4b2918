/*
 * Click handler that passes the group's id and its key, wrapped in GroupKey, to onSelect.
 */
package unnamed

import kotlin.Unit

class NeedleClickCallback(
    private val onSelect: (NeedleGroupSelection) -> Unit,
    private val group: NeedleGroup,
) : () -> Unit {
    override fun invoke() {
        onSelect(NeedleGroupSelection(group.id(), GroupKey(group.key())))
    }
}

/*
 * Lays out the editing controls for one needle row inside a full-width column with horizontal
 * padding. Interchangeable needles get a combined size-and-length selector, and its confirmation
 * reaches onUpdate through NeedleEditCallback. Every other type gets a quantity selector that
 * starts from the row's quantity. Both callbacks are remembered, so they are rebuilt only when
 * their keys change.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.models.NeedleType
import kotlin.Unit

@Composable
fun NeedleRowContent(
    row: NeedleRowItem,
    needle: Needle,
    onUpdate: (Needle, Any?, String, Double?) -> Unit,
    sortByName: BooleanState
) {
    // Used only as the gap above the selector.
    val tonalElevation = 16.dp
    val contentPadding = 16.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = contentPadding
            )
    ) {
        VerticalSpacer(tonalElevation)

        // Interchangeable needles get the dual (size + length) selector
        val needleSize = row.item().type
        if (needleSize == NeedleType.interchangeable) {
            SizeAndLengthSelector(
                needle = needle,
                onSizeConfirmed = remember(onUpdate, needle) { NeedleEditCallback(onUpdate, needle) }
            )
            // Returning early stops the quantity selector from also being drawn for
            // interchangeable needles.
            return@Column
        }

        // Otherwise fall back to single quantity selector
        val qty: Int = row.quantity()

        val sortDesc: BooleanState = sortByName

        QuantitySelector(
            quantity = qty,
            onQuantityChange = remember(row, needle, onUpdate) {
                NeedleQuantityCallback(row, needle, onUpdate, sortDesc)
            }
        )

    }
}

/**
 * Adapts a confirmed size and length to onUpdate, always passing null as its second argument.
 */
class NeedleEditCallback(
    private val onUpdate: (Needle, Any?, String, Double?) -> Unit,
    private val needle: Needle,
) : (String, Double?) -> Unit {
    override fun invoke(size: String, length: Double?) {
        onUpdate(needle, null, size, length)
    }
}

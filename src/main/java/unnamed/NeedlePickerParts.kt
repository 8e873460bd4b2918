package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.models.NeedleType
import kotlin.Unit

// The project's needle picker (ChooseNeedleFromStorageSheet.kt): the stash's types, then a type's
// needles, then the size and length (interchangeable needles) or the quantity of the one chosen.

/** The needle type of a group on the type list. */
val NeedleGroup.type: NeedleType get() = key as NeedleType

/** The picker's top bar: its title, lifted once the list scrolls. */
@Composable
fun KnitTopBar(title: String, scrollState: () -> Int) = KnitTopBar(title = title, animate = true, scrollOffset = scrollState)

/**
 * A type's needles as the picker lists them (NeedlesListing): a group tapped opens it (onSort), a
 * needle tapped is chosen with its size and length or its quantity and handed on.
 */
@Composable
fun NeedlesListing(
    restrictToNeedleType: NeedleType,
    onBack: () -> Unit,
    pulledFilter: NeedleFilter?,
    onSort: (NeedleFilter) -> Unit,
    onNeedleSelected: (Needle, Int?, String?, Double?) -> Unit,
    closeAfterSelection: Boolean,
) {
    val context = LocalContext.current
    var chosen by remember { mutableStateOf<NeedleWithUsage?>(null) }
    val current = chosen
    if (current == null) {
        NeedlesListing(
            onBackClicked = onBack,
            listForType = restrictToNeedleType,
            sortBy = pulledFilter,
            showNeedleGrouping = false,
            onShowByGrouping = onSort,
            onNeedleClicked = { item, _, _ -> chosen = item },
        )
        return
    }
    val afterSelection = { if (closeAfterSelection) chosen = null }
    Column(Modifier.padding(16.dp)) {
        TitleText(current.needle.name?.takeIf { it.isNotBlank() } ?: needleTypeName(restrictToNeedleType, context))
        VerticalSpacer(16.dp)
        if (restrictToNeedleType == NeedleType.interchangeable) {
            SizeAndLengthSelector(current.needle) { size, length ->
                onNeedleSelected(current.needle, null, size, length)
                afterSelection()
            }
        } else {
            QuantitySelector(1) { quantity ->
                onNeedleSelected(current.needle, quantity, current.needle.sizes.firstOrNull(), current.needle.lengths.firstOrNull())
                afterSelection()
            }
        }
    }
}

/*
 * Shows a pluralised count for a needle group. The wording depends on the current sort key and on
 * whether the needle type has sizes or lengths.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.NeedleType

@Composable
fun NeedleCountLabel(group: NeedleGroup, type: NeedleType, sortByName: BooleanState) {
    // Remembered per group, so count() is called again here only when group changes.
    val num = remember(group) { group.count() }

    // Nothing is drawn when the count is zero. For example, when sorting by length with three
    // entries, the SizesPlural form for 3 is shown.
    if (readSortField(sortByName) == NeedleSortKey.needleLength && num > 0 && NeedleType.typesWithSize().contains(type)){
        BodyMediumNumberText(text = pluralStringResource(R.plurals.SizesPlural, num, group.count()))
    } else if (readSortField(sortByName) == NeedleSortKey.needleSize && num > 0 && NeedleType.typesWithLengths().contains(type)){
        BodyMediumNumberText(text = pluralStringResource(R.plurals.LengthPlural, num, group.count()))
    } else if (num > 0) {
        // Otherwise show the variant count
        BodyMediumNumberText(text = pluralStringResource(R.plurals.VariantPlural, num, group.count()))
    }

}

@file:JvmName("GridItemModifiers")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The grid's outer margin falls on its edge columns: the first column's card gets [padding] at its
 * start, the last column's at its end (the grid's spacing separates the others). Index 4 of a
 * 2-column grid is column 0, so it gets the start margin.
 */
fun Modifier.gridItemPadding(index: Int, padding: Dp, columns: Int): Modifier {
    val column = index % columns
    return padding(
        start = if (column == 0) padding else Dp(0f),
        end = if (column == columns - 1) padding else Dp(0f)
    )
}

/** The same for the Java files, which pass the padding as a float of dp. */
@JvmName("gridItemPadding")
fun Modifier.gridItemPaddingOfDp(index: Int, padding: Float, columns: Int): Modifier = gridItemPadding(index, Dp(padding), columns)

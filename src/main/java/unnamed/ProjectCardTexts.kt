package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/** The project card's texts in the theme's styles, for TextComponents' default-argument entries. */
object ProjectCardTexts {
    const val TITLE = 0
    const val TITLE1 = 1
    const val BODY = 2
    const val LABEL = 3

    /** The text in its color and style; maxLines 0 means no limit. Longer text ends in an ellipsis. */
    @JvmStatic
    @Composable
    fun text(modifier: Modifier?, text: String, color: Long, maxLines: Int, kind: Int) {
        val style = when (kind) {
            TITLE -> AppTheme.typography.title3()
            TITLE1 -> AppTheme.typography.title4()
            BODY -> AppTheme.typography.body1()
            else -> AppTheme.typography.label()
        }
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
            style = style,
        )
    }
}

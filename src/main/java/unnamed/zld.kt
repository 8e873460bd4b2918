package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** R8 name of the app's text composables; Q is a line of body text in the given colour (the segmented button's labels). */
object zld {
    @JvmStatic
    @Composable
    fun Q(modifier: Modifier? = null, text: String, color: Long) =
        body1(modifier = modifier ?: Modifier, text = text, color = Color(color.toULong()))

    /** A small line of text in the error colour (a PDF file row's error message). */
    @JvmStatic
    @Composable
    fun J0(text: String, modifier: Modifier? = null, color: Long = 0L, textAlign: Int = 0, maxLines: Int = Int.MAX_VALUE, style: Any? = null) =
        bodySmall(text = text, modifier = modifier ?: Modifier, color = androidx.compose.material.MaterialTheme.colors.error)

    /** A line of body text; color is a packed Color (the subscription screen's feature and price lines). */
    @JvmStatic
    @Composable
    fun L(text: String, modifier: Modifier? = null, color: Long = AppTheme.colors.textPrimary().value.toLong(), textAlign: Any? = null,
        style: Any? = null) = body1(modifier = modifier ?: Modifier, text = text, color = Color(color.toULong()))

    /** A bold line of body text (a subscription card's headline). */
    @JvmStatic
    @Composable
    fun E0(text: String, modifier: Modifier? = null, color: Long = 0L, textAlign: Any? = null, style: Any? = null, lineHeight: Long = 0L,
        maxLines: Int = Int.MAX_VALUE, overflow: Int = 0) =
        body1(modifier = modifier ?: Modifier, text = text, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)

    /** A small label (the discount badge's text). */
    @JvmStatic
    @Composable
    fun A0(modifier: Modifier? = null, text: String, textAlign: Any? = null, color: Long = 0L) =
        bodySmall(text = text, modifier = modifier ?: Modifier)
}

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
}

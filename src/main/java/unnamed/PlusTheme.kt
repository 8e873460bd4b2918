package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit

/** The theme the Plus screens are drawn in: the app theme, as the subscription activity uses it. */
@Composable
fun PlusTheme(content: @Composable () -> Unit) = AppTheme(content = content)

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A pattern's guide text under its section (the needle and yarn guides). */
@Composable
fun GuideText(text: String) {
    body1(text = text, modifier = Modifier.padding(horizontal = 16.dp))
}

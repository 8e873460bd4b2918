/*
 * Builds the support contact screen. It has a top bar titled with the chat string, whose back
 * arrow calls onBackButtonClicked. Below the bar sits one menu section, padded 16 dp, that holds
 * the chat and email rows.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import kotlin.Unit

/** How to reach support: the chat and email rows. */
@Composable
fun ContactScreen(onBackButtonClicked: () -> Unit) {
    val context = LocalContext.current
    KnitSurface(
        modifier = Modifier.statusBarsPadding(),
        topBar = { KnitTopBar(onNavigationClick = onBackButtonClicked, title = stringResource(R.string.ChatWithUs)) },
    ) {
        Column(Modifier.padding(16.dp)) {
            MenuSection {
                // The rows are built from the screen's context, and drawMenuItems runs as their
                // member inside the section's content.
                with(MenuChatEmailItems(context)) { drawMenuItems() }
            }
        }
    }
}

/*
 * Draws the help screen's top bar with a localized title and forwards the navigation-icon tap to
 * the supplied back callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import no.velmetia.knit.domain.R
import kotlin.Unit

class HelpTitleContent(private val onBackClicked: () -> Unit) {
    @Composable
    fun drawTitle() {
        val title = stringResource(R.string.Help)
        KnitTopBar(
            onNavigationClick = onBackClicked,
            title = title
        )
    }
}

/*
 * Shows the about screen inside the app's surface: a top bar whose navigation button calls
 * onBackButtonClicked, then one padded column with the external link items, a 16 dp gap and the
 * version name.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import kotlin.Unit

/** About the app: its links (web page, Instagram, privacy policy, terms) and its version. */
@Composable
fun InfoScreen(onBackButtonClicked: () -> Unit, onCloseClicked: () -> Unit) {
    // Status bar padding keeps the top bar below the system bar.
    KnitSurface(
        modifier = Modifier.statusBarsPadding(),
        topBar = { KnitTopBar(onNavigationClick = onBackButtonClicked, title = stringResource(R.string.Info)) },
    ) {
        Column(Modifier.padding(16.dp)) {
            externalLinkMenuItems()
            VerticalSpacer(16.dp)
            KnitVersionName()
        }
    }
}

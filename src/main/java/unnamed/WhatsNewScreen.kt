/*
 * Shows a top bar titled with the NewVersionHeadline string, whose back button calls
 * onBackButtonClicked, above a column padded 16 dp that holds KnitVersionName.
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

/** What changed in this version: the version it is about. */
@Composable
fun WhatsNewScreen(onBackButtonClicked: () -> Unit) {
    // The back button appears because onNavigationClick is given and KnitTopBar's showBackButton
    // defaults to true; statusBarsPadding keeps the surface below the status bar.
    KnitSurface(
        modifier = Modifier.statusBarsPadding(),
        topBar = { KnitTopBar(onNavigationClick = onBackButtonClicked, title = stringResource(R.string.NewVersionHeadline)) },
    ) {
        Column(Modifier.padding(16.dp)) {
            KnitVersionName()
        }
    }
}

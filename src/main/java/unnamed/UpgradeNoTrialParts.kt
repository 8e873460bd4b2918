package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import kotlin.Unit

// The pieces UpgradeNoTrialScreen calls by names the other screens do not use.

/** One line of the Plus feature list: a check mark, then the feature's text. */
@Composable
fun SubscriptionFeature(content: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(R.drawable.ic_check_24px), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        content()
    }
}

/** A full screen keeps clear of the system bars. */
fun Modifier.windowPadding(): Modifier = systemBarsPadding()

/** The top bar with only its back arrow (the left icon). */
@Composable
fun KnitTopBar(onLeftIconClicked: () -> Unit) = KnitTopBar(onNavigationClick = onLeftIconClicked)

/** primaryButton with its text named label. */
@Composable
fun primaryButton(label: String, onClick: () -> Unit, modifier: Modifier) =
    primaryButton(text = label, onClick = onClick, modifier = modifier)

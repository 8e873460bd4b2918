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

/** The running subscription: it is managed in the app store, which the one row opens. */
@Composable
fun ManageSubscriptionScreen(onBackButtonClicked: () -> Unit, onOpenPlayStoreSubscriptions: () -> Unit) {
    KnitSurface(
        modifier = Modifier.statusBarsPadding(),
        topBar = { KnitTopBar(onNavigationClick = onBackButtonClicked, title = stringResource(R.string.ManageSubscription)) },
    ) {
        Column(Modifier.padding(16.dp)) {
            MenuSection {
                MenuItem(
                    title = stringResource(R.string.SubscriptionBoughtInAppStore),
                    trailingIcon = R.drawable.ic_angle_right,
                    onClick = onOpenPlayStoreSubscriptions,
                )
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import kotlin.Unit
import unnamed.bridge.javaComposer

/** The running subscription: what was bought and since when, managed in the app store, which its row opens. */
@Composable
fun ManageSubscriptionScreen(onBackButtonClicked: () -> Unit, onOpenPlayStoreSubscriptions: () -> Unit) {
    KnitSurface(
        modifier = Modifier.statusBarsPadding(),
        topBar = { KnitTopBar(onNavigationClick = onBackButtonClicked, title = stringResource(R.string.ManageSubscription)) },
    ) {
        // The bought subscription (SubscriptionManager, filled by the billing client) is shown
        // with its manage row; until one is known, the row to the store alone.
        val purchased = SubscriptionManager.uiState.collectAsState().value.purchasedSubscription
        Column(Modifier.padding(16.dp)) {
            if (purchased != null) {
                ActiveSubscriptionScreenKt.ActiveSubscriptionScreenContent(onOpenPlayStoreSubscriptions, purchased, LocalContext.current,
                    javaComposer, 0)
            } else {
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
}

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.revenuecat.purchases.Package
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import kotlin.Unit

/**
 * Knit Plus without a trial: the store's packages as cards, the tapped one selected
 * (SubscriptionManager keeps the choice), and a button that hands the selected package to
 * onPurchaseSubscription.
 */
@Composable
fun SubscriptionScreen(onBackButtonClicked: () -> Unit, onPurchaseSubscription: (Package) -> Unit) {
    val viewState by SubscriptionManager.instance.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) {
        SubscriptionManager.instance.loadOfferings()
    }
    KnitSurface(
        modifier = Modifier.statusBarsPadding(),
        topBar = { KnitTopBar(onNavigationClick = onBackButtonClicked, title = stringResource(R.string.UpgradeToPlus)) },
    ) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            when (val packages = viewState.packages) {
                is UIState.Success -> {
                    packages.data.forEach { pack ->
                        SubscriptionCard(packageToPurchase = pack, selected = pack == viewState.selectedSubscription) {
                            SubscriptionManager.instance.selectSubscription(it)
                        }
                        Spacer(Modifier.height(8.dp))
                    }
                    Spacer(Modifier.height(16.dp))
                    val selected = viewState.selectedSubscription
                    PrimaryButton(
                        text = stringResource(R.string.UpgradeToPlus),
                        onClick = { selected?.let(onPurchaseSubscription) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = selected != null,
                    )
                }
                is UIState.Error -> Text(stringResource(R.string.UnableToShowSubscriptions))
                else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
            }
        }
    }
}

/*
 * Shows subscription offerings from the shared SubscriptionManager. The screen collects its
 * uiState, asks for offerings once on entry and passes the state to a content composable. That
 * composable shows cards with a reload button, nothing, an error text or a spinner, based on the
 * packages UIState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import no.velmetia.knit.models.UIState
import kotlin.Unit

@Composable
fun ShowAllSubscriptionsScreen(onBackClicked: () -> Unit) {
    // Collection runs only while the lifecycle is at least started, and each new value recomposes
    // this screen.
    val state by SubscriptionManager.instance.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once when the screen enters composition, not on recomposition.
    // Leaving and coming back runs it again.
    LaunchedEffect(Unit) {
        SubscriptionManager.instance.loadOfferings()
    }

    ShowAllSubscriptionsContent(onBackClicked, state)
}

@Composable
fun ShowAllSubscriptionsContent(onBackClicked: () -> Unit, viewState: BuySubscriptionViewState) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            KnitTopBar(
                title = "Subscriptions",
                onBackClick = onBackClicked
            )
        }
    ) {
        // padding(it) applies the Scaffold's inner padding so content clears the top bar, then a
        // 16dp margin follows inside the filled area.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(it)
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // Binding packages to a local lets the Success branch smart-cast and read data.
            when (val state = viewState.packages) {
                is UIState.Success -> {
                    // Cards are shown with selected false and an empty callback, so tapping one
                    // does nothing. An 8dp spacer follows every card including the last, so 24dp
                    // sits above Reload.
                    state.data.forEach { p ->
                        SubscriptionCard(
                            packageToPurchase = p,
                            selected = false, // Never selected in this list
                        ) {
                            //Nothing
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    Spacer(modifier = Modifier.height(16.dp))

                    // Calls loadOfferings again, and the result arrives through the uiState
                    // collected above.
                    PrimaryButton(
                        text = "Reload",
                        onClick = {
                            SubscriptionManager.instance.loadOfferings()
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                is UIState.Empty -> {
                    // Nothing
                }

                is UIState.Error -> {
                    // Shows a fixed message, and no detail from the error is displayed.
                    Text(
                        "No subscriptions available",
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }

                is UIState.Loading -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // While loading, a spinner is centred in the full area.
                    CircularProgressIndicator()
                }
            }
        }
    }
}

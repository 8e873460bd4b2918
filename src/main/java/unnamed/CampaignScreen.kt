package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * Redeems a campaign code (GiftcardViewModel.redeemCampaignCode), starting from the code a link
 * carries. Redeeming needs a user, so it runs through loginRequiredFeatureClicked; a code with a
 * free pattern then calls onNavigateToLibrary. The plain form of GiftcardsScreen, which draws the
 * same job with the coupon list and sheets and replaces this once it compiles.
 */
@Composable
fun CampaignScreen(
    campaignCode: String? = null,
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    loginRequiredFeatureClicked: ((KnitUser) -> Unit) -> Unit,
    onNavigateToLibrary: () -> Unit,
    viewModel: GiftcardViewModel = viewModel(),
    counterListState: CounterListState = koinInject(),
) {
    var code by remember(campaignCode) { mutableStateOf(campaignCode.orEmpty()) }
    val state by viewModel.giftcards.collectAsStateWithLifecycle()
    Column(modifier) {
        topBar()
        Column(Modifier.padding(16.dp)) {
            OutlinedTextField(
                value = code,
                onValueChange = { code = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.EnterCode)) },
                singleLine = true,
            )
            VerticalSpacer(16.dp)
            PrimaryButton(
                text = stringResource(R.string.Redeem),
                onClick = {
                    loginRequiredFeatureClicked { _ ->
                        viewModel.redeemCampaignCode(code, counterListState.language, onNavigateToLibrary)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                isLoading = state is UIState.Loading,
                enabled = code.isNotBlank(),
            )
            VerticalSpacer(16.dp)
            when (state) {
                is UIState.Success -> Text(stringResource(R.string.CouponRedeemedPatternAdded))
                is UIState.Error -> Text(stringResource(R.string.CouldNotRedeemCampaignCode))
                else -> {}
            }
        }
    }
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Unit

/** The name the profile graph calls for the gift cards screen (GiftcardsScreen), opened with a campaign code. */
@Composable
fun CampaignScreen(
    campaignCode: String? = null,
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    loginRequiredFeatureClicked: ((KnitUser) -> Unit) -> Unit,
    onNavigateToLibrary: () -> Unit,
) = GiftcardsScreen(campaignCode, topBar, modifier, loginRequiredFeatureClicked, onNavigateToLibrary)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import no.velmetia.knit.domain.R
import kotlin.Unit

/**
 * The offline settings: what offline access gives, the switch that lets offline downloads use
 * cellular data (saved in the user's preferences), and the row that downloads everything for
 * offline use now (onForceDownloadForOffline, a Plus feature).
 */
@Composable
fun OfflineSyncScreen(
    onBackButtonClicked: () -> Unit,
    onNavigateTo: (NavScreen) -> Unit,
    onForceDownloadForOffline: () -> Unit,
    viewModel: OfflineSettingsViewModel = viewModel(),
) {
    val downloadOverCellular by viewModel.downloadOverCellular.collectAsStateWithLifecycle()
    KnitSurface(
        modifier = Modifier.statusBarsPadding(),
        topBar = { KnitTopBar(onNavigationClick = onBackButtonClicked, title = stringResource(R.string.PlusFeatureOfflineTitle)) },
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.PlusFeatureOfflineDescription))
            VerticalSpacer(16.dp)
            MenuSection {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.OfflineSettingsEnableDownloadOverCellular), Modifier.weight(1f))
                    Switch(checked = downloadOverCellular, onCheckedChange = viewModel::setDownloadOverCellular)
                }
            }
            VerticalSpacer(16.dp)
            MenuSection {
                with(ForceDownloadItem(onForceDownloadForOffline)) { drawForceDownload() }
            }
        }
    }
}

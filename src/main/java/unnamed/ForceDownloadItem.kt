/*
 * Renders one help-menu row with a string-resource label, a trailing angle icon and no secondary
 * text, and calls the injected offline-download callback when tapped.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import no.velmetia.knit.domain.R
import kotlin.Unit

class ForceDownloadItem(
    private val onForceDownloadForOffline: () -> Unit,
) {
    @Composable
    fun ColumnScope.drawForceDownload() {
        menuItem(
            stringResource(R.string.ForceDownloadForOffline),
            null,
            icon = R.drawable.ic_angle_right,
            onClick = onForceDownloadForOffline,
        )
    }

}

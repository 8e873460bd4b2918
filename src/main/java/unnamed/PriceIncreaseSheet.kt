package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Unit
import no.velmetia.knit.domain.R

/**
 * The one-time notice about the Knit Plus price increase. Showing it sets the preference flag, so
 * it is not shown again until Labs resets the flag.
 */
@Composable
fun PriceIncreaseSheet(onClose: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(Unit) { UserPreferencesStore(context).setPriceIncreaseNotifShown(true) }
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.PriceIncreaseTitle), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.PriceIncreaseBody), style = MaterialTheme.typography.bodyMedium)
        Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.OK)) }
    }
}

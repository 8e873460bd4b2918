package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import android.widget.Toast
import no.velmetia.knit.domain.R
import kotlin.Unit

// The year filter's colours: the selected year's text and border, the others' text.
val SelectedFilterColor = Color(0xFF4A77A9)
val UnselectedFilterTextColor = Color(0xFF757575)

/** A year of the see-all filter row. */
@Composable
fun FilterButton(onClick: () -> Unit, text: String, textColor: Color, backgroundColor: Color, horizontalPadding: Dp) {
    Text(
        text = text,
        color = textColor,
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = 8.dp),
    )
}

/** The see-all screen's top bar: back button and title. */
@Composable
fun KnitTopAppBar(onBack: () -> Unit, showBackButton: Boolean, showDivider: Boolean, scrollOffset: () -> Int, title: String) {
    KnitTopBar(
        onNavigationClick = if (showBackButton) onBack else null,
        animate = showDivider,
        scrollOffset = scrollOffset,
        title = title,
    )
}

/** A list that failed to load: the general error message. */
@Composable
fun ErrorView() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.error_message), modifier = Modifier.padding(16.dp))
    }
}

/** Said once when a project has been completed. */
@Composable
fun ProjectFinishedMessage() {
    val context = LocalContext.current
    val message = stringResource(R.string.finished_title)
    LaunchedEffect(Unit) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}

/** Completing a project needs a signed-in user; shown when there is none. */
@Composable
fun MissingUserDialog(show: Boolean, onDismiss: () -> Unit) {
    if (show) {
        InfoDialog(title = stringResource(R.string.error_title), text = stringResource(R.string.LogInToSaveProjects), onDismiss = onDismiss)
    }
}

/** Completing a project needs a connection; shown when there is none. */
@Composable
fun NoNetworkDialog(show: Boolean, onDismiss: () -> Unit) {
    if (show) {
        InfoDialog(
            title = stringResource(R.string.error_title),
            text = stringResource(R.string.complete_project_connectivity_message),
            onDismiss = onDismiss,
        )
    }
}

/** The see-all screen's name for NoNetworkDialog. */
@Composable
fun NoConnectionDialog(show: Boolean, onDismiss: () -> Unit) = NoNetworkDialog(show, onDismiss)

/** Asks at tap time whether the device is connected (ConnectivityMonitor). */
class NetworkController {
    fun isConnected(): Boolean = ConnectivityMonitor.state.value.isConnected
}

val LocalNetworkController: ProvidableCompositionLocal<NetworkController> = staticCompositionLocalOf { NetworkController() }

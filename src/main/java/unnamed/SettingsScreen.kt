package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import no.velmetia.knit.domain.R

/** The profile's auxiliary pages: offline settings, help, contact, what's new and info, each opened by its route. */
@Composable
fun SettingsScreen(navController: NavHostController) {
    KnitSurface(
        modifier = Modifier.statusBarsPadding(),
        topBar = { KnitTopBar(onNavigationClick = { navController.popBackStack() }, title = stringResource(R.string.Profile)) },
    ) {
        Column(Modifier.padding(16.dp)) {
            MenuSection {
                MenuItem(stringResource(R.string.PlusFeatureOfflineTitle), trailingIcon = R.drawable.ic_angle_right, onClick = { navController.navigate(OfflineSyncRoute.route) })
                MenuItem(stringResource(R.string.Help), trailingIcon = R.drawable.ic_angle_right, onClick = { navController.navigate(HelpRoute.route) })
                MenuItem(stringResource(R.string.ChatWithUs), trailingIcon = R.drawable.ic_angle_right, onClick = { navController.navigate(ContactRoute.route) })
                MenuItem(stringResource(R.string.NewVersionHeadline), trailingIcon = R.drawable.ic_angle_right, onClick = { navController.navigate(WhatsNewRoute.route) })
                MenuItem(stringResource(R.string.Info), trailingIcon = R.drawable.ic_angle_right, onClick = { navController.navigate(InfoRoute.route) })
            }
        }
    }
}

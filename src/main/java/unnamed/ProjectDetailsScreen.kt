package unnamed

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProjectState
import org.koin.compose.koinInject
import kotlin.Unit

/** Project details slide in from the side; needle and yarn details opened from them fade. */
fun projectDetailsEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    if (targetState.destination.route in listOf(YarnDetailsRoute.route, NeedleDetailsRoute.route)) fadeIn() else slideInHorizontally { it }
}

fun projectDetailsExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    if (targetState.destination.route in listOf(YarnDetailsRoute.route, NeedleDetailsRoute.route)) fadeOut() else slideOutHorizontally { it }
}

/**
 * The project named by the "projectId" argument, followed live through projectDetailsViewModel:
 * its title and state, moving it between planned, active and finished, its pattern's instructions,
 * its notes, its counters and its photos, which open full screen. Nothing shows for a missing or blank projectId.
 */
@Composable
fun ProjectDetailsScreen(
    navController: NavHostController,
    arguments: Bundle,
    projectDetailsViewModel: KnittingProjectViewModel,
    carouselViewModel: FullscreenCarouselImagesViewModel,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    windowSize: nxe,
    onSyncForOfflineAccess: () -> Unit,
) {
    val projectId = arguments.getString("projectId")
    if (projectId.isNullOrBlank()) return
    LaunchedEffect(projectId) { projectDetailsViewModel.updateProject(projectId) }
    val state by projectDetailsViewModel.state.collectAsState()
    val user by UserSession.user.collectAsState()
    val projectRepository = koinInject<ProjectRepository>()
    val project = state.project
    var notes by remember(project.id, project.notes) { mutableStateOf(project.notes) }

    Column(Modifier.fillMaxSize()) {
        KnitTopBar(onNavigationClick = { navController.popBackStack() }, title = project.title)
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(project.title, style = AppTheme.typography.title2())
            Text(project.state.name, style = AppTheme.typography.body1())
            Row {
                // A project moves to any other state; the repository stamps the dates.
                KnittingProjectState.entries.filter { it != project.state }.forEach { target ->
                    TextButton(onClick = {
                        val userId = user?.uid ?: return@TextButton
                        when (target) {
                            KnittingProjectState.active -> projectDetailsViewModel.startProject(userId, project)
                            KnittingProjectState.finished -> projectDetailsViewModel.finishProject(userId, project)
                            else -> projectRepository.setProjectPlanned(userId, project.id)
                        }
                        onSyncForOfflineAccess()
                    }) { Text(target.name) }
                }
            }
            // The project's pattern opens in the instruction reader, at the project's sizes, page and language.
            val patternId = project.patternId
            if (patternId != null) {
                TextButton(onClick = {
                    navController.navigate(
                        PatternViewerRoute.createRoute(patternId, project.versionId ?: "HEAD", project.selectedSizes, project.patternLanguage ?: "", project.id)
                    )
                }) { Text(stringResource(R.string.Instructions)) }
            }
            if (project.photoAttachments.isNotEmpty()) {
                TextButton(onClick = {
                    carouselViewModel.showImages(project.photoAttachments.mapNotNull { it.url ?: it.path }, 0)
                    navController.navigate(FullscreenImagesRoute.route)
                }) { Text("${project.photoAttachments.size}") }
            }
            OutlinedTextField(value = notes, onValueChange = { notes = it }, modifier = Modifier.fillMaxWidth())
            TextButton(onClick = { user?.uid?.let { projectDetailsViewModel.saveNotes(it, project.id, notes) } }) {
                Text(stringResource(R.string.Save))
            }
            project.counters.forEach { counter ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(counter.name, Modifier.weight(1f))
                    TextButton(onClick = { user?.uid?.let { projectDetailsViewModel.decrementCounter(it, project.id, counter) } }) { Text("-") }
                    Text("${counter.value}")
                    TextButton(onClick = { user?.uid?.let { projectDetailsViewModel.incrementCounter(it, project.id, counter) } }) { Text("+") }
                }
            }
        }
    }
}

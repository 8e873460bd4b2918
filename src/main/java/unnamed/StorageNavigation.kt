package unnamed

import kotlin.Unit
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import android.net.Uri
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.navArgument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.NeedleType

// The storage graph's own screens; routes that other graphs open are NeedleDetailsRoute and
// YarnDetailsRoute.
private const val STORAGE_START = "storage/start"
private const val NEEDLES_LISTING = "storage/needles/{type}?filterBy={filterBy}&filterValue={filterValue}"
private const val NEEDLE_FORM = "storage/needles/form?type={type}&needleId={needleId}"
private const val YARN_LISTING = "storage/yarn/listing?brand={brand}&type={type}"
private const val YARN_FORM = "storage/yarn/form?yarnId={yarnId}&duplicate={duplicate}"

/**
 * The storage tab: the stash of needles and yarn, the needle listings by type, a yarn group's
 * listing, needle and yarn details, and the needle and yarn forms. Saving a form or deleting goes
 * back to where it came from.
 */
fun NavGraphBuilder.addStorageNavigation(
    navController: NavHostController,
    windowSizeClass: nxe,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    needleUsageViewModel: NeedleUsageViewModel,
    storagePagerState: um9
) {
    navigation(startDestination = STORAGE_START, route = TopLevelRoute.Storage.route) {
        composable(STORAGE_START) {
            StorageScreen(
                onOpenNeedlesListing = { type -> navController.navigate("storage/needles/${type.name}") },
                onAddNeedle = { type -> navController.navigate("storage/needles/form?type=${type?.name.orEmpty()}") },
                onAddYarn = { navController.navigate("storage/yarn/form?yarnId=") },
                windowSizeClass = windowSizeClass.real(),
                storageViewModel = needleUsageViewModel,
                pagerState = storagePagerState.real(),
                plusFeatureClicked = plusFeatureClicked,
                // A group's row opens its yarn when it holds only one, else the listing of its yarns.
                onOpenYarnListing = { group ->
                    val single = group.yarns.singleOrNull()
                    if (single != null) navController.navigate(YarnDetailsRoute.createRoute(single.yarn.id.value, false))
                    else navController.navigate("storage/yarn/listing?brand=${Uri.encode(group.key.brand)}&type=${Uri.encode(group.key.type)}")
                },
                onOpenStorageScreen = null
            )
        }

        composable(
            NEEDLES_LISTING,
            arguments = listOf(
                navArgument("type") { type = NavType.StringType },
                navArgument("filterBy") { type = NavType.StringType; nullable = true; defaultValue = null },
                navArgument("filterValue") { type = NavType.StringType; nullable = true; defaultValue = null }
            )
        ) { entry ->
            val type = NeedleType.valueOf(entry.arguments?.getString("type").orEmpty())
            // A group picked on the type's listing opens the listing again, showing that group only.
            val filterBy = entry.arguments?.getString("filterBy")
            val filterValue = entry.arguments?.getString("filterValue")
            val sortBy = if (filterBy != null && filterValue != null) NeedleGroupSelection(NeedleSortKey.valueOf(filterBy), FilterValue(filterValue)) else null
            NeedlesListing(
                needleUsageViewModel = needleUsageViewModel,
                onBackClicked = { navController.popBackStack() },
                listForType = type,
                sortBy = sortBy,
                onShowByGrouping = { selection ->
                    navController.navigate("storage/needles/${type.name}?filterBy=${selection.filterBy.name}&filterValue=${Uri.encode(selection.group.text)}")
                },
                onNeedleClicked = { item, _, _ -> navController.navigate(NeedleDetailsRoute.createRoute(item.needle.id.value, false)) }
            )
        }

        composable(
            NeedleDetailsRoute.route,
            arguments = listOf(
                navArgument("needleId") { type = NavType.StringType },
                navArgument("fromProject") { type = NavType.BoolType; defaultValue = false }
            )
        ) { entry ->
            // The delete runs in the storage graph's view model, which outlives the details it pops.
            NeedleDetailsScreen(
                needleId = entry.arguments?.getString("needleId").orEmpty(),
                onBackClicked = { navController.popBackStack() },
                onEditNeedle = { needle -> navController.navigate("storage/needles/form?type=${needle.type?.name.orEmpty()}&needleId=${needle.id.value}") },
                isInfoShown = entry.arguments?.getBoolean("fromProject") == true,
                viewModel = viewModel(remember(entry) { navController.getBackStackEntry(TopLevelRoute.Storage.route) }),
                onNavigateToProject = { projectId -> navController.navigate(ProjectDetailsRoute.INSTANCE.createRoute(projectId, false)) }
            )
        }

        composable(NEEDLE_FORM, arguments = listOf(navArgument("type") { type = NavType.StringType; defaultValue = "" },
            navArgument("needleId") { type = NavType.StringType; defaultValue = "" })) { entry ->
            val type = entry.arguments?.getString("type").orEmpty()
            val scope = rememberCoroutineScope()
            // An edit opens the form on the stored needle (a blank id is a new needle).
            val form: NeedleViewModel = viewModel()
            val needleId = entry.arguments?.getString("needleId").orEmpty()
            LaunchedEffect(needleId) { UserSession.currentUser.value?.uid?.takeIf { needleId.isNotBlank() }?.let { form.loadNeedle(it, needleId) } }
            NeedleSchema(
                viewModel = form,
                type = NeedleType.entries.firstOrNull { it.name == type },
                onCloseButtonClicked = { navController.popBackStack() },
                // The form hands the needle over off the main thread: it is stored for the signed-in
                // user, then the form closes.
                onSaveNeedle = { isEdit, needle ->
                    scope.launch(Dispatchers.Main) {
                        saveStorageNeedle(isEdit, needle)
                        navController.popBackStack()
                    }
                }
            )
        }

        composable(YARN_LISTING, arguments = listOf(navArgument("brand") { type = NavType.StringType; defaultValue = "" },
            navArgument("type") { type = NavType.StringType; defaultValue = "" })) { entry ->
            YarnListing(
                filter = YarnFilter(entry.arguments?.getString("brand").orEmpty(), entry.arguments?.getString("type").orEmpty()),
                onBackClicked = { navController.popBackStack() },
                onYarnClicked = { yarn -> navController.navigate(YarnDetailsRoute.createRoute(yarn.id.value, false)) }
            )
        }

        composable(
            YarnDetailsRoute.route,
            arguments = listOf(
                navArgument("yarnId") { type = NavType.StringType },
                navArgument("fromProject") { type = NavType.BoolType; defaultValue = false }
            )
        ) { entry ->
            // The delete runs in the storage graph's view model, which outlives the details it pops.
            val yarns: YarnEditViewModel = viewModel(remember(entry) { navController.getBackStackEntry(TopLevelRoute.Storage.route) })
            YarnDetailsScreen(
                yarnId = entry.arguments?.getString("yarnId").orEmpty(),
                onBackClicked = { navController.popBackStack() },
                onEditYarn = { yarn -> navController.navigate("storage/yarn/form?yarnId=${yarn.id.value}") },
                onDeleteYarnConfirmed = { yarn -> UserSession.currentUser.value?.uid?.let { yarns.deleteYarn(it, yarn.id) }; navController.popBackStack() },
                showDeleteDialog = false,
                onDuplicateYarn = { yarn -> navController.navigate("storage/yarn/form?yarnId=${yarn.id.value}&duplicate=true") },
                onOpenProjectDetails = { projectId -> navController.navigate(ProjectDetailsRoute.INSTANCE.createRoute(projectId, false)) }
            )
        }

        composable(
            YARN_FORM,
            arguments = listOf(
                navArgument("yarnId") { type = NavType.StringType; defaultValue = "" },
                navArgument("duplicate") { type = NavType.BoolType; defaultValue = false }
            )
        ) { entry ->
            val yarnId = entry.arguments?.getString("yarnId").orEmpty()
            // A duplicate opens the form on a copy of the yarn (the form's last flag); the form
            // stays open after that save, so it is closed here once the copy is saved.
            val duplicate = entry.arguments?.getBoolean("duplicate") == true
            val scope = rememberCoroutineScope()
            YarnSchema(
                yarnId = if (yarnId.isBlank()) null else no.velmetia.knit.models.yarn.Yarn.Id(yarnId),
                isNew = yarnId.isBlank(),
                onCloseButtonClicked = { navController.popBackStack() },
                // Otherwise the form closes itself once the save is asked for.
                onYarnSaved = { if (duplicate) scope.launch(Dispatchers.Main) { navController.popBackStack() } },
                isModal = duplicate
            )
        }
    }
}

/** Stores a new needle, or the edited one, in the signed-in user's storage. */
private suspend fun saveStorageNeedle(isEdit: Boolean, needle: Needle) {
    val userId = UserSession.currentUser.value?.uid ?: return
    withContext(Dispatchers.IO) {
        val measurements = MeasurementsSource.measurements()
        if (isEdit) {
            NeedleRepository.updateNeedle(userId, needle, isInProjects = true, measurementsState = measurements)
        } else {
            NeedleRepository.addNeedle(userId, needle, measurements)
        }
    }
}

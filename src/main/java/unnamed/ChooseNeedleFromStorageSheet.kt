/*
 * Lets the user pick a needle from their storage in two steps: first a list of needle types, then
 * a listing of the needles of the chosen type. The sheet collects the view model's needle-type
 * state, asks it once to load the user's types, and hosts a nested navigation graph. Picking a
 * type stores it in remembered state that both destinations share, then opens the filtering route,
 * which rebuilds an optional filter from its query arguments. A chosen needle clears the stack
 * back to the type list and goes to the caller's callback.
 */
package unnamed

import android.net.Uri
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavType
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost as AnimatedNavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.NeedleType
import org.koin.androidx.compose.koinViewModel
import kotlin.Unit

@Composable
fun ChooseNeedleFromStorageSheet(
    userId: String,
    onNeedleSelected: (Needle, Int?, String?, Double?) -> Unit,
    viewModel: NeedleUsageViewModel = koinViewModel<NeedleUsageViewModel>()
) {
    // Updates from the flow are collected only while the lifecycle is at least started, so the
    // type list stops refreshing while the sheet is in the background.
    val needleTypesState = viewModel.needleTypesStateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so the load runs once when the sheet enters composition and does not run
    // again if userId changes later.
    LaunchedEffect(Unit) {
        viewModel.loadNeedleTypes(userId)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = KnitTheme.colors.surface)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 8.dp,
                    bottom = 12.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Divider()
        }

        // This controller is remembered inside the sheet, so its back stack is separate from any
        // outer navigation and starts fresh each time the sheet enters composition.
        val navController = rememberNavController()
        // Kept outside the NavHost so the filtering destination reads the type picked on the types
        // screen; the type is not passed as a route argument.
        val selectedType = remember { mutableStateOf(NeedleType.others) }

        AnimatedNavHost(
            navController,
            startDestination = "needleselector"
        ) {
            // The host starts on this nested graph, which in turn opens on the type list.
            navigation(
                startDestination = "needleselector/types",
                route = "needleselector"
            ) {
                composable("needleselector/types") {
                    val lazyListState = rememberLazyListState()

                    Scaffold(
                        topBar = {
                            KnitTopBar(title = stringResource(R.string.ChooseNeedles), scrollState = { lazyListState.firstVisibleItemIndex })
                        },
                        modifier = Modifier
                            .navigationBarsPadding()
                    ) { paddingValues ->
                        Column(modifier = Modifier.padding(paddingValues)) {

                        VerticalSpacer(24.dp)

                        // Reading the value inside the destination makes the list recompose
                        // whenever the view model emits new types.
                        val state = needleTypesState.value
                        NeedleStorageContent(state, { needleGroup ->
                            selectedType.value = needleGroup.type
                            // No query parameters are given here, so both filter arguments fall
                            // back to null and the listing opens unfiltered.
                            navController.navigate("needleselector/filtering")
                        }, lazyListState)
                        }
                    }
                }
                composable(
                    "needleselector/filtering?filterBy={filterBy}&filterValue={filterValue}",
                    arguments = listOf(
                        navArgument("filterBy") {
                            type = NavType.StringType
                            // Nullable with a null default, so the route also matches the bare
                            // "needleselector/filtering" used when a type is picked.
                            nullable = true
                            defaultValue = null
                        },
                        navArgument("filterValue") {
                            type = NavType.StringType
                            nullable = true
                            defaultValue = null
                        }
                    ),
                    enterTransition = {
                        slideInHorizontally { it }
                    },
                    exitTransition = {
                        fadeOut()
                    },
                    popEnterTransition = {
                        fadeIn()
                    }
                ) { backStackEntry ->
                    val filterBy = backStackEntry.arguments?.getString("filterBy")
                    val filterValue = backStackEntry.arguments?.getString("filterValue")
                    Column {
                        // A filter is built only when both arguments are present; a route carrying
                        // filterBy alone yields null and an unfiltered listing.
                        val filtering = if (filterBy != null && filterValue != null) {
                            // valueOf throws IllegalArgumentException for a name with no matching
                            // constant; onSort below writes sortKey.name, so routes built there
                            // round-trip.
                            NeedleFilter(NeedleSortKey.valueOf(filterBy), FilterValue(filterValue))
                        } else {
                            null
                        }
                        val type = selectedType.value
                        // Each sort pushes a new filtering entry, so back returns to the previous
                        // filter. The value is Uri-encoded so characters such as & or = cannot
                        // split the query string.
                        NeedlesListing(
                            restrictToNeedleType = type,
                            onBack = { navController.popBackStack() },
                            pulledFilter = filtering,
                            onSort = {
                                navController.navigate("needleselector/filtering?filterBy=${it.sortKey.name}&filterValue=${Uri.encode(it.value.text)}")
                            },
                            onNeedleSelected = { needle, length, gauge, value ->
                                // Return to the type list before handing the selection on
                                navController.popBackStack("needleselector/types", false)
                                onNeedleSelected.invoke(needle, length, gauge, value)
                            },
                            closeAfterSelection = true
                        )
                    }
                }
            }
        }
    }
}

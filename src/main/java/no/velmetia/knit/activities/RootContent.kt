/*
 * Wraps the whole screen tree in the app theme. RootContent holds the activity, navigation, user
 * and subscription state, view models and configuration, and keeps no state of its own. renderRoot
 * builds a ScreenContent from those same values and renders it inside AppTheme.
 */
package no.velmetia.knit.activities

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import unnamed.AppConfig
import unnamed.AppContentConfig
import unnamed.AppNavController
import unnamed.BuySubscriptionViewState
import unnamed.ResultLauncher
import unnamed.ScreenTheme

class RootContent(
    private val navController: AppNavController,
    private val userPreferences: unnamed.UserPreferencesStore,
    private val scaffoldState: unnamed.KnitScaffoldState,
    private val userState: State<unnamed.KnitUser?>,
    private val activity: MainActivity,
    private val subscriptionState: State<BuySubscriptionViewState?>,
    private val launcher: ResultLauncher<android.content.Intent>,
    private val context: Context,
    private val discoverViewModel: unnamed.DiscoverViewModel,
    private val patternListViewModel: unnamed.PatternListViewModel,
    private val pdfEditorViewModel: unnamed.PdfEditorViewModel,
    private val projectViewModel: unnamed.KnittingProjectViewModel,
    private val contentConfig: AppContentConfig,
    private val screenTheme: ScreenTheme,
    private val appConfig: AppConfig
) {

    @Composable
    fun renderRoot() {
        // The theme wraps ScreenContent, so everything the screen composes reads this theme.
        unnamed.AppTheme {
            // A new ScreenContent is created on each recomposition of renderRoot, and the
            // arguments are positional, so their order must match ScreenContent's constructor
            // exactly.
            ScreenContent(
                navController,
                userPreferences,
                scaffoldState,
                userState,
                activity,
                subscriptionState,
                launcher,
                context,
                discoverViewModel,
                patternListViewModel,
                pdfEditorViewModel,
                projectViewModel,
                contentConfig,
                screenTheme,
                appConfig
            ).renderScreen()
        }
    }
}

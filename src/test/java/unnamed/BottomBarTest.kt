/*
 * Renders knitBottomBar under a NavHost that holds one nested graph per tab. The test checks that
 * tapping the same tab twice leaves a single entry for that tab's graph on the back stack. showBar
 * composes both and returns the NavHostController, so the test can inspect currentBackStack after
 * the clicks.
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.bridge.javaComposer

// The tab graphs' screens belong to their areas, so each graph here holds one placeholder screen.
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    @get:Rule
    val compose = createComposeRule()

    private val tabs = listOf(FirstTabScreen, SecondTabScreen, ThirdTabScreen, FourthTabScreen, FifthTabScreen)

    private fun showBar(): NavHostController {
        // The controller is assigned inside composition, so it is read only after setContent has
        // run the content.
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            Column {
                NavHost(navController, startDestination = FirstTabScreen.route) {
                    for (tab in tabs) {
                        // Each tab route names a nested graph whose start screen is route +
                        // "/start", so navigating to a tab enters that graph.
                        navigation(startDestination = tab.route + "/start", route = tab.route) {
                            composable(tab.route + "/start") { Text("start of " + tab.route) }
                        }
                    }
                }
                BottomBarKt.knitBottomBar(navController, true, FirstTabScreen, null, javaComposer, 0, 8)
            }
        }
        return navController
    }

    @Test
    fun tappingATabAgainReplacesItsGraphInsteadOfStackingIt() {
        val navController = showBar()
        val storage = ApplicationProvider.getApplicationContext<Application>().getString(FourthTabScreen.labelRes)
        // The tab is found by the text of its label resource and tapped twice through the OnClick
        // semantics action.
        compose.onNodeWithText(storage).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(storage).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        val routes = navController.currentBackStack.value.map { it.destination.route }
        // Exactly one entry with the tab's graph route means the second tap replaced the graph.
        // Two entries would mean the graph was stacked.
        assertEquals(1, routes.count { it == FourthTabScreen.route })
    }
}

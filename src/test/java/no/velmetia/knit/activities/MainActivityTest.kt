package no.velmetia.knit.activities

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import unnamed.FifthTabScreen
import unnamed.FirstTabScreen
import unnamed.FourthTabScreen
import unnamed.ManifestWorkManager
import unnamed.OverviewToggleEvents
import unnamed.PatternsListDestination
import unnamed.ProfileRoute
import unnamed.ProjectsOverviewRoute
import unnamed.SecondTabScreen
import unnamed.ShopGraphRoute
import unnamed.ThirdTabScreen
import unnamed.UserPreferencesStore

// The start: Robolectric creates KnitApp, launches MainActivity and prints what its first screen shows.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    @Test
    fun startsOnTheProjectsTabAndEachTabOpensTheStartScreenOfItsGraph() {
        // The projects overview schedules its offline work: WorkManager starts as the manifest says.
        ManifestWorkManager.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A returning user, signed out, in a fresh process (earlier test classes share this JVM's
        // sign-in and bar toggle): the first start's Plus offer does not come over the overview.
        runBlocking { UserPreferencesStore(context).markFirstRunComplete() }
        Firebase.auth.signOut()
        OverviewToggleEvents.onEnabled()
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        println(compose.onRoot().printToString())
        assertEquals(listOf(ProjectsOverviewRoute.route), navigated)
        val starts = listOf(
            SecondTabScreen to PatternsListDestination.route,
            ThirdTabScreen to ShopGraphRoute.pattern(),
            FourthTabScreen to "storage/start",
            FifthTabScreen to ProfileRoute.route,
            FirstTabScreen to ProjectsOverviewRoute.route
        )
        for ((tab, start) in starts) {
            compose.onAllNodesWithText(context.getString(tab.labelRes)).onLast()
                .performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            assertEquals(start, navigated.last())
        }
    }

    companion object {
        // ObserveNavigation logs each destination the app's controller reaches.
        val navigated = mutableListOf<String?>()
        private val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("🧭 Navigated to ")) navigated += message.removePrefix("🧭 Navigated to ")
            }
        }

        @BeforeClass @JvmStatic
        fun recordNavigation() = Timber.plant(tree)

        @AfterClass @JvmStatic
        fun stopRecording() = Timber.uproot(tree)
    }
}

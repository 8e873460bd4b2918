/*
 * Composes the projects overview for a newly signed-in knitter who has just stored three active
 * projects, then drives the screen by clicks. The open-project and see-all callbacks write into
 * local variables, so each click is checked by reading what its callback received. Sign-in runs
 * before each test and sign-out after it.
 */
package unnamed

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import java.util.UUID
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The projects overview as the projects graph composes it (ProjectDetailsGraphContent): the
// signed-in knitter's stored projects are listed, a click opens one, see-all opens the state's list.
@RunWith(RobolectricTestRunner::class)
class ProjectsOverviewTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * JUnit builds a new instance for each test, so every test signs in under its own random id
     * and reads only the projects it stored itself.
     */
    private val userId = "overview-" + UUID.randomUUID()

    @Before
    fun signIn() = signInKnitter(userId)

    @After
    fun signOut() = signOutKnitter()

    @Test
    fun theOverviewListsTheStoredProjectsAndOpensThem() {
        ManifestWorkManager.start()
        // Active projects are listed newest first in a row that shows only the first ones here.
        for ((daysAgo, title) in listOf(2L to "Hat", 1L to "Mittens", 0L to "Socks")) {
            // Socks gets today's date and Hat the oldest one, so Socks is the newest; that is why
            // Socks is the title waited for and clicked below.
            val started = TimestampUtils.fromLocalDate(LocalDate.now().minusDays(daysAgo))
            KnittingRepository.createProject(KnittingProject(title = title, state = KnittingProjectState.active, startedDate = started), userId)
        }
        var opened: KnittingProject? = null
        var seeAll: kotlin.Pair<String, KnittingProjectState>? = null
        compose.setContent {
            // The fifth argument receives the opened project and the eighth receives the user and
            // state for see-all; every other callback is left empty.
            ProjectsOverviewScreen(
                Language.EN, false, {}, {}, { opened = it }, {}, {}, { user, state -> seeAll = user to state },
                MeasurementsState(), {}, {},
            )
        }

        // The projects load asynchronously, so this polls for up to 30,000 ms; counting matched
        // nodes gives 0 instead of a failed assertion while nothing is shown yet.
        compose.waitUntil(30_000) { compose.onAllNodesWithTextCount("Socks") > 0 }
        compose.onNodeWithText("Socks").performClick()
        compose.waitForIdle()
        assertEquals("Socks", opened?.title)

        compose.onNodeWithContentDescription("See all").performClick()
        compose.waitForIdle()
        // The listed projects are all active, so see-all must pass the signed-in id together with
        // the active state.
        assertEquals(userId to KnittingProjectState.active, seeAll)
    }

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}

/*
 * Drives the two needle sheets over a project needle stored for a fresh signed-in user.
 * projectNeedle stores a stash needle of quantity 2 and p1's use of one of them, then reads the
 * joined entry back. Each test composes a sheet whose save callback appends to a list, so the list
 * shows both what was saved and how many times.
 */
package unnamed

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.util.UUID
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.NeedleType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The sheet that changes how many of a stash needle a project uses (ChangeNeedleQuantitySheet).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class NeedleQuantitySheetTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A random id for each test instance keeps entries from other tests out of this user's p1,
     * where single() would otherwise find more than one.
     */
    private val userId = "sheet-" + UUID.randomUUID()

    @Before
    fun signIn() = UserSession.setUser(UserState(userId, "$userId@example.com", null))

    @After
    fun signOut() = UserSession.setUser(null)

    /** A pair of needles in the stash, one of them used by project p1. */
    private fun projectNeedle(): ProjectNeedle = runBlocking {
        val measurements = MeasurementsSource.load()
        val id = NeedleRepository.addNeedle(userId, Needle(name = "Pair", type = NeedleType.others, sizes = listOf("4.0"), quantity = 2), measurements)
        // needleId wraps the id that addNeedle returned, which ties this use of 1 to the stash
        // entry of 2 just stored.
        NeedleRepository.addProjectNeedle(userId, ProjectNeedle(projectId = "p1", needleId = Needle.Id(id), needleSize = "4.0", needleQuantity = 1), measurements)
        // single() fails the test unless exactly one entry is stored for p1 under this user.
        NeedleRepository.getProjectNeedles(userId, "p1", measurements).single()
    }

    @Test
    fun theSheetSavesAQuantityTheStashHoldsAndRefusesOneAboveIt() {
        val entry = projectNeedle()
        val saved = mutableListOf<Int>()
        // The callback appends each reported quantity, so a second save would show up as a second
        // element.
        compose.setContent { ChangeNeedleQuantitySheet(entry, { saved += it }) }

        // Starting from the stored 1, one increase gives 2, which equals the stash's 2 and so may
        // be saved.
        compose.onNodeWithContentDescription("Increase quantity").performClick()
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { saved.isNotEmpty() }
        assertEquals(listOf(2), saved)

        // A third needle is more than the stash owns: the sheet says so and reports nothing.
        compose.onNodeWithContentDescription("Increase quantity").performClick()
        // The second increase gives 3 against a stash of 2.
        compose.onNodeWithText("Save").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Not enough free needles"), 10_000)
        assertTrue(saved == listOf(2))
    }

    /** The options sheet (ChangeNeedleSizeAndLengthSheetKt) saves the size and length it holds. */
    @Test
    fun theOptionsSheetSavesTheNeedlesSizeAndLength() {
        // copy sets length 80.0 only on the entry handed to the sheet; nothing stored changes.
        val entry = projectNeedle().copy(needleLength = 80.0)
        val saved = mutableListOf<String>()
        compose.setContent { ChangeNeedleOptionsSheet(entry) { size, length -> saved += "$size $length" } }

        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { saved.isNotEmpty() }
        // Nothing is edited before Save, so the callback gets the entry's size 4.0 and length
        // 80.0, joined with a space.
        assertEquals(listOf("4.0 80.0"), saved)
    }
}

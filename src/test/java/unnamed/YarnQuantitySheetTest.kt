/*
 * Compose tests of ChangeYarnQuantitySheetContent backed by a real YarnRepository. showSheet saves
 * a 100 g Alpaca yarn, links it to active project p3 with an amount already used, and reads that
 * project yarn back. It then shows the sheet, hands it the project yarn through
 * YarnQuantityViewModel, and waits for the amount field. The tests type an amount, press Save and
 * wait until the sheet's callback adds a ProjectYarn to changed. They then check its quantity and,
 * where they kept the repository, the stored one too.
 */
package unnamed

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import java.util.UUID
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The sheet that changes how much of a stash yarn a project uses (ChangeYarnQuantitySheetContent).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class YarnQuantitySheetTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A random suffix gives every test instance its own user, so yarns saved by one test are not
     * read by another.
     */
    private val userId = "yarn-sheet-" + UUID.randomUUID()

    /** The sheet on project p3's use of [used] g of a stash yarn of 100 g. */
    private fun showSheet(repository: YarnRepository, used: Double, changed: MutableList<ProjectYarn>) {
        val projectYarn = runBlocking {
            val measurements = MeasurementsSource.load()
            val yarn = repository.saveYarn(userId, Yarn(type = "Alpaca", quantity = YarnQuantity(100.0)), measurements)
            repository.updateProjectYarns(userId, listOf(yarn.toProjectYarn().copy(projectId = "p3", projectState = KnittingProjectState.active, yarnQuantity = YarnQuantity(used))), measurements, publishProject = true)
            // single() fails unless p3 has exactly the one project yarn written above.
            repository.getProjectYarnsForProject(userId, "p3", measurements).single()
        }
        val sheet = YarnQuantityViewModel()
        compose.setContent { ChangeYarnQuantitySheetContent(userId, { changed += it }, sheet) }
        // The project yarn goes in after setContent; the wait below lasts until a text field is on
        // screen.
        sheet.saveProjectYarn(projectYarn)
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aQuantityTheStashHoldsIsSavedForTheProjectAndReported() {
        val repository = YarnRepository()
        val changed = mutableListOf<ProjectYarn>()
        showSheet(repository, 20.0, changed)

        compose.onNode(hasSetTextAction()).performTextInput("30")
        compose.onNodeWithText("Save").performClick()

        compose.waitUntil(10_000) { changed.isNotEmpty() }
        // A delta of 0.0 makes the comparison exact.
        assertEquals(30.0, changed.single().yarnQuantity.value!!, 0.0)
        val stored = runBlocking { repository.getProjectYarnsForProject(userId, "p3", MeasurementsSource.load()).single() }
        assertEquals(30.0, stored.yarnQuantity.value!!, 0.0)
    }

    // Save with no amount fails; the amount typed then is saved.
    @Test
    fun anAmountTypedAfterAFailedSaveOfNoneIsSaved() {
        val changed = mutableListOf<ProjectYarn>()
        showSheet(YarnRepository(), 20.0, changed)

        compose.onNodeWithText("Save").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("30")
        compose.onNodeWithText("Save").performClick()

        // single() also checks that the failed first Save reported nothing.
        compose.waitUntil(10_000) { changed.isNotEmpty() }
        assertEquals(30.0, changed.single().yarnQuantity.value!!, 0.0)
    }

    // 80 g are left of the stash, fewer than the amount asked for: the sheet warns, and Continue keeps the amount.
    @Test
    fun anAmountPastWhatIsLeftOfTheStashGivesTheNotEnoughYarnWarningAndContinueKeepsIt() {
        val repository = YarnRepository()
        val changed = mutableListOf<ProjectYarn>()
        showSheet(repository, 20.0, changed)

        // The 80 g come from the 100 g stash less the 20 g this project already uses; 130 g is
        // past both.
        compose.onNode(hasSetTextAction()).performTextInput("130")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Not enough yarn"), 10_000)
        // The warning is a dialog, which Robolectric takes no touch in: its button is clicked by its action.
        compose.onNodeWithText("Continue", substring = true, ignoreCase = true).performSemanticsAction(SemanticsActions.OnClick)

        compose.waitUntil(10_000) { changed.isNotEmpty() }
        assertEquals(130.0, changed.single().yarnQuantity.value!!, 0.0)
        val stored = runBlocking { repository.getProjectYarnsForProject(userId, "p3", MeasurementsSource.load()).single() }
        // The stored amount is 130 g, more than the whole 100 g stash: Continue keeps it without
        // capping.
        assertEquals(130.0, stored.yarnQuantity.value!!, 0.0)
    }
}

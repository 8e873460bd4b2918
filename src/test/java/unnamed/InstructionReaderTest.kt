/*
 * Tests KnittingInstructionViewModel and ProjectViewModel against Firestore. It covers loading a
 * published instruction view in a language, falling back to English, reporting errors for empty or
 * absent instructions, and saving the reading page, page progress and rulers to a project. The
 * read helper subscribes to the instruction flow before calling loadInstruction and waits for a
 * Success or Error. The ruler test calls updateRuler in turn, waiting for each result before the
 * next call.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.KnittingInstruction
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.Ruler
import no.velmetia.knit.models.UIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstructionReaderTest {
    /**
     * A getter, so every use takes the current default instance.
     */
    private val db get() = FirebaseFirestore.getInstance()
    private fun project(userId: String, projectId: String) = db.collection("Users").document(userId).collection("Projects").document(projectId)

    /**
     * A page map whose id, header and html all come from the id, so pages can be told apart by id
     * alone.
     */
    private fun page(id: String) = mapOf("id" to id, "headerText" to "Step $id", "html" to "<p>$id</p>")

    /** Publishes the instructions of the HEAD version of [patternId]: three pages in Norwegian, one in English. */
    private fun publishInstructions(patternId: String) = runBlocking {
        // The path is Patterns/id/Versions/HEAD/Views/INSTRUCTION, which read asks for with the
        // version HEAD.
        db.collection("Patterns").document(patternId).collection("Versions").document("HEAD")
            .collection("Views").document("INSTRUCTION").set(mapOf("translations" to mapOf(
                "no" to mapOf("pages" to listOf(page("cast-on"), page("body"), page("sleeves"))),
                "en" to mapOf("pages" to listOf(page("all"))),
            ))).await()
    }

    /** What the reader shows after loadInstruction, collected as the screen collects it. */
    private fun read(viewModel: KnittingInstructionViewModel, patternId: String, languageCode: String): UIState<Any> {
        // Starts as Empty, so the waiting condition below fails until the flow emits Success or
        // Error.
        var shown: UIState<Any> = UIState.Empty
        // Unconfined runs the collector at once on the calling thread up to its first suspension,
        // so it is subscribed before loadInstruction runs.
        val screen = CoroutineScope(Dispatchers.Unconfined)
        screen.launch { viewModel.instruction.collect { shown = it } }
        viewModel.loadInstruction(patternId, "HEAD", languageCode)
        runMainUntil { shown is UIState.Success<*> || shown is UIState.Error }
        // Stops the collection so it does not outlive this read.
        screen.cancel()
        return shown
    }

    @Test
    fun theReaderPagesThroughThePatternAndSavesProgressAndRulerToTheProject() = runBlocking {
        publishInstructions("sweater-reader")
        project("knitter-r", "project-r").set(mapOf("title" to "Sweater", "patternId" to "sweater-reader")).await()
        val reader = KnittingInstructionViewModel()
        val projectViewModel = ProjectViewModel()
        // Both view models are pointed at the same user and project, so their saves land in one
        // document.
        reader.setProject("knitter-r", "project-r")
        projectViewModel.loadProject("project-r", "knitter-r")

        val translation = (read(reader, "sweater-reader", "no") as UIState.Success).data as KnittingInstruction.KnittingInstructionTranslation
        assertEquals(listOf("cast-on", "body", "sleeves"), translation.pages.map { it.id })
        // Compared as a set, so the order of no and en does not matter.
        assertEquals(setOf("no", "en"), translation.availableTranslations.toSet())

        // Leaving on the second page, with the first page ticked done and a ruler on a chart.
        projectViewModel.updateCurrentPage("knitter-r", "project-r", 1)
        projectViewModel.updatePatternProgress("knitter-r", "project-r", listOf("cast-on"))
        // The ruler is saved through the reader, while the page and progress are saved through the
        // project view model.
        reader.updateRuler("knitter-r", "project-r", Ruler(url = "chart.png", xPositionAsPercent = 0.4f))

        // Waits until both view models' states show all three updates before the stored document
        // is read.
        runMainUntil {
            projectViewModel.state.value.let { it.currentPageIndex == 1 && it.uiState == UIState.Success(listOf("cast-on")) } &&
                reader.rulers.value.map { it.url to it.xPositionAsPercent } == listOf("chart.png" to 0.4f)
        }
        val stored = project("knitter-r", "project-r").get().await()
        // Page index 1 is body, the second of the three pages.
        assertEquals(1, KnittingProject.projectMapper(stored)?.currentPageIndex)
        assertEquals(listOf("cast-on"), KnittingProject.projectMapper(stored)?.patternProgress)
    }

    @Test
    fun aMissingLanguageFallsBackToEnglish() {
        publishInstructions("hat-reader")
        // There is no de translation, so the English one with its single page, all, is expected.
        val translation = (read(KnittingInstructionViewModel(), "hat-reader", "de") as UIState.Success).data as KnittingInstruction.KnittingInstructionTranslation
        assertEquals(listOf("all"), translation.pages.map { it.id })
    }

    @Test
    fun instructionsWithoutTranslationsOrWithoutADocumentShowAnError() = runBlocking {
        db.collection("Patterns").document("empty-reader").collection("Versions").document("HEAD")
            .collection("Views").document("INSTRUCTION").set(mapOf("translations" to emptyMap<String, Any>())).await()
        // A document with an empty translations map and a pattern with no document at all must
        // both end in Error, not in Empty or Success.
        assertTrue(read(KnittingInstructionViewModel(), "empty-reader", "en") is UIState.Error)
        assertTrue(read(KnittingInstructionViewModel(), "no-instructions", "en") is UIState.Error)
    }

    @Test
    fun aSecondRulerOnTheSameChartReplacesTheFirst() = runBlocking {
        project("knitter-s", "project-s").set(mapOf("title" to "Socks")).await()
        val reader = KnittingInstructionViewModel()
        reader.setProject("knitter-s", "project-s")

        // A second ruler with the same url, chart.png, replaces the first, while a ruler with
        // another url is added after it.
        reader.updateRuler("knitter-s", "project-s", Ruler(url = "chart.png", xPositionAsPercent = 0.2f))
        runMainUntil { reader.rulers.value.size == 1 }
        reader.updateRuler("knitter-s", "project-s", Ruler(url = "chart.png", xPositionAsPercent = 0.7f))
        // Each save reads the project before it writes, so the next waits until this one is stored.
        runMainUntil { reader.rulers.value.map { it.xPositionAsPercent } == listOf(0.7f) }
        // No position is given, so the Ruler default applies, which the final check expects to be
        // 1.0.
        reader.updateRuler("knitter-s", "project-s", Ruler(url = "other.png"))

        // The expected order keeps the replaced chart.png ruler ahead of the later other.png one.
        runMainUntil { reader.rulers.value.map { it.url to it.xPositionAsPercent } == listOf("chart.png" to 0.7f, "other.png" to 1.0f) }
    }
}

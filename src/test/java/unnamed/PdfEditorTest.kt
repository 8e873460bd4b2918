/*
 * Robolectric tests for PdfActivity, the PDF editor, opened on a project's pattern by a signed-in
 * knitter with an active Plus entitlement. @Before starts the work manager, signs in to Firebase
 * with a built token and gives the user a test entitlement. @After removes the entitlement,
 * fetches the subscription status again and signs out, so later tests see no Plus. openEditor
 * writes a one-page PDF locally, starts the activity the way a project screen would, and waits
 * until the page shows and Plus is active. One test draws an ink stroke and checks the uploaded
 * annotations; the other taps a counter and checks the stored project.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.bririzo.core.annotation.CPDFAnnotation
import com.bririzo.core.document.CPDFDocument
import com.bririzo.ui.reader.CPDFReaderView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import java.io.File
import java.util.Base64
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.Counter
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.screens.pdfeditor.PdfActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The PDF editor on a project's pattern, as the project screen starts it, for a Knit Plus knitter
// (the pen draws for Plus only).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class PdfEditorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val userId = "knitter-" + UUID.randomUUID()
    /**
     * Random ids keep each test's Firestore and Storage paths apart.
     */
    private val projectId = "p-" + UUID.randomUUID()

    @Before
    fun plusKnitter() = runBlocking {
        ManifestWorkManager.start()
        // The token's payload names userId and its email and is Base64url-encoded without padding.
        val token = "e30." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"$userId","email":"$userId@example.com"}""".toByteArray()) + ".sig"
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await()
        Purchases.sharedInstance.logIn(userId)
        // An active entitlement that ends a day (86,400,000 ms) from now.
        val plus = EntitlementInfo(true, PeriodType.NORMAL, "agens.knit.plus1month", Store.PLAY_STORE, Date(), Date(System.currentTimeMillis() + 86_400_000))
        Purchases.setTestCustomerInfo(userId, CustomerInfo(EntitlementInfos(mapOf("agens.knit.plus" to plus))))
        // Ends the block on Unit so runBlocking, and with it this @Before method, returns Unit
        // instead of the last call's result.
        Unit
    }

    // Plus ends with the test: no entitlement, and the subscription state read again
    @After
    fun unpaid() = runBlocking {
        Purchases.setTestCustomerInfo(userId, CustomerInfo(EntitlementInfos(emptyMap())))
        SubscriptionManager.fetchSubscriptionStatus()
        FirebaseAuth.getInstance().signOut()
    }

    private fun project() = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").document(projectId)

    /**
     * Blocks while reading the project document, then maps it through KnittingProject's mapper.
     */
    private fun storedProject(): KnittingProject? = runBlocking { project().get().await().let(KnittingProject.Companion::projectMapper) }

    /** The editor on the project's local pattern, resumed, with its page shown and Plus known. */
    private fun openEditor(): org.robolectric.android.controller.ActivityController<PdfActivity> {
        // Names the local file with the project id, an underscore and the pattern file name; the
        // content is a minimal one-page PDF with an A4 MediaBox of 595 by 842 points.
        PdfStorageRepository.getLocalPdfFile(app, "${projectId}_scarf.pdf")
            .writeText("%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\n%%EOF\n")
        // As the project screen's activity starts it
        val projectScreen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Started from a plain activity, so the intent that PdfActivity.start builds can be taken
        // from its shadow and used to launch the editor.
        PdfActivity.start(projectScreen, "scarf", "pdf", "Scarf", userId, projectId, 0, false)
        val controller = Robolectric.buildActivity(PdfActivity::class.java, shadowOf(projectScreen).nextStartedActivity).setup()
        val reader = controller.get().findViewById<CPDFReaderView>(R.id.cpdfReader)
        // One child in the reader shows the page is laid out, and the pen draws only for Plus, so
        // both are awaited before any touch.
        runMainUntil { reader.childCount == 1 && SubscriptionManager.uiState.value.isActiveSubscription }
        return controller
    }

    /**
     * Sends one event with the same down time and event time and no meta state, straight to the
     * reader view.
     */
    private fun touch(view: CPDFReaderView, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @Test
    fun inkDrawnOnAPatternIsExportedAndUploadedWhenTheEditorPauses() {
        runBlocking { project().set(KnittingProject(title = "Scarf")).await() }
        val controller = openEditor()
        val reader = controller.get().findViewById<CPDFReaderView>(R.id.cpdfReader)

        // The pen, then one stroke on the page
        compose.onNodeWithContentDescription("Pen").performClick()
        touch(reader, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(reader, MotionEvent.ACTION_MOVE, 40f, 60f)
        touch(reader, MotionEvent.ACTION_UP, 40f, 60f)

        // Pausing the activity is what should export the ink and queue its upload as work for the
        // project.
        controller.pause()

        // Exactly one work item for the project is expected, and it must have succeeded.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), ManifestWorkManager.awaitWork(app, projectId))
        val uploaded = File(app.cacheDir, "uploaded-annotations.pdf")
        uploaded.writeBytes(runBlocking {
            // Downloads the annotations file from the project's pattern path in Storage and saves
            // it to the cache, so the document class can open it by path.
            FirebaseStorage.getInstance().reference.child("Users/$userId/Projects/$projectId/Patterns/scarf-ANNOTATIONS")
                .getStream().await().stream.readBytes()
        })
        val annotations = CPDFDocument(app).run { open(uploaded.path); pageAtIndex(0).annotations }
        // A single annotation of ink type shows that exactly the one stroke was saved.
        assertEquals(listOf(CPDFAnnotation.Type.INK), annotations.map { it.type })
    }

    @Test
    fun aCounterInTheEditorsPanelCountsUpOnTap() {
        // The counter starts at 3, so one tap should store 4.
        runBlocking { project().set(KnittingProject(title = "Scarf", counters = listOf(Counter("c1", "Rows", 3)))).await() }
        openEditor()

        compose.onNodeWithContentDescription("Counters").performClick()
        compose.onNodeWithText("Rows").performClick()

        // singleOrNull also keeps the wait going if the counters list no longer has exactly one
        // entry.
        runMainUntil { storedProject()?.counters?.singleOrNull()?.value == 4 }
    }
}

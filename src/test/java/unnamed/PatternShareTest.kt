package unnamed

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.Language
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A store pattern's share button hands its link to the system share sheet.
@RunWith(RobolectricTestRunner::class)
class PatternShareTest {
    @get:Rule
    val compose = createComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val view = FirebaseFirestore.getInstance().collection("Patterns").document("share-sweater")
        .collection("Versions").document("HEAD").collection("Views").document("PATTERN")

    @After
    fun removePattern(): kotlin.Unit = runBlocking { view.delete().await() }

    @Test
    fun sharingAStorePatternSendsItsLink() {
        runBlocking {
            view.set(mapOf("versionId" to "HEAD", "published" to true,
                "translations" to mapOf("en" to mapOf("title" to "Cable sweater", "sizes" to listOf("S"))))).await()
        }
        val factory = PatternViewModelFactory.Companion.forStore("share-sweater", Language.EN)
        val viewModel = ViewModelProvider(ViewModelStore(), factory)[PatternViewModel::class.java]
        compose.setContent {
            PatternDetailsScreen(viewModel = viewModel, backButtonOnClick = {}, purchaseViewModel = PurchaseViewModel(), loginRequiredFeatureClicked = {})
        }
        val share = app.getString(R.string.SharePatternUrlAppChooserTitle)
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(share)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(share).performClick()

        val chooser = shadowOf(app).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("https://links.patterns.example/patterns/cable-sweater-share-sweater", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}

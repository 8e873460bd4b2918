package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import no.velmetia.knit.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    // The session outlives the test in this process: back to nobody signed in, still loading, as at start.
    @After
    fun signOut() {
        UserSession.setUser(null)
        UserSession.setLoading(true)
    }

    @Test
    fun aSignedInKnitterFindsTheAccountRowsInHelpAndDeleteAccountOpensItsScreen() {
        UserSession.setUser(UserState("knitter-help", "knitter-help@example.com", null))
        val opened = mutableListOf<Destination>()
        compose.setContent { HelpScreen(onBackClicked = {}, onNavigateTo = { opened += it }, onForceDownloadForOffline = {}) }

        compose.onNodeWithText(app.getString(R.string.Chat)).assertExists()
        compose.onNodeWithText(app.getString(R.string.RestorePurchase)).assertExists()
        compose.onNodeWithText(app.getString(R.string.DeleteAccount)).performScrollTo().performClick()

        assertEquals(listOf(DeleteAccountRoute.route), opened.map { it.route })
    }

    @Test
    fun signedOutHelpOffersOnlyChatAndEmail() {
        compose.setContent { HelpScreen(onBackClicked = {}, onNavigateTo = {}, onForceDownloadForOffline = {}) }

        compose.onNodeWithText(app.getString(R.string.SendUsAnEmail)).assertExists()
        compose.onNodeWithText(app.getString(R.string.RestorePurchase)).assertDoesNotExist()
        compose.onNodeWithText(app.getString(R.string.DeleteAccount)).assertDoesNotExist()
    }
}

/*
 * Checks which rows HelpScreen and InfoScreen show and what tapping them does. Signed-in state
 * comes from UserSession and is set before composing. Navigation is captured through the
 * onNavigateTo lambda, log output through a planted Timber tree, and outgoing intents through
 * Robolectric's shadow application, read in the order they were started.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import no.velmetia.knit.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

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
        // Set before setContent, so the first composition already sees a signed-in user and shows
        // the account rows.
        UserSession.setUser(UserState("knitter-help", "knitter-help@example.com", null))
        val opened = mutableListOf<Destination>()
        compose.setContent { HelpScreen(onBackClicked = {}, onNavigateTo = { opened += it }, onForceDownloadForOffline = {}) }

        compose.onNodeWithText(app.getString(R.string.Chat)).assertExists()
        compose.onNodeWithText(app.getString(R.string.RestorePurchase)).assertExists()
        // Delete account sits further down the list, so it is scrolled into view before the click.
        compose.onNodeWithText(app.getString(R.string.DeleteAccount)).performScrollTo().performClick()

        // Compares routes rather than Destination objects, so only the target matters. Exactly one
        // navigation must have happened.
        assertEquals(listOf(DeleteAccountRoute.route), opened.map { it.route })
    }

    @Test
    fun signedOutHelpOffersOnlyChatAndEmail() {
        compose.setContent { HelpScreen(onBackClicked = {}, onNavigateTo = {}, onForceDownloadForOffline = {}) }

        compose.onNodeWithText(app.getString(R.string.SendUsAnEmail)).assertExists()
        // Signed out, the account rows are absent while the email row stays.
        compose.onNodeWithText(app.getString(R.string.RestorePurchase)).assertDoesNotExist()
        compose.onNodeWithText(app.getString(R.string.DeleteAccount)).assertDoesNotExist()
    }

    // Chat opens the support chat, and the app runs on.
    @Test
    fun theChatRowOpensTheSupportChat() {
        val logged = mutableListOf<String>()
        // Collects every message logged through Timber while the tree is planted, whatever its
        // priority or tag.
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        compose.setContent { HelpScreen(onBackClicked = {}, onNavigateTo = {}, onForceDownloadForOffline = {}) }
        // The tree is planted only around the click and uprooted in finally. It therefore leaves
        // Timber's global forest before later tests, even if the click throws.
        Timber.plant(log)
        try {
            compose.onNodeWithText(app.getString(R.string.Chat)).performClick()
        } finally {
            Timber.uproot(log)
        }
        // The check matches the whole message string, so any change to that log text fails this
        // test.
        assertTrue("💬 Support chat opened" in logged)
    }

    // The support rows leave the app: email opens a mail app, redeem the Play Store's code page.
    @Test
    fun theSupportRowsOpenMailAndTheRedeemPage() {
        UserSession.setUser(UserState("knitter-help", "knitter-help@example.com", null))
        compose.setContent { HelpScreen(onBackClicked = {}, onNavigateTo = {}, onForceDownloadForOffline = {}) }
        // Robolectric records each started activity, and nextStartedActivity takes the oldest one
        // off that record. The two reads below therefore get the mail intent first, then the
        // redeem intent.
        val started = shadowOf(app)

        compose.onNodeWithText(app.getString(R.string.SendUsAnEmail)).performClick()
        val mail = started.nextStartedActivity
        // Pairs action and data so that one assertion checks both.
        assertEquals(Intent.ACTION_SENDTO to "mailto:support@mail.example", mail.action to mail.dataString)
        compose.onNodeWithText(app.getString(R.string.RedeemOfferCode)).performScrollTo().performClick()
        val redeem = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://play.google.com/redeem", redeem.action to redeem.dataString)
    }

    // The info screen's Instagram, privacy and terms rows open their pages.
    @Test
    fun theInfoLinksOpenInstagramPrivacyAndTerms() {
        compose.setContent { InfoScreen({}, {}) }
        val links = listOf(
            R.string.FollowUsInstagram to "https://www.instagram.com/example.account/",
            R.string.PrivacyStatement to "https://www.app-site.example/privacy-policy",
            R.string.TermsOfServiceStatement to "https://www.app-site.example/terms-of-service",
        )
        // Each click's intent is taken off the record before the next row is clicked, so each page
        // is matched to the row that opened it.
        for ((row, page) in links) {
            compose.onNodeWithText(app.getString(row)).performClick()
            assertEquals(page, shadowOf(app).nextStartedActivity.dataString)
        }
    }
}

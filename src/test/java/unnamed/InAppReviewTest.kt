/*
 * Walks the in-app review dialogs through their buttons. The review request shows first, and Later
 * replaces it with the rating prompt. From the prompt, No thanks closes both dialogs while Rate
 * brings the request back. Each test starts from a freshly composed set of dialogs and checks
 * which one is visible by its title's string resource.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.bridge.javaComposer

@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {
    @get:Rule
    val compose = createComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun laterTurnsTheReviewRequestIntoThePromptAndNoThanksEndsTheDialogs() {
        // As the projects overview composes it: no view model passed, so one is resolved.
        compose.setContent { InAppReviewComposablesKt.InAppReviewDialogs(null, javaComposer, 0, 1) }

        compose.onNodeWithText(app.getString(R.string.requestTitle)).assertExists()
        compose.onNodeWithText(app.getString(R.string.Later)).performClick()
        // The request title must be gone before the prompt's title is checked, which shows the two
        // dialogs are not up together.
        compose.onNodeWithText(app.getString(R.string.requestTitle)).assertDoesNotExist()
        compose.onNodeWithText(app.getString(R.string.promptTitle)).assertExists()
        compose.onNodeWithText(app.getString(R.string.noThanksButton)).performClick()

        compose.onNodeWithText(app.getString(R.string.promptTitle)).assertDoesNotExist()
    }

    @Test
    fun rateOnThePromptBringsBackTheReviewRequest() {
        compose.setContent { InAppReviewComposablesKt.InAppReviewDialogs(null, javaComposer, 0, 1) }

        // Later comes first because the Rate button is on the prompt, which appears only after
        // Later is clicked.
        compose.onNodeWithText(app.getString(R.string.Later)).performClick()
        compose.onNodeWithText(app.getString(R.string.rateButton)).performClick()

        compose.onNodeWithText(app.getString(R.string.requestTitle)).assertExists()
    }
}

/*
 * Composable lambda that shows one Body1 text line, built from the LanguageAvailableOn string with
 * languageName as its only argument.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import no.velmetia.knit.domain.R
import unnamed.StringResourcesKt.stringResource
import kotlin.Unit

class LanguageAvailableText(
    val languageName: String,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 2 and the composer is skipping, the group is
        // skipped, so no text is emitted or traced.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -374144627, changed, -1,
                "no.velmetia.knit.screens.projectdetails.ProjectDetailsScreen.<anonymous>.<anonymous> (ProjectDetailsScreen.kt:845)"
            )
        }
        // Body1 gets only the formatted text; the other arguments are left at their defaults.
        TextComponents2.Body1(null, stringResource(R.string.LanguageAvailableOn, arrayOf(languageName), composer, 6), null, null, null, 0L, 0, 0, composer, 0, 253)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

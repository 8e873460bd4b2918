package no.velmetia.knit.screens.pdfeditor

import androidx.compose.runtime.Composable
import unnamed.ScreenContainer

class SubscriptionScaffold(
    private val activity: BuySubscriptionActivity,
) {

    @Composable
    fun Content() {
        // Places the subscription navigation host inside the shared screen container.
        ScreenContainer.Container {
            SubscriptionNavHost(activity).Content()
        }
    }

}

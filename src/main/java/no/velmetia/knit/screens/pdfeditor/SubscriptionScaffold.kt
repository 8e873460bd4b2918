/*
 * Wraps the subscription navigation host in the app surface and passes the hosting activity down.
 */
package no.velmetia.knit.screens.pdfeditor

import androidx.compose.runtime.Composable
import unnamed.AppSurface

class SubscriptionScaffold(
    private val activity: BuySubscriptionActivity,
) {

    @Composable
    fun Content() {
        AppSurface {
            SubscriptionNavHost(activity).Content()
        }
    }

}

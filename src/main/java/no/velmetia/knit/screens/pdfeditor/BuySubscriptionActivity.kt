/*
 * Hosts the subscription flow by setting Compose content that renders the subscription scaffold
 * inside the app theme.
 */
package no.velmetia.knit.screens.pdfeditor

import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.Theme

class BuySubscriptionActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme.Theme {
                // Passes itself down so the later screens can finish it.
                SubscriptionScaffold(this@BuySubscriptionActivity).Content()
            }
        }
    }

}

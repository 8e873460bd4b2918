package no.velmetia.knit.screens.pdfeditor

import android.os.Bundle
import unnamed.ActivityContent
import unnamed.AppTheme
import unnamed.LanguageCode

/**
 * Hosts the subscription flow; every screen in it closes by finishing this activity.
 */
class BuySubscriptionActivity : LanguageCode(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityContent.setContent(this) {
            AppTheme.Theme {
                SubscriptionScaffold(this@BuySubscriptionActivity).Content()
            }
        }
    }

}

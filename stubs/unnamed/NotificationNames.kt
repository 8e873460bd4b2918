// AndroidX Core's notification classes (androidx.core:core, served) under the renamed, unimported
// spellings no/velmetia/knit/activities/SubscriptionReminderReceiver.kt uses.
package unnamed

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object NotificationSupport {
    typealias Builder = NotificationCompat.Builder
}

object NotificationManagerSupport {
    fun from(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)
}

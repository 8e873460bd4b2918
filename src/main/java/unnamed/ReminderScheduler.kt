package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import no.velmetia.knit.domain.R

/**
 * Schedules the "trial almost done" reminder: an exact alarm that wakes SubscriptionReminderReceiver,
 * which posts the notification on the "subscription_reminders" channel created here.
 */
class ReminderScheduler : ViewModel() {
    fun scheduleReminder(context: Context, triggerAtMillis: Long) {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder("subscription_reminders", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.SubscriptionRemindersChannel))
                .build()
        )
        val reminder = PendingIntent.getBroadcast(
            context,
            0,
            // The receiver declared in the manifest, named so this compiles before the receiver does.
            Intent().setClassName(context, "no.velmetia.knit.activities.SubscriptionReminderReceiver"),
            PendingIntent.FLAG_IMMUTABLE
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, reminder)
    }
}

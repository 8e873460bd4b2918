/*
 * On each broadcast, posts a reminder notification on the subscription_reminders channel that
 * opens MainActivity when tapped. A local helper builds it from string and drawable resources, and
 * it is always posted under id 4200, so every broadcast reuses the same notification id.
 */
package no.velmetia.knit.activities

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import no.velmetia.knit.domain.R
import unnamed.Logger2
import unnamed.NotificationManagerSupport
import unnamed.NotificationSupport

class SubscriptionReminderReceiver : BroadcastReceiver() {

    /**
     * The intent's action and extras are never read, so any broadcast delivered here posts the
     * same notification.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Logger2.logger.info("SubscriptionReminderService::onCreate")

        // Create our notification
        fun buildNotification(): NotificationSupport.Builder {
            // The pending intent uses request code 0 and FLAG_IMMUTABLE, so what it launches
            // cannot be altered once handed to the system.
            return NotificationSupport.Builder(context, "subscription_reminders")
                .setContentTitle(context.getString(R.string.TrialAlmostDonePushTitle))
                .setContentText(context.getString(R.string.TrialAlmostDonePushBody))
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_stat_knit_2))
                .setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(context, MainActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                ).setPriority(1)
                .setSmallIcon(R.drawable.ic_status_bar)
                .setAutoCancel(true)
        }

        // post the notification
        NotificationManagerSupport
            .from(context)
            .notify(4200, buildNotification().build())
    }
}

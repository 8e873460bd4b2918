package unnamed

import android.app.Activity
import kotlin.Unit
import androidx.navigation.NavController
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Buys a Knit Plus package through RevenueCat. A failed or cancelled purchase reports the store's
 * message and changes nothing. After a purchase with a trial, the paywall passes the day to remind
 * the user (two days before the trial ends) and the reminder is scheduled for that morning; the
 * upgrade screen passes null, and LocalDate.MIN means the trial end was unknown.
 */
object PackagePurchase {
    fun purchase(
        activity: Activity,
        navController: NavController,
        pkg: Package,
        reminderDate: LocalDate?,
        onError: (String) -> Unit,
        onSuccess: () -> Unit,
    ) {
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, pkg.product).build(),
            onError = { error, _ -> onError(error.message) },
            onSuccess = { _, _ ->
                if (reminderDate != null && reminderDate != LocalDate.MIN) {
                    val at = reminderDate.atTime(LocalTime.of(10, 0)).atZone(ZoneId.systemDefault())
                    ReminderScheduler().scheduleReminder(activity, at.toInstant().toEpochMilli())
                }
                onSuccess()
            },
        )
    }
}

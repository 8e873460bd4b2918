package unnamed

import android.content.Context
import com.revenuecat.purchases.models.Period
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The dates of the paywall's trial timeline, counted from today: the trial ends one billing period
 * of the free-trial option after today, and the reminder comes two days before that. No trial
 * period gives no dates.
 */
object TrialPeriodFormatter {
    private const val REMINDER_DAYS_BEFORE_END = 2L

    fun trialEndDate(trialPeriod: Period?): LocalDate? {
        trialPeriod ?: return null
        val today = LocalDate.now()
        val value = trialPeriod.value.toLong()
        return when (trialPeriod.unit) {
            Period.Unit.DAY -> today.plusDays(value)
            Period.Unit.WEEK -> today.plusWeeks(value)
            Period.Unit.MONTH -> today.plusMonths(value)
            Period.Unit.YEAR -> today.plusYears(value)
        }
    }

    fun reminderDateText(context: Context, trialPeriod: Period?): String? =
        trialEndDate(trialPeriod)?.minusDays(REMINDER_DAYS_BEFORE_END)?.let { format(context, it) }

    fun trialEndDateText(context: Context, trialPeriod: Period?): String? =
        trialEndDate(trialPeriod)?.let { format(context, it) }

    // A day and month in the app's language, e.g. "15 Jan 2027".
    private fun format(context: Context, date: LocalDate): String =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(context.resources.configuration.locales[0]).format(date)
}

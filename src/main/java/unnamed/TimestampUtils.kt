package unnamed

import android.content.Context
import android.text.format.DateFormat
import com.google.firebase.Timestamp
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

object TimestampUtils {
    /** Start of that day in the device's time zone. */
    fun fromLocalDate(date: LocalDate): Timestamp =
        Timestamp(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))

    /** The date in the device's medium date format. */
    fun formatDate(date: Date, context: Context): String = DateFormat.getMediumDateFormat(context).format(date)
}

package unnamed

import android.content.Context
import com.google.firebase.Timestamp
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** A project's dates as the Java cards show them. */
object DateUtils {
    /** The day of the timestamp on the device's clock; null stays null. */
    @JvmStatic fun toLocalDate(timestamp: Timestamp?): LocalDate? = timestamp?.let { timestampToLocalDate(it) }

    /** The day in the medium form of the context's locale. */
    @JvmStatic fun format(date: LocalDate, context: Context): String =
        TimestampUtils.formatDate(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()), context)
}

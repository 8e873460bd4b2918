package unnamed

import android.content.Context
import com.google.firebase.Timestamp
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** Firestore timestamps to and from dates, and dates as the user reads them. */
object TimestampUtils {
    /** The start of the day on the device's clock. */
    fun fromLocalDate(date: LocalDate): Timestamp = Timestamp(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))

    /** The date in the medium form of the context's locale. */
    fun formatDate(date: Date, context: Context): String = android.text.format.DateFormat.getMediumDateFormat(context).format(date)

    /** The moment as a date and time on the device's clock. */
    fun toLocalDateTime(timestamp: Timestamp): LocalDateTime = timestamp.toLocalDateTime()

    // The date picker's conversions, under the names the Java files call.
    @JvmStatic fun toTimestamp(date: LocalDate): Timestamp = fromLocalDate(date)

    @JvmStatic fun toLocalDate(timestamp: Timestamp): LocalDate = timestampToLocalDate(timestamp)

    /** The moment as a date in the user's date format (the needle details' project cards). */
    @JvmStatic fun formatTimestamp(timestamp: Timestamp, context: Context, dateFormat: java.text.DateFormat): String = dateFormat.format(timestamp.toDate())
}

/** The moment as a date and time on the device's clock. */
fun Timestamp.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toDate().toInstant(), ZoneId.systemDefault())

/** The day of a Firestore timestamp on the device's clock. */
fun timestampToLocalDate(timestamp: Timestamp): LocalDate =
    timestamp.toDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/** The day of a Firestore timestamp on the device's clock, as the see-all filter reads it. */
fun Timestamp.toLocalDate(): LocalDate = timestampToLocalDate(this)

/** The start of the day on the device's clock (TimestampUtils.fromLocalDate). */
fun localDateToTimestamp(date: LocalDate): Timestamp = TimestampUtils.fromLocalDate(date)

/** The date in the medium form of the context's locale (TimestampUtils.formatDate). */
fun formatTimestamp(date: Date, context: Context): String = TimestampUtils.formatDate(date, context)

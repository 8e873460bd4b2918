package unnamed

import android.content.Context
import com.google.firebase.Timestamp
import java.text.DateFormat

/** CounterListState keeps the device's date format; the yarn details inject it by this name. */
typealias DateFormatRepository = CounterListState

/** The date format under the name the yarn details read it by. */
val CounterListState.dateFormat: DateFormat get() = getDateFormat()

/** The day of this timestamp in [dateFormat] (which already carries the device's settings). */
@Suppress("UNUSED_PARAMETER")
fun Timestamp.formatDate(context: Context, dateFormat: DateFormat): String = dateFormat.format(toDate())

package unnamed

import com.google.firebase.Timestamp
import java.time.LocalDateTime
import java.time.ZoneId

/** The moment as a date and time on the device's clock. */
fun Timestamp.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toDate().toInstant(), ZoneId.systemDefault())

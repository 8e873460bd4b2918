/*
 * Pairs an optional epoch-millisecond instant with an optional TimeZone and turns them into a
 * java.util.Calendar; EMPTY holds null for both.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarTime {
    public static final CalendarTime EMPTY;
    public final Long millis;
    public final TimeZone timeZone;

    static {
        EMPTY = new CalendarTime(null, null);
    }


    public CalendarTime(final Long millis, final TimeZone timeZone) {
        this.millis = millis;
        this.timeZone = timeZone;
    }

    public static CalendarTime empty() {
        return CalendarTime.EMPTY;
    }

    public Calendar toCalendar() {
        return this.toCalendar(this.timeZone);
    }

    public Calendar toCalendar(final TimeZone timeZone) {
        // A null zone uses the default zone, and a null millis leaves the Calendar at the current
        // time, so EMPTY.toCalendar() gives the current time in the default zone.
        final Calendar instance = (timeZone == null) ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        final Long millis = this.millis;
        if (millis != null) {
            instance.setTimeInMillis(millis);
        }
        return instance;
    }
}

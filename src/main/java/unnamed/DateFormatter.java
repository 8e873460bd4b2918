package unnamed;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Main entry point for formatting DateTime to user friendly string labels
 */
public abstract class DateFormatter {
    /**
     * Format a datetime into a label
     * @param datetime to convert to string
     * @param showPrefix wrap the value in the prefix format string
     * @param showRange wrap the value in the range format string
     * @param showShort wrap the value in the short format string, unless showRange is set
     * @return date label
     */
    public static String formatDateLabel(
            Context context, long datetime, boolean showPrefix, boolean showRange, boolean showShort) {

        // Dates in the current calendar year get the default date format; any other year, past or
        // future, gets the long date format.
        String value = formatDateAuto(datetime);

        // label
        if (showPrefix) {
            // The prefix is applied before the range or short wrapper, so it ends up inside that
            // wrapper.
            value = String.format(context.getString(DateStrings.prefix), value);
        }

        // range takes precedence over the short form
        if (showRange) {
            return String.format(context.getString(DateStrings.range), value);

        } else if (showShort) {
            return String.format(context.getString(DateStrings.shortForm), value);

        } else {
            return value;
        }
    }

    /**
     * Converts datetime to a date format using default locale
     */
    public static String formatDateDefault(long datetime) {
        // The default locale is read again on every call, so a locale change shows up on the next
        // call.
        return formatDateWithLocale(datetime, Locale.getDefault());
    }

    /**
     * Converts a datetime to a date using a given locale
     */
    public static String formatDateWithLocale(long datetime, Locale locale) {
        return DateUtils.getDateFormat(locale).format(new Date(datetime));
    }

    /**
     * Automatically format a DateTime. <p>
     * If the datetime is within the current calendar year use {@link #formatDateDefault(long)}, <p>
     * otherwise use {@link #formatLongDate(long)}.
     */
    public static String formatDateAuto(long datetime) {
        return isSameYear(datetime)
                ? formatDateDefault(datetime)
                : formatLongDate(datetime);
    }

    /**
     * Format a year into a label
     * @param context context
     * @param year value to convert into a display label
     */
    public static String formatYearLabel(Context context, int year) {
        // the current year uses its own format string
        boolean isPresent = DateUtils.getNowCalendar().get(Calendar.YEAR) == year;

        // Only the current calendar year uses currentYear; every other year, past or future, uses
        // otherYear. Both receive the bare int year.
        return isPresent
                ? String.format(context.getString(DateStrings.currentYear), year)
                : String.format(context.getString(DateStrings.otherYear), year);
    }

    /**
     * Convert a datetime to a string via user default locale
     * @param datetime time to convert
     * @return formatted value
     */
    public static String formatTimeOnly(long datetime) {
        return DateUtils.getTimeFormat(Locale.getDefault())
                .format(new Date(datetime));
    }


    /**
     * Convert a datetime using a Long date format via default locale
     * @param datetime to convert
     * @return formatted value
     */
    public static String formatLongDate(long datetime) {
        // The default locale is read again on every call, as in formatDateDefault.
        return formatLongDateWithLocale(datetime, Locale.getDefault());
    }

    /**
     * Converts a datetime to a date using the long date format of a given locale
     */
    public static String formatLongDateWithLocale(long datetime, Locale locale) {
        return DateUtils.getLongDateFormat(locale)
                .format(new Date(datetime));
    }


    /**
     * Utility to check if  value is within the current calendar year
     * @param datetime to check
     * @return true if same year, false if not
     */
    public static boolean isSameYear(long datetime) {
        // Only the YEAR fields are compared. Dec 31 of last year and Jan 1 of this year give false
        // even though they are one day apart.
        Calendar now = DateUtils.getNowCalendar();
        Calendar result = DateUtils.getTempCalendar();
        // This overwrites whatever time the temp calendar held before, so its earlier contents
        // never affect the result.
        result.setTimeInMillis(datetime);

        return now.get(Calendar.YEAR) == result.get(Calendar.YEAR);
    }
}

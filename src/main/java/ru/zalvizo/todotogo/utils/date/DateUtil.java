/*
 * Formats epoch-millisecond timestamps as Russian date and time text with Joda-Time and answers
 * calendar questions about them. Each method comes in a form that takes a time-zone ID and a form
 * that falls back to Europe/Moscow. Every calculation first converts the instant into that zone,
 * so day boundaries follow the zone, not the device. Labels compare against the current time read
 * on each call.
 */
package ru.zalvizo.todotogo.utils.date;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ru.todotogo.R;

public class DateUtil {

    /**
     * Day of month without padding plus the full month name, and zero-padded 24-hour time, e.g.
     * "09:05".
     */
    private static final String DEFAULT_DATE_PATTERN = "d MMMM";
    private static final String DEFAULT_TIME_PATTERN = "HH:mm";
    private static final String DEFAULT_TIMEZONE = "Europe/Moscow";

    /**
     * ONE_DAY is 86,400,000 ms, which still fits in an int.
     */
    private static final int ONE_MINUTE = 60000;
    private static final int ONE_HOUR = ONE_MINUTE * 60;
    private static final int ONE_DAY = ONE_HOUR * 24;

    /**
     * Returns the Russian word for today, tomorrow, the day after tomorrow or yesterday when the
     * timestamp falls on that calendar day. Otherwise it returns a "d MMMM" date. Days are matched
     * by day-of-year plus year: for example, if today is day 100, a timestamp on day 102 of the
     * same year gets the third word. DateTimeZone.forID throws IllegalArgumentException for an
     * unknown ID.
     */
    public static String getRelativeDate(long timestamp, String timezone) {
        DateTime date = new DateTime(timestamp).withZone(DateTimeZone.forID(timezone));
        DateTime todayDate = new DateTime().withZone(DateTimeZone.forID(timezone));

        String textDate;

        if (date.dayOfYear().get() == todayDate.dayOfYear().get() &&
            date.year().get() == todayDate.year().get()) {
            textDate = "сегодня";
        } else if (date.dayOfYear().get() == (todayDate.dayOfYear().get() + 1) &&
                   date.year().get() == todayDate.year().get()) {
            textDate = "завтра";
        } else if (date.dayOfYear().get() == (todayDate.dayOfYear().get() + 2) &&
                   date.year().get() == todayDate.year().get()) {
            textDate = "послезавтра";
        } else if (date.dayOfYear().get() == (todayDate.dayOfYear().get() - 1) &&
                   date.year().get() == todayDate.year().get()) {
            textDate = "вчера";
        } else {
            // The formatter gets the same zone so the printed day matches the compared day;
            // without withZone Joda prints in the JVM default zone.
            DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(DEFAULT_DATE_PATTERN).withLocale(new Locale("ru"))
                                                            .withZone(DateTimeZone.forID(timezone));
            textDate = dateFormatter.print(timestamp);
        }

        return textDate;
    }

    public static String getRelativeDate(long timestamp) {
        return getRelativeDate(timestamp, DEFAULT_TIMEZONE);
    }

    /**
     * Returns only the HH:mm clock time in the zone and makes no comparison with now.
     */
    public static String getRelativeTime(long timestamp, String timezone) {
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(DEFAULT_TIME_PATTERN).withLocale(new Locale("ru"))
                                                        .withZone(DateTimeZone.forID(timezone));
        return dateFormatter.print(timestamp);
    }

    /**
     * Uses the year in the zone, which near midnight at a year's end can differ from the UTC year.
     */
    public static int getYear(long timestamp, String timezone) {
        DateTime date = new DateTime(timestamp).withZone(DateTimeZone.forID(timezone));
        return date.getYear();
    }

    public static String getRelativeTime(long timestamp) {
        return getRelativeTime(timestamp, DEFAULT_TIMEZONE);
    }

    public static boolean isToday(long timestamp, String timezone) {
        DateTime date = new DateTime(timestamp).withZone(DateTimeZone.forID(timezone));
        DateTime todayDate = new DateTime().withZone(DateTimeZone.forID(timezone));

        return date.dayOfYear().get() == todayDate.dayOfYear().get() &&
               date.year().get() == todayDate.year().get();
    }

    public static boolean isTomorrow(long timestamp) {
        return isTomorrow(timestamp, DEFAULT_TIMEZONE);
    }

    public static boolean isTomorrow(long timestamp, String timezone) {
        // Shifting the timestamp back one day in the zone's calendar and comparing it with today
        // tests for tomorrow. For example, day 1 of the next year becomes the last day of this
        // year and matches.
        DateTime date = new DateTime(timestamp).withZone(DateTimeZone.forID(timezone)).minusDays(1);
        DateTime todayDate = new DateTime().withZone(DateTimeZone.forID(timezone));

        return date.dayOfYear().get() == todayDate.dayOfYear().get() &&
               date.year().get() == todayDate.year().get();
    }

    public static boolean isThisWeek(long timestamp) {
        return isThisWeek(timestamp, DEFAULT_TIMEZONE);
    }

    /**
     * weekOfWeekyear is Joda's ISO week number, with weeks starting on Monday.
     */
    public static boolean isThisWeek(long timestamp, String timezone) {
        DateTime date = new DateTime(timestamp).withZone(DateTimeZone.forID(timezone));
        DateTime todayDate = new DateTime().withZone(DateTimeZone.forID(timezone));

        return date.weekOfWeekyear().get() == todayDate.weekOfWeekyear().get() &&
               date.year().get() == todayDate.year().get();
    }

    public static boolean isThisYear(long timestamp, String timezone) {
        DateTime date = new DateTime(timestamp).withZone(DateTimeZone.forID(timezone));
        DateTime todayDate = new DateTime().withZone(DateTimeZone.forID(timezone));

        return date.year().get() == todayDate.year().get();
    }

    public static boolean isToday(long timestamp) {
        return isToday(timestamp, DEFAULT_TIMEZONE);
    }

    public static long getNow(String timezone) {
        DateTime date = new DateTime().withZone(DateTimeZone.forID(timezone));
        return date.getMillis();
    }

    public static long getNow() {
        return getNow(DEFAULT_TIMEZONE);
    }

    /**
     * Moves the timestamp to 00:00:00.000 of its local day in the zone; for example, 15:30 becomes
     * the instant 15.5 hours earlier.
     */
    public static long getStartOfDay(long timestamp, String timezone) {
        DateTime date = new DateTime(timestamp).withZone(DateTimeZone.forID(timezone)).withTime(0, 0, 0, 0);
        return date.getMillis();
    }

    public static long getStartOfDay(long timestamp) {
        return getStartOfDay(timestamp, DEFAULT_TIMEZONE);
    }

    /**
     * Together with getStartOfDay, this gives an inclusive range covering the whole local day.
     */
    public static long getEndOfDay(long timestamp, String timezone) {
        DateTime date = new DateTime(timestamp).withZone(DateTimeZone.forID(timezone)).withTime(23, 59, 59, 999);
        return date.getMillis();
    }

    public static long getEndOfDay(long timestamp) {
        return getEndOfDay(timestamp, DEFAULT_TIMEZONE);
    }

    /**
     * Builds a relative label for a message time. Gaps under a day show as elapsed minutes or
     * hours. Otherwise it shows a day word or a "d MMMM" date, followed by ", HH:mm". The
     * Context's resources must define the string and plural keys used.
     */
    public static String getRelativeDateForMessage(Context context, long timestamp, String timezone) {
        // This must run before the resource lookups below so they resolve Russian texts. It also
        // changes the process-wide default locale as a side effect.
        forceUseRussianLocale(context);

        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern(DEFAULT_TIME_PATTERN).withLocale(new Locale("ru"))
                                                        .withZone(DateTimeZone.forID(timezone));

        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(DEFAULT_DATE_PATTERN).withLocale(new Locale("ru"))
                                                        .withZone(DateTimeZone.forID(timezone));

        DateTime date = new DateTime(timestamp).withZone(DateTimeZone.forID(timezone));
        DateTime todayDate = new DateTime().withZone(DateTimeZone.forID(timezone));

        long diffTimestamp = todayDate.getMillis() - date.getMillis();

        String textDate;

        if (diffTimestamp < ONE_MINUTE) {
            textDate = context.getString(R.string.message_date_less_than_minute);
        } else if (diffTimestamp >= ONE_MINUTE && diffTimestamp < ONE_HOUR) {
            // Minutes are truncated: 150,000 ms gives 2, printed as "2 " plus the plural form the
            // resources choose for quantity 2. Hours work the same way: 12,000,000 ms gives 3.
            textDate = String.format("%s %s", TimeUnit.MILLISECONDS.toMinutes(diffTimestamp),
                    context.getResources()
                            .getQuantityString(R.plurals.message_date_minutes,
                                    (int) TimeUnit.MILLISECONDS.toMinutes(diffTimestamp)));
        } else if (diffTimestamp >= ONE_HOUR && diffTimestamp < ONE_DAY) {
            textDate = String.format("%s %s", TimeUnit.MILLISECONDS.toHours(diffTimestamp),
                    context.getResources()
                            .getQuantityString(R.plurals.message_date_hours,
                                    (int) TimeUnit.MILLISECONDS.toHours(diffTimestamp)));
        } else if (date.dayOfYear().get() == todayDate.dayOfYear().get() &&
                   date.year().get() == todayDate.year().get()) {
            textDate = String.format("%s, %s", context.getString(R.string.today), timeFormatter.print(timestamp));
        } else if (date.dayOfYear().get() == (todayDate.dayOfYear().get() + 1) &&
                   date.year().get() == todayDate.year().get()) {
            textDate = String.format("%s, %s", context.getString(R.string.tomorrow), timeFormatter.print(timestamp));
        } else if (date.dayOfYear().get() == (todayDate.dayOfYear().get() + 2) &&
                   date.year().get() == todayDate.year().get()) {
            textDate = String.format("%s, %s", context.getString(R.string.day_after_tomorrow), timeFormatter.print(timestamp));
        } else if (date.dayOfYear().get() == (todayDate.dayOfYear().get() - 1) &&
                   date.year().get() == todayDate.year().get()) {
            textDate = String.format("%s, %s", context.getString(R.string.yesterday), timeFormatter.print(timestamp));
        } else {
            String dateString = dateFormatter.print(timestamp);
            String timeString = timeFormatter.print(timestamp);
            textDate = String.format("%s, %s", dateString, timeString);
        }

        return textDate;
    }

    /**
     * Sets the JVM default Locale, then applies a Configuration carrying the Russian locale to the
     * Context's resources.
     */
    private static void forceUseRussianLocale(Context context) {
        Locale locale = new Locale("ru");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

}

package app.util3;

import android.content.Context;
import android.content.res.Resources;

import com.valterex.ftzl.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Patterns are SimpleDateFormat patterns such as "yyyy-MM-dd"; all work in the
 * device's time zone.
 */
public final class DateUtils {

    /** Month headers of the calendars, e.g. 2024-05. */
    public static final DateFormat FORMATTER_yyyy_MM = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    /** Short day text, e.g. 05-21. */
    public static final DateFormat FORMATTER_MM_DD = new SimpleDateFormat("MM-dd", Locale.getDefault());

    private static final long MINUTE_MS = 60 * 1000L;
    private static final long HOUR_MS = 60 * MINUTE_MS;
    private static final long DAY_MS = 24 * HOUR_MS;

    public static long getCurrentMS() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since the epoch (UTC), 13 digits. */
    public static long getCurrentUtcMS() {
        return System.currentTimeMillis();
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(long ms, String pattern) {
        return formatDate(new Date(ms), pattern);
    }

    /** Parses text with pattern; null when it does not match. */
    public static Date formatDate(String text, String pattern) {
        return getDate(text, pattern);
    }

    /** Parses text with pattern; null when it does not match. */
    public static Date getDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Rewrites text from one pattern to another, e.g. 2024-05-21 to 05月21日. Text that does not
     * match fromPattern is returned unchanged.
     */
    public static String changeDateFormat(String text, String fromPattern, String toPattern) {
        Date date = text == null ? null : getDate(text, fromPattern);
        return date == null ? text : formatDate(date, toPattern);
    }

    /** The same time of day, one day later. */
    public static Date getNextDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    public static String getTodayMDStr() {
        return FORMATTER_MM_DD.format(new Date());
    }

    public static String getNextDayMDStr() {
        return FORMATTER_MM_DD.format(getNextDate());
    }

    public static String getTodayYMDStr() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    public static String getNextDayYMDStr() {
        return formatDate(getNextDate(), "yyyy-MM-dd");
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Nights between two dates: the number of calendar days from date1 to date2, times of day
     * ignored (today to tomorrow is 1).
     */
    public static int getEveningsBetweenDates(Date date1, Date date2) {
        long start = startOfDay(date1).getTimeInMillis();
        long end = startOfDay(date2).getTimeInMillis();
        // Rounding absorbs the hour a daylight-saving change adds or removes.
        return (int) Math.round((end - start) / (double) DAY_MS);
    }

    /** Weekday name of date: txt_weekdays_txt_1 (Monday) to txt_weekdays_txt_7 (Sunday). */
    public static String getWeekdayName(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return context.getString(R.string.txt_weekdays_txt_1);
            case Calendar.TUESDAY:
                return context.getString(R.string.txt_weekdays_txt_2);
            case Calendar.WEDNESDAY:
                return context.getString(R.string.txt_weekdays_txt_3);
            case Calendar.THURSDAY:
                return context.getString(R.string.txt_weekdays_txt_4);
            case Calendar.FRIDAY:
                return context.getString(R.string.txt_weekdays_txt_5);
            case Calendar.SATURDAY:
                return context.getString(R.string.txt_weekdays_txt_6);
            default:
                return context.getString(R.string.txt_weekdays_txt_7);
        }
    }

    /**
     * Arrival time "HH:mm" from a departure "HH:mm" and a duration in minutes (null counts as 0).
     * A departure that is not HH:mm is returned unchanged.
     */
    public static String getArriveTime(String driveTime, Integer durationMinutes) {
        Date start = driveTime == null ? null : getDate(driveTime, "HH:mm");
        if (start == null) {
            return driveTime;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        calendar.add(Calendar.MINUTE, durationMinutes == null ? 0 : durationMinutes);
        return formatDate(calendar.getTime(), "HH:mm");
    }

    /**
     * Time of a post or comment: "just now" within a minute, minutes ago within an hour, hours ago
     * within a day, else ms formatted with pattern.
     */
    public static String getFixedTime(Resources res, long ms, String pattern) {
        long diff = getCurrentMS() - ms;
        if (diff >= 0 && diff < MINUTE_MS) {
            return res.getString(R.string.time_just_now);
        } else if (diff >= 0 && diff < HOUR_MS) {
            return String.format(res.getString(R.string.time_minute_ago), diff / MINUTE_MS);
        } else if (diff >= 0 && diff < DAY_MS) {
            return String.format(res.getString(R.string.time_hour_ago), diff / HOUR_MS);
        }
        return formatDate(ms, pattern);
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}

package app.calendar;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * Chinese lunar dates for the calendar cells, from the platform's Chinese calendar.
 */
public final class LunarCalendar {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * The lunar day of a Gregorian date (month 1-12), as shown under the day number: the lunar
     * month's name on its first day (e.g. 正月, 闰四月), otherwise the day (初二 … 三十).
     */
    public static String getLunarDate(int year, int month, int day) {
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + MONTHS[lunar.get(ChineseCalendar.MONTH)];
        }
        return dayName(lunarDay);
    }

    private static String dayName(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return DAY_TENS[day / 10] + DIGITS[day % 10];
    }
}

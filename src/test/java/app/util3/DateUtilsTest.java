/*
 * Pins DateUtils.getEveningsBetweenDates to counting calendar days in one fixed zone, including a
 * span across a daylight-saving change. The finally block puts the JVM default zone back so later
 * tests run in their usual zone.
 */
package app.util3;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class DateUtilsTest {

    /**
     * Builds a local-time Date from a 1-based month. clear() zeroes seconds and milliseconds, so
     * two calls with the same fields give equal dates.
     */
    private static Date at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, 0);
        return c.getTime();
    }

    /** The hotel screens bill nights: calendar days between check-in and check-out. */
    @Test
    public void nightsCountCalendarDaysAcrossAClockChange() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
            // at() runs after setDefault, so these are Berlin local times. Two hours across
            // midnight still count as one night.
            assertEquals(1, DateUtils.getEveningsBetweenDates(at(2024, 5, 20, 23), at(2024, 5, 21, 1)));
            // From 30 March 22:00 to 1 April 09:00 crosses Berlin's 31 March clock change. That is
            // 34 elapsed hours, yet two calendar days.
            assertEquals(2, DateUtils.getEveningsBetweenDates(at(2024, 3, 30, 22), at(2024, 4, 1, 9)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}

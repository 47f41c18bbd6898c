/*
 * Drives RvCalendar through onMonthClick, as a day's click would, and records what its callback
 * reports into range. calendar() builds a new activity and calendar for each test, so range and
 * activity always belong to the latest calendar. tap finds a day's cell by scanning one month's
 * list. Only todayShowsAsTheStart lays the calendar out and reads what it draws.
 */
package com.bratetix.rvcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.valterex.ftzl.AppTest;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.calendar.CalendarItem;

/** The private-tour calendar: a start tap, then an end tap after it, gives the trip's dates and length. */
public class RvCalendarTest extends AppTest {
    /**
     * Index 0 is the start and index 1 the end; the end stays null until a second tap closes the
     * range.
     */
    private final Date[] range = new Date[2];
    private Activity activity;

    private RvCalendar calendar() {
        // The activity is kept so a test can set the calendar as its content view.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RvCalendar calendar = new RvCalendar(activity);
        calendar.initRvCalendar(activity, (first, end) -> {
            range[0] = first;
            range[1] = end;
        });
        return calendar;
    }

    /** Taps the cell of the given day in the given month of the calendar (what a day's click reaches). */
    private static void tap(RvCalendar calendar, int month, int day) {
        List<CalendarItem> cells = calendar.months.get(month).getList();
        for (int i = 0; i < cells.size(); i++) {
            // Cells of type 1 are passed over even when their date matches the day.
            if (cells.get(i).getType() != 1 && cells.get(i).getDate() == day) {
                calendar.onMonthClick(month, i);
                return;
            }
        }
        // Fails the test if the month has no such day, rather than tapping nothing.
        throw new AssertionError("no day " + day);
    }

    private static LocalDate day(Date date) {
        // Converts with the system zone, the same one LocalDate.now() uses, so the dates compare
        // day for day.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The calendar opens with today marked as the start of the range (drawn with the range start's background). */
    @Test
    public void todayShowsAsTheStart() {
        RvCalendar calendar = calendar();
        activity.setContentView(calendar);
        settle();

        String shown = textOf(calendar.getChildAt(0));
        // The day number must be followed by the start label as the next TextView's text.
        assertTrue(shown, shown.contains("\n" + LocalDate.now().getDayOfMonth() + "\n\u5f00\u59cb"));
    }

    @Test
    public void rangeAcrossMonthsGivesItsDatesAndDayCount() {
        RvCalendar calendar = calendar();
        // Month index n of the calendar is n months after the current one, so tap(calendar, 1, 20)
        // is the 20th of next month.
        LocalDate start = LocalDate.now().plusMonths(1).withDayOfMonth(20);
        LocalDate end = LocalDate.now().plusMonths(3).withDayOfMonth(5);

        tap(calendar, 1, 20);
        // After one tap only a pending start exists, so no end has been reported.
        assertNull(range[1]);
        tap(calendar, 3, 5);

        assertEquals(start, day(range[0]));
        assertEquals(end, day(range[1]));
        // The count is the days between start and end, excluding the start; for example, the 20th
        // to the 5th two months later in a 30-day month is 15 days.
        assertEquals(ChronoUnit.DAYS.between(start, end), calendar.getDayNum());
    }

    @Test
    public void tapBeforeThePendingStartStartsAgain() {
        RvCalendar calendar = calendar();
        tap(calendar, 1, 10);
        // A tap on the 4th, before the pending start on the 10th, replaces the start instead of
        // closing a range.
        tap(calendar, 1, 4);
        assertNull(range[1]);
        tap(calendar, 1, 8);

        LocalDate month = LocalDate.now().plusMonths(1);
        assertEquals(month.withDayOfMonth(4), day(range[0]));
        assertEquals(month.withDayOfMonth(8), day(range[1]));
        // 8 − 4 = 4 days, counted from the new start and not from the 10th.
        assertEquals(4, calendar.getDayNum());
    }
}

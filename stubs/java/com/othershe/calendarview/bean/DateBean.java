// Stand-in for othershe CalendarView's com.othershe.calendarview.bean.DateBean (not served here).
package com.othershe.calendarview.bean;

/** One day of the calendar. */
public class DateBean {

  private final int[] solar;

  public DateBean(int year, int month, int day) {
    solar = new int[] {year, month, day};
  }

  /** Year, month (1 to 12) and day of month. */
  public int[] getSolar() {
    return solar;
  }
}

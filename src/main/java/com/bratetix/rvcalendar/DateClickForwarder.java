/*
 * Passes a day cell's month index and grid position on to MonthAdapter's static listener, and
 * drops the click when that listener is null.
 */
package com.bratetix.rvcalendar;

/**
 * 将 具体的单天被点到事件，转发到月视图Adapter
 * 月视图结合月份和具体日期
 */
public final class DateClickForwarder implements DayAdapter.DateClickListener {
    @Override
    public void onDateClick(int parentPos, int posInParent) {
        if (MonthAdapter.monthClickListener != null) {
            MonthAdapter.monthClickListener.onMonthClick(parentPos, posInParent);
        }
    }
}

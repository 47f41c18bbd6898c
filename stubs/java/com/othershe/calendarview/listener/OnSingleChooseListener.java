// Stand-in for othershe CalendarView's com.othershe.calendarview.listener.OnSingleChooseListener (not served here).
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

/** Told which day the user picked. */
public interface OnSingleChooseListener {
  void onSingleChoose(View view, DateBean date);
}

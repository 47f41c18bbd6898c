// Stand-in for othershe CalendarView's com.othershe.calendarview.weiget.CalendarView (not served here).
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

/**
 * A simple month grid. It keeps the start, init and single dates it is given (as year, month
 * and day strings such as 2024-05-01 or 2024.5.1), shows the month of the init date (else of the
 * start date) in rows of seven days from Sunday, marks the single date, and lets a day inside the
 * enabled range be picked, which the single-choose listener is told about.
 */
public class CalendarView extends LinearLayout {

  private int[] startDate;
  private int[] initDate;
  private int[] singleDate;
  private int[] enabledStart;
  private int[] enabledEnd;
  private boolean initialized;
  private OnSingleChooseListener singleChooseListener;

  public CalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public CalendarView setStartEndDate(String start, String end) {
    startDate = parse(start);
    return this;
  }

  public CalendarView setInitDate(String date) {
    initDate = parse(date);
    return this;
  }

  public CalendarView setSingleDate(String date) {
    singleDate = parse(date);
    return this;
  }

  /** Days before start or after end can't be picked. */
  public void setDisableStartEndDate(String start, String end) {
    enabledStart = parse(start);
    enabledEnd = parse(end);
    if (initialized) {
      init();
    }
  }

  public void setOnSingleChooseListener(OnSingleChooseListener listener) {
    singleChooseListener = listener;
  }

  public void init() {
    initialized = true;
    removeAllViews();
    int[] month = initDate != null ? initDate : startDate;
    if (month == null) {
      return;
    }
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(month[0], month[1] - 1, 1);
    int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    LinearLayout row = null;
    for (int cell = 0; cell < leading + days; cell++) {
      if (cell % 7 == 0) {
        row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      }
      TextView dayView = new TextView(getContext());
      dayView.setGravity(Gravity.CENTER);
      int padding = (int) (8 * getResources().getDisplayMetrics().density);
      dayView.setPadding(0, padding, 0, padding);
      row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
      if (cell >= leading) {
        bindDay(dayView, new DateBean(month[0], month[1], cell - leading + 1));
      }
    }
    // Pads the last row so every column keeps the same width.
    while (row != null && row.getChildCount() < 7) {
      row.addView(new View(getContext()), new LayoutParams(0, 0, 1));
    }
  }

  private void bindDay(TextView dayView, final DateBean date) {
    int[] day = date.getSolar();
    dayView.setText(String.valueOf(day[2]));
    boolean enabled = (enabledStart == null || compare(day, enabledStart) >= 0)
        && (enabledEnd == null || compare(day, enabledEnd) <= 0);
    boolean selected = singleDate != null && compare(day, singleDate) == 0;
    dayView.setEnabled(enabled);
    dayView.setSelected(selected);
    dayView.setTextColor(selected ? Color.WHITE : enabled ? Color.DKGRAY : Color.LTGRAY);
    dayView.setBackgroundColor(selected ? Color.DKGRAY : Color.TRANSPARENT);
    if (!enabled) {
      return;
    }
    dayView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        singleDate = date.getSolar();
        init();
        if (singleChooseListener != null) {
          singleChooseListener.onSingleChoose(v, date);
        }
      }
    });
  }

  private static int compare(int[] a, int[] b) {
    return Integer.compare(a[0] * 10000 + a[1] * 100 + a[2], b[0] * 10000 + b[1] * 100 + b[2]);
  }

  /** Year, month and day from a date string; a missing day counts as the 1st. Null if unreadable. */
  private static int[] parse(String date) {
    if (date == null) {
      return null;
    }
    String[] parts = date.trim().split("[^0-9]+");
    if (parts.length < 2) {
      return null;
    }
    try {
      return new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
          parts.length > 2 ? Integer.parseInt(parts[2]) : 1};
    } catch (NumberFormatException e) {
      return null;
    }
  }
}

/*
 * Groups a flat list of trip dates into one calendar page per month and, when a day is tapped,
 * returns a window of up to three listed dates around it. setData must be called before show(),
 * which rebuilds calendarMonthItems and refreshes the adapter created in onInitViews. Each row's
 * CalendarView is bounded by that month's first and last listed dates. A tap is formatted as
 * yyyy-MM-dd and handed to selectDate, which matches it against dateItems, passes the window to
 * the listener and cancels the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.bean.CalendarMonthItem;
import com.bratetix.app.bean.DateItem;
import com.bratetix.base.dialog.BindingDialog;
import com.othershe.calendarview.weiget.CalendarView;
import com.valterex.ftzl.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.CollectionUtils;
import ui.binding.DialogSecnicDateBinding;

public final class CalendarDialog extends BindingDialog<DialogSecnicDateBinding> {
    public static final int CONFIRM_BTN_CLICK_DETECTOR = 0;

    /**
     * Default callback does nothing; callers override onConfirmClick to receive the chosen window.
     */
    public static class DateSelectListener {
        public void onConfirmClick(ArrayList<DateItem> items) {

        }
    }

    public DateSelectListener listener;
    public ArrayList<DateItem> dateItems;
    public CalendarMonthAdapter adapter;
    /**
     * Final because the adapter holds this same list; show() clears and refills it in place, then
     * notifies the adapter.
     */
    public final ArrayList<CalendarMonthItem> calendarMonthItems = new ArrayList<>();

    public CalendarDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final DialogSecnicDateBinding bindingView() {
        return DialogSecnicDateBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(@Nullable Bundle savedInstanceState) {
        // Full-width sheet anchored to the bottom.
        initWindow(1, 0, Gravity.BOTTOM);
        binding.ivClose.setOnClickListener(v -> dismiss());


        adapter = new CalendarMonthAdapter(calendarMonthItems);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);
    }

    public final class CalendarMonthAdapter extends BaseQuickAdapter<CalendarMonthItem, BaseViewHolder> {

        public CalendarMonthAdapter(@Nullable List<CalendarMonthItem> data) {
            super(R.layout.item_calendar_date_list, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, CalendarMonthItem item) {
            TextView tvYearMonth = holder.findView(R.id.tvYearMonth);
            TextView tvMonth = holder.findView(R.id.tvMonth);
            CalendarView calendarView = holder.findView(R.id.calendarView);
            int position = getItemPosition(item);
            tvYearMonth.setText(item.yearMonth);
            // The first month's label is already in the dialog header (tvMonth, set in show()), so
            // its row hides its own label.
            tvYearMonth.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            // Takes the MM field of the first yyyy-MM-dd date, keeping any leading zero.
            tvMonth.setText(item.dateItems.get(0).tripDate.split("-")[1]);

            // Needs at least one date per month item, which the grouping in show() guarantees.
            calendarView.setStartEndDate(item.dateItems.get(0).tripDate, item.dateItems.get(item.dateItems.size() - 1).tripDate)
                    .setInitDate(item.dayFirst)
                    .setSingleDate(item.selectedDay)
                    .init();
            // Pads year, month and day to the yyyy-MM-dd form, so the string can match tripDate
            // exactly in selectDate.
            calendarView.setOnSingleChooseListener((view, date) -> {
                String selectedDate = String.format(Locale.getDefault(), "%04d", date.getSolar()[0]) + "-" +
                        String.format(Locale.getDefault(), "%02d", date.getSolar()[1]) + "-" +
                        String.format(Locale.getDefault(), "%02d", date.getSolar()[2]);

                selectDate(selectedDate);
            });
            calendarView.setDisableStartEndDate(item.dayFirst, item.dayEnd);
        }
    }

    public void setData(ArrayList<DateItem> dateItems) {
        this.dateItems = dateItems;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // A null or empty list leaves the pages and header from the previous showing.
        if (!CollectionUtils.isEmptyOrNull(dateItems)) {
            calendarMonthItems.clear();
            ArrayList<DateItem> currentDateItems = new ArrayList<>();
            String currentYearMonth = null;
            Date dayFirst = null;
            Date lastDay = null;
            Date selectedDay = null;

            // Parses tripDate in the default locale and time zone.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();

            for (DateItem dateItem : dateItems) {
                Date date = null;
                try {
                    date = dateFormat.parse(dateItem.tripDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1; // Calendar.MONTH is 0-based

                // This label is both the text shown and the grouping key; groups are runs of
                // consecutive items, so input must be in date order, or a month that appears again
                // later gets a second page.
                String yearMonth = String.format("%d年%02d月", year, month);

                // A new key closes the month being collected and starts the next one.
                if (!yearMonth.equals(currentYearMonth)) {
                    if (currentYearMonth != null) {
                        // new month, add the previous one
                        CalendarMonthItem monthItem = new CalendarMonthItem();
                        monthItem.yearMonth = currentYearMonth;
                        monthItem.dateItems = currentDateItems;
                        if (dayFirst != null) {
                            monthItem.dayFirst = dateFormat.format(dayFirst);
                        }
                        if (lastDay != null) {
                            monthItem.dayEnd = dateFormat.format(lastDay);
                        }
                        if (selectedDay != null) {
                            monthItem.selectedDay = dateFormat.format(selectedDay);
                        }
                        calendarMonthItems.add(monthItem);
                    }

                    // start new month
                    currentDateItems = new ArrayList<>();
                    currentYearMonth = yearMonth;
                    // dayFirst is the month's first listed date, not day 1; if the first listed
                    // date is day 10, dayFirst is day 10.
                    calendar.set(Calendar.DATE, Integer.parseInt(dateItem.tripDate.substring(8, 10)));
                    dayFirst = calendar.getTime();
                }

                currentDateItems.add(dateItem);
                if (dateItem.selected) {
                    selectedDay = date;
                }
                // Because items arrive in order, lastDay ends as the month's last listed date.
                lastDay = date;
            }

            // Flushes the final month, which the loop never closes because no later month follows
            // it.
            if (currentYearMonth != null) {
                CalendarMonthItem monthItem = new CalendarMonthItem();
                monthItem.yearMonth = currentYearMonth;
                monthItem.dateItems = currentDateItems;
                if (dayFirst != null) {
                    monthItem.dayFirst = dateFormat.format(dayFirst);
                }
                if (lastDay != null) {
                    monthItem.dayEnd = dateFormat.format(lastDay);
                }
                if (selectedDay != null) {
                    monthItem.selectedDay = dateFormat.format(selectedDay);
                }
                calendarMonthItems.add(monthItem);
            }

            adapter.notifyDataSetChanged();
            binding.tvMonth.setText(calendarMonthItems.get(0).yearMonth);
        }
    }

    /**
     * Builds up to three consecutive list entries around the tapped date. With ten dates and index
     * 5 tapped, the result is indices 3, 4, 5; with index 0 it is 0, 1, 2; with two dates it holds
     * both. A date not in the list yields an empty list, which is still passed on.
     */
    public void selectDate(String strSelectDate) {
        ArrayList<DateItem> resultDateItems = new ArrayList<>();
        DateItem selectDateItem = null;
        for (DateItem item : dateItems) {
            if (strSelectDate.equals(item.tripDate)) {
                selectDateItem = item;
                break;
            }
        }
        if (selectDateItem != null) {
            int selectIndex = dateItems.indexOf(selectDateItem);
            int frontCount = 0;
            int afterCount = 0;
            // The tapped date is built with the three-argument constructor; its neighbours use the
            // two-argument one.
            resultDateItems.add(new DateItem(strSelectDate, true, true));
            // Walks back up to two earlier dates, inserting each at the front to keep date order.
            for (int i = selectIndex - 1; i >= 0; i--) {
                DateItem item = dateItems.get(i);
                resultDateItems.add(0, new DateItem(item.tripDate, true));
                frontCount++;
                if (resultDateItems.size() == 3) {
                    break;
                }
            }
            // Fills any remaining slots with later dates.
            for (int i = selectIndex + 1; i < dateItems.size() && resultDateItems.size() < 3; i++) {
                DateItem item = dateItems.get(i);
                resultDateItems.add(new DateItem(item.tripDate, true));
                afterCount++;
                if (resultDateItems.size() == 3) {
                    break;
                }
            }
            while (resultDateItems.size() < Math.min(3, dateItems.size())) {
                if (frontCount > 0) {
                    DateItem item = dateItems.get(selectIndex - frontCount - 1);
                    resultDateItems.add(0, new DateItem(item.tripDate, true));
                    frontCount--;
                } else {
                    DateItem item = dateItems.get(selectIndex + afterCount + 1);
                    resultDateItems.add(new DateItem(item.tripDate, true));
                    afterCount--;
                }
            }
        }

        if (listener != null) {
            listener.onConfirmClick(resultDateItems);
        }
        // Closes the dialog even when nothing matched or no listener is set.
        cancel();
    }
}

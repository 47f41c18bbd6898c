/*
 * A calendar list of six consecutive months, starting at the current one, that supports single-day
 * and date-range selection by clicks. initRvCalendar must run first: it fills months with
 * CalendarItem cells, preselects today as range start and tomorrow as range end, and installs
 * MonthAdapter with this view as the click listener. onMonthClick then rewrites item type codes,
 * records the touched months in markedMonths and the counted days in selectedDays, and refreshes
 * the affected month rows. It then hands the clicked cell to updateSelectedDate, which sets
 * startDate or endDate and reports completed ranges.
 */
package com.bratetix.rvcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarItem;
import app.calendar.ItemGroup;
import app.calendar.LunarCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期类型：0 默认，1 空白，3/8 单选，4 过去的日期，5 范围中间，6 范围结束，7 范围开始
 */
public class RvCalendar extends RecyclerView implements MonthAdapter.MonthClickListener {


    public int currentYear;    //当前年份

    public int currentMonth;   //当前月份

    public int currentDay;     //当前日

    public MonthAdapter monthAdapter;  //月份适配器

    public final ArrayList<ItemGroup> months = new ArrayList<>();

    /**
     * Grid position, counting leading blanks, of the pending single selection; it is -1 when none
     * is pending, including right after a range completes.
     */
    public int selectedDayPos = -1;    //每月选择日期的布局位置

    /**
     * Index into months of the pending single selection, or -1 when there is none.
     */
    public int selectedMonthPos = -1;  //选择月份的底层列表下标

    /**
     * True while a start/end range is drawn; a click then clears the range instead of extending
     * it.
     */
    public boolean rangeSelected;  //是否进行了范围选择

    /**
     * Month indices whose cells carry range types 5, 6 or 7, used later to reset them; the same
     * index can appear more than once.
     */
    public final ArrayList<Integer> markedMonths = new ArrayList<>(); //发生变化的月份下标

    /**
     * Only its size is read: one entry per day of the current range, from which getDayNum derives
     * the count.
     */
    public final ArrayList<Integer> selectedDays = new ArrayList<>(); //选中天数的记录

    public SelectChangeListener selectListener;    //回调

    /**
     * Stays null until a click reaches updateSelectedDate; the preset today/tomorrow range does
     * not set it.
     */
    public Date startDate;

    public Date endDate;

    public FirstItemChangeListener firstItemListener;

    //外部初始化调用
    public void initRvCalendar(Context context, SelectChangeListener listener) {
        this.selectListener = listener;
        final Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        final int monthCount = 6;
        // Starting on day 1 makes DAY_OF_WEEK give the month's first weekday, and adding months
        // from day 1 never overflows into a short month.
        calendar.set(currentYear, currentMonth, 1); // 从当前月开始
        // Length of the current month, used to detect that tomorrow falls on day 1 of the next
        // month.
        final int firstMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int month = 0; month < monthCount; month++) {
            // 每个月的数据列表
            final ArrayList<CalendarItem> list = new ArrayList<>();
            final ItemGroup itemGroup = new ItemGroup();
            // 获取当前月的天数
            int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 获取当前月的第一天是星期几（1代表周日，2-7代表周一到周六）
            int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Maps Calendar's 1..7 (Sunday first) to columns 0..6, so the blank count equals the
            // column of day 1; a month starting on Wednesday (4) gets 3 blanks.
            if (firstDayOfWeek == Calendar.SUNDAY) {
                firstDayOfWeek = 0; // 将周日转换为0
            } else {
                firstDayOfWeek--; // 将周一到周六转换为1-6
            }
            // 填充当前月第一天之前的空白天数
            for (int blank = 0; blank < firstDayOfWeek; blank++) {
                final CalendarItem calendarItem = new CalendarItem();
                calendarItem.setType(1);
                list.add(calendarItem);
            }
            for (int day = 1; day <= daysInMonth; day++) {
                CalendarItem item = null;
                //今天
                if (month == 0 && day == currentDay) {
                    // Today becomes the range start (type 7), and its month is recorded so the
                    // preset can be cleared later.
                    item = createDayItem(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            day,
                            7,
                            month,
                            LunarCalendar.getLunarDate(
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    day));
                    markedMonths.add(month);
                    selectedDays.add(day);
                } else if ((month == 0 && day == (currentDay + 1))
                        || (month == 1 && day == 1 && currentDay == firstMonthDays)) { //明天
                    // Tomorrow becomes the range end (type 6). It is day+1 in the first month, or
                    // day 1 of the second month when today is the first month's last day, such as
                    // the 31st of a 31-day month.
                    item = createDayItem(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            day,
                            6,
                            month,
                            LunarCalendar.getLunarDate(
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    day));
                    // Marks the preset as a drawn range, so the first click clears it and starts a
                    // new single selection.
                    rangeSelected = true;
                    markedMonths.add(month);
                    selectedDays.add(day);
                } else {
                    // Days before today in the first month become type 4, which DayAdapter makes
                    // non-clickable.
                    if (month == 0 && day < currentDay) {
                        item = createDayItem(calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                day,
                                4,
                                month,
                                LunarCalendar.getLunarDate(
                                        calendar.get(Calendar.YEAR),
                                        calendar.get(Calendar.MONTH) + 1,
                                        day));
                    } else {
                        item = createDayItem(calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                day,
                                0,
                                month,
                                LunarCalendar.getLunarDate(
                                        calendar.get(Calendar.YEAR),
                                        calendar.get(Calendar.MONTH) + 1,
                                        day));
                    }
                }
                list.add(item);
            }
            itemGroup.setTitle(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
            itemGroup.setList(list);
            months.add(itemGroup);
            // 移动到下一个月
            if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                // December is handled by setting the year and January directly; the day stays 1,
                // so both branches land on the first of the next month.
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
            } else {
                calendar.add(Calendar.MONTH, 1);
            }
        }
        setLayoutManager(new LinearLayoutManager(context));
        monthAdapter = new MonthAdapter(context, months);
        monthAdapter.setChildClickListener(this);
        setAdapter(monthAdapter);
        // 滑动监听
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layout != null) {
                    // -1 means no item is laid out; otherwise the value indexes months directly,
                    // because each row is one month.
                    int firstVisiblePosition = layout.findFirstVisibleItemPosition();
                    if (firstVisiblePosition != -1) {
                        Log.d("RvCalendar", "第一个可见项目的标题: " + firstVisiblePosition + "..." + months.get(firstVisiblePosition).getTitle());
                        if (firstItemListener != null)
                            firstItemListener.onFirstItemChange(months.get(firstVisiblePosition).getTitle());
                    }
                }
            }
        });

    }

    /**
     * 回调
     */
    public interface SelectChangeListener {
        void onSelectChange(Date firstDate, Date endDate);
    }

    public RvCalendar(Context context) {
        super(context);
    }

    public RvCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The month is stored one-based; parentPos is the month's index in months, which clicks use to
     * find the group.
     */
    public static CalendarItem createDayItem(int year, int month, int day, int itemType, int parentPos, String lunarDate) {
        final CalendarItem item = new CalendarItem();
        item.setDate(day);
        item.setType(itemType);
        item.setParentPos(parentPos);
        item.setDesc(lunarDate);
        item.setYear(year);
        item.setMonth(month);
        return item;
    }

    /**
     * isSame true means a new single start was picked, so only startDate changes; false means a
     * range just completed, so endDate is set and the listener gets both dates.
     */
    public final void updateSelectedDate(int parentPos, int posInParent, boolean isSame) {
        CalendarItem item = months.get(parentPos).getList().get(posInParent);
        Calendar cal = Calendar.getInstance();
        // Subtracts 1 because items store one-based months; the time of day is left at the current
        // clock time.
        cal.set(item.getYear(), item.getMonth() - 1, item.getDate());
        Date date = cal.getTime();
        if (isSame) {
            startDate = date;
        } else {
            endDate = date;
            if (selectListener != null) {
                selectListener.onSelectChange(startDate, endDate);
            }
        }
    }


    /**
     * 获取选择的结束日期
     */
    public Date getDateEnd() {
        return endDate;
    }

    /**
     * 获取选择的开始日期
     */
    public Date getDateStart() {
        return startDate;
    }

    /**
     * 计算天数
     */
    public int getDayNum() {
        // Counts from entries: the start, the end and each middle day add one entry, so a range
        // from the 10th to the 13th gives 4 entries and returns 3. After a single click the list
        // is empty and this returns -1.
        return selectedDays.size() - 1;
    }

    @Override
    public void onMonthClick(int parentPos, int posInParent) {
        // Clicking the pending single selection again does nothing.
        if (parentPos != selectedMonthPos || posInParent != selectedDayPos) {
            boolean isSame;
            // Extends into a range only when a single start is pending, no range is drawn, and the
            // click lies later: a higher position in the same month, or any later month.
            if (selectedMonthPos != -1 &&    //当前已经有一个选中的日期
                    ((parentPos == selectedMonthPos && posInParent > selectedDayPos)//当前日期大于上一个月份中的某一日
                            || parentPos > selectedMonthPos) && !rangeSelected//当前月份大于上一个月份
            ) {
                //保存数据
                months.get(parentPos).getList().get(posInParent).setType(6);
                // One entry for the end cell, one for the start, then one for each middle cell.
                selectedDays.add(1);
                months.get(selectedMonthPos).getList().get(selectedDayPos).setType(7);
                selectedDays.add(1);
                // Same month: the cells strictly between start and end become middle; positions 10
                // and 13 mark 11 and 12.
                if (parentPos - selectedMonthPos == 0) {
                    int differentDays = posInParent - selectedDayPos;
                    for (int i = 1; i < differentDays; i++) {
                        months.get(parentPos).getList().get(selectedDayPos + i).setType(5);
                        selectedDays.add(1);
                    }
                    monthAdapter.notifyItemChanged(selectedMonthPos);
                } else {
                    //先刷选中月份
                    int size = months.get(selectedMonthPos).getList().size();
                    // Marks the cells after the start up to the end of its month grid; a start in
                    // the last cell marks none.
                    int differDays = size - selectedDayPos;
                    for (int i = 1; i < differDays; i++) {
                        months.get(selectedMonthPos).getList().get(selectedDayPos + i).setType(5);
                        selectedDays.add(1);
                    }
                    monthAdapter.notifyItemChanged(selectedMonthPos);
                    markedMonths.add(selectedMonthPos);
                    int differenceMonth = parentPos - selectedMonthPos;
                    // Whole months strictly between start and end: every non-blank cell becomes
                    // middle.
                    for (int i = 1; i < differenceMonth; i++) {
                        int parentPosIndext = selectedMonthPos + i;
                        final List<CalendarItem> list2 = months.get(parentPosIndext).getList();
                        final int size2 = list2.size();
                        for (int j = 0; j < size2; j++) {
                            if (list2.get(j).getType() != 1) {
                                list2.get(j).setType(5);
                                selectedDays.add(1);
                            }
                        }
                        monthAdapter.notifyItemChanged(parentPosIndext);
                        markedMonths.add(parentPosIndext);
                    }
                    // End-month cells before the end position, skipping leading blanks of type 1.
                    int differenceDays = posInParent - 0;
                    for (int i = 0; i < differenceDays; i++) {
                        CalendarItem item2 = months.get(parentPos).getList().get(i);
                        if (item2.getType() != 1) {
                            item2.setType(5);
                            selectedDays.add(1);
                        }
                    }
                    monthAdapter.notifyItemChanged(parentPos);
                }
                markedMonths.add(parentPos);
                Log.d("mita", "选择的天数：" + selectedDays.size());
                // With the range marked as drawn and the pending start dropped, the next click
                // goes to the reset branch.
                rangeSelected = true;
                //重置选中下标,发生了范围选择
                selectedMonthPos = -1;
                selectedDayPos = -1;
                isSame = false;
            } else {
                //清空已选择的日期记录
                selectedDays.clear();
                // Any click that doesn't complete a range starts over with one selection. Types 5,
                // 6 and 7 go back to 0 in every recorded month, leaving types 1, 3 and 4 as they
                // are, and repeated indices only redo the same reset.
                if (rangeSelected) {
                    final int markedMonthCount = markedMonths.size();
                    for (int i = 0; i < markedMonthCount; i++) {
                        final List<CalendarItem> list = months.get(markedMonths.get(i)).getList();
                        final int size = list.size();
                        for (int j = 0; j < size; j++) {
                            CalendarItem item = list.get(j);
                            if (item.getType() == 5 || item.getType() == 6 || item.getType() == 7) {
                                item.setType(0);
                            }
                        }
                        monthAdapter.notifyItemChanged(markedMonths.get(i));
                    }
                    markedMonths.clear();
                }
                months.get(parentPos).getList().get(posInParent).setType(3);
                monthAdapter.notifyItemChanged(parentPos);
                // Clears the previous pending start, for example when an earlier day is clicked
                // after a later one was chosen.
                if (selectedDayPos != -1) {
                    months.get(selectedMonthPos).getList().get(selectedDayPos).setType(0);
                    monthAdapter.notifyItemChanged(selectedMonthPos);
                }
                //重置选中下标,未发生了范围选择
                selectedMonthPos = parentPos;
                selectedDayPos = posInParent;
                rangeSelected = false;
                isSame = true;
            }
            updateSelectedDate(parentPos, posInParent, isSame);
        }
    }

    public interface FirstItemChangeListener {
        void onFirstItemChange(String title);
    }

    /**
     * 获取当前第一个可见项的顶部标题，后回调给上级去处理
     */
    public void setOnFirstItemChangeListener(FirstItemChangeListener firstChangeListener) {
        this.firstItemListener = firstChangeListener;
    }

}

/*
 * Shows bus schedules for the search passed in the intent's "data" extra, with a horizontal strip
 * of selectable dates and a filter panel of departure spots, arrival spots and time sections.
 * initViews needs mData to have been set by onGetIntent. It builds the date strip, the paged
 * schedule list and the three filter grids, then requests the filter options and the first page.
 * Date taps, the calendar dialog and the filter Confirm button all write into the shared mData and
 * reload from page one, so every schedule request is built from mData's current fields. Tapping a
 * schedule opens BusPlanTicketActivity with the item and the chosen date's weekday label.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ShadowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.BusSchedulePlansApi;
import com.bratetix.app.api.BusSchedulePlansConditionsApi;
import com.bratetix.app.bean.BusCityDateItem;
import com.bratetix.app.bean.BusCitySearchData;
import com.bratetix.app.bean.BusConditionsSubItem;
import com.bratetix.app.bean.SchedulePlanItem;
import com.valterex.ftzl.R;
import ui.binding.BusSchedulePlansBinding;
import app.dialog.DatePickerDialog;
import api.ApiInterceptors;
import app.util3.DateUtils;
import app.util3.ViewUtils;
import app.adapter2.BaseGoodsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class BusSchedulePlansActivity extends BaseListActivity<BusSchedulePlansBinding> {

    /**
     * Backing list handed to ScheduleAdapter in initList.
     */
    private ArrayList<SchedulePlanItem> scheduleList;
    /**
     * Search parameters read from the intent. Date and filter choices change this object, and both
     * network requests read from it; when it is null the screen finishes at once.
     */
    private BusCitySearchData mData;
    /**
     * Created on the first calendar tap and reused for later taps.
     */
    private DatePickerDialog dateDialog;
    /**
     * One entry per day, from now through three months ahead, built once in initDateList.
     */
    private ArrayList<BusCityDateItem> dateList;
    private DateAdapter dateAdapter;

    /**
     * Each filter grid keeps its own list; getConditions refills these lists in place, so the
     * adapters keep working on the same list objects.
     */
    private ConditionsAdapter fromSpotsAdapter;
    private ArrayList<BusConditionsSubItem> fromSpotsList;
    private ConditionsAdapter toSpotsAdapter;
    private ArrayList<BusConditionsSubItem> toSpotsList;
    private ConditionsAdapter timeAdapter;
    private ArrayList<BusConditionsSubItem> timeList;
    /**
     * Weekday label of the strip entry that matches mData.date, set by checkSelectDate and sent to
     * the ticket screen.
     */
    private String nowWeekdayTxt;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // mData is only set in onGetIntent; without it no request can be built, so the screen
        // closes before touching any views.
        if (mData == null) {
            finish();
            return;
        }

        // Sizes are converted from dp so the shadow around the filter bar scales with screen
        // density.
        ShadowUtils.Config config = new ShadowUtils.Config();
        config.setShadowSize(ViewUtils.dip2px(4.0F, this));
        config.setShadowColor(getResources().getColor(R.color.black_10));
        config.setShadowRadius(ViewUtils.dip2px(20.0F, this));
        ShadowUtils.apply(binding.llConditions, config);

        // Order matters: dateAdapter must exist before checkSelectDate runs inside initDateList,
        // and every list and adapter must exist before the requests whose callbacks fill them.
        initDateList();

        initList();
        initLoadMore();

        initFromList();
        initToList();
        initTimeList();

        getConditions();

        getData(true);
    }

    private void initDateList() {
        dateList = getDateList();
        dateAdapter = new DateAdapter(dateList);
        binding.rvDateTop.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvDateTop.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Copies the tapped day into mData and keeps driveDate in the yyyy-MM-dd form the
                // requests send, then re-highlights the strip and reloads from page one.
                mData.date = dateList.get(position).date;
                mData.driveDate = DateUtils.formatDate(mData.date, "yyyy-MM-dd");
                checkSelectDate();
                getData(true);
            }
        });
        // Highlights the starting mData.date and scrolls to it.
        checkSelectDate();
    }

    private void initTimeList() {
        timeList = new ArrayList<>();
        timeAdapter = new ConditionsAdapter(timeList, 2);
        binding.rvTime.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Time sections are single choice: every item is cleared, then the tapped one gets
                // its flipped value. Example: A selected, tap B gives A off and B on; tap B again
                // and neither is on.
                boolean selected = !timeList.get(position).selected;
                for (BusConditionsSubItem timeItem : timeList) {
                    timeItem.selected = false;
                }
                timeList.get(position).selected = selected;
                // A full refresh is used because the previously selected row anywhere in the grid
                // may also have changed.
                timeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initToList() {
        toSpotsList = new ArrayList<>();
        toSpotsAdapter = new ConditionsAdapter(toSpotsList, 1);
        binding.rvTo.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvTo.setAdapter(toSpotsAdapter);
        toSpotsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Arrival spots are multi-select; a tap only flips that item, so only its row is
                // redrawn.
                toSpotsList.get(position).selected = !toSpotsList.get(position).selected;
                toSpotsAdapter.notifyItemChanged(position);
            }
        });


    }

    private void initFromList() {
        fromSpotsList = new ArrayList<>();
        fromSpotsAdapter = new ConditionsAdapter(fromSpotsList, 0);
        binding.rvFrom.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvFrom.setAdapter(fromSpotsAdapter);
        fromSpotsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same multi-select toggle as the arrival grid, for departure spots.
                fromSpotsList.get(position).selected = !fromSpotsList.get(position).selected;
                fromSpotsAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Builds one BusCityDateItem per day, starting at the current moment and stepping one day at a
     * time up to and including the moment three months later. Each step keeps the time of day, so
     * the loop lands exactly on the end point and the range spans roughly 90 to 92 entries.
     */
    public ArrayList<BusCityDateItem> getDateList() {
        ArrayList<BusCityDateItem> list = new ArrayList<>();

        Date nowDate;
        Date endData;
        Calendar calendar = Calendar.getInstance();
        nowDate = calendar.getTime();


        // The same calendar is reused below as the stepping cursor, after it is reset to d on each
        // round.
        calendar.add(Calendar.MONTH, 3);
        endData = calendar.getTime();

        Date d = nowDate;
        // Month.day label such as 03.07, and the full weekday name in the default locale.
        SimpleDateFormat sdft = new SimpleDateFormat("MM.dd");
        SimpleDateFormat sdfw = new SimpleDateFormat("EEEE");
        while (d.before(endData) || d.equals(endData)) {
            String dateTxt = sdft.format(d);
            String weekTxt = sdfw.format(d);
            String showWeekTxt;
            // A three-character weekday name gets its third character appended to the txt_week
            // string. Other names are matched against English day names, and a name that matches
            // none is shown as formatted.
            if (weekTxt.length() == 3) {
                String s=weekTxt.substring(2, 3);
                showWeekTxt = getString(R.string.txt_week) + s;
            } else {
                switch (weekTxt) {
                    case "Monday":
                        showWeekTxt = getString(R.string.txt_weekdays_txt_1);
                        break;
                    case "Tuesday":
                        showWeekTxt = getString(R.string.txt_weekdays_txt_2);
                        break;
                    case "Wednesday":
                        showWeekTxt = getString(R.string.txt_weekdays_txt_3);
                        break;
                    case "Thursday":
                        showWeekTxt = getString(R.string.txt_weekdays_txt_4);
                        break;
                    case "Friday":
                        showWeekTxt = getString(R.string.txt_weekdays_txt_5);
                        break;
                    case "Saturday":
                        showWeekTxt = getString(R.string.txt_weekdays_txt_6);
                        break;
                    case "Sunday":
                        // Sunday uses the _7_1 string here; selectSchedule swaps it for the _7
                        // string before passing it on.
                        showWeekTxt = getString(R.string.txt_weekdays_txt_7_1);
                        break;
                    default:
                        showWeekTxt = weekTxt;
                        break;

                }
            }


            Calendar d1Calendar = Calendar.getInstance();
            d1Calendar.setTime(d);

            Calendar today = Calendar.getInstance();
            today.setTime(new Date());

            // Today and tomorrow replace the weekday label. The comparison uses year, month and
            // day only, so time of day is ignored. The loop starts at the current moment, so
            // normally the first entry reads today and the second tomorrow.
            if (d1Calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    d1Calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                    d1Calendar.get(Calendar.DATE) == today.get(Calendar.DATE)) {
                showWeekTxt = getString(R.string.txt_today);
            } else {
                // Cloned so that adding a day does not move today.
                Calendar tomorrow = (Calendar) today.clone();
                tomorrow.add(Calendar.DATE, 1);

                if (d1Calendar.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) &&
                        d1Calendar.get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH) &&
                        d1Calendar.get(Calendar.DATE) == tomorrow.get(Calendar.DATE)) {
                    showWeekTxt = getString(R.string.txt_tomorrow);
                }
            }


            list.add(new BusCityDateItem(d, dateTxt, showWeekTxt));
            // The cursor is set back to d before adding a day, because on the first round it still
            // holds the end date.
            calendar.setTime(d);
            calendar.add(Calendar.DATE, 1);
            d = calendar.getTime();
        }
        return list;
    }

    /**
     * 检查日期
     */
    private void checkSelectDate() {
        // Marks the one day that matches mData.date and clears the rest. If no day matches, for
        // example a date picked beyond the three-month range, nothing is highlighted, the scroll
        // goes to index 0 and nowWeekdayTxt keeps its previous value.
        int dateIndex = 0;
        for (int i = 0; i < dateList.size(); i++) {
            BusCityDateItem cityDateItem = dateList.get(i);
            if (DateUtils.isSameDay(cityDateItem.date, mData.date)) {
                cityDateItem.selected = true;
                dateIndex = i;
                nowWeekdayTxt = cityDateItem.weekdayTxt;
            } else {
                cityDateItem.selected = false;
            }
        }
        // A full refresh is needed because the old and new selections can be anywhere in the
        // strip.
        dateAdapter.notifyDataSetChanged();
        binding.rvDateTop.smoothScrollToPosition(dateIndex);
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // A missing extra leaves mData null, which makes initViews finish the screen.
        mData = (BusCitySearchData) intent.getSerializableExtra("data");
    }


    @Override
    public void initListener() {
        super.initListener();

        binding.ivBack.setOnClickListener(v -> finish());

        binding.ivCalendar.setOnClickListener(v -> showDateDialog());

        binding.ivCalendar.setOnClickListener(v -> showDateDialog());

        // The bar opens the filter panel. Closing it with the X keeps the grid selections but
        // applies nothing to mData; only Confirm does that.
        binding.llConditions.setOnClickListener(v -> binding.llConditionsDetail.setVisibility(View.VISIBLE));
        binding.ivConditionsClose.setOnClickListener(v -> binding.llConditionsDetail.setVisibility(View.GONE));
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);


    }

    void onConfirmClick(View v) {
            // Grid selections are copied into mData before the panel hides and page one is
            // reloaded.
            checkConditions();
            binding.llConditionsDetail.setVisibility(View.GONE);
            getData(true);
    }

    private void checkConditions() {
        // Selected spot ids are joined by commas; for example, ids 3 and 7 give "3,7", and no
        // selection gives an empty string.
        mData.fromSpotIds = fromSpotsList.stream().filter(BusConditionsSubItem::isSelected).map(item -> String.valueOf(item.spotId)).collect(Collectors.joining(","));
        mData.toSpotIds = toSpotsList.stream().filter(BusConditionsSubItem::isSelected).map(item -> String.valueOf(item.spotId)).collect(Collectors.joining(","));
        // The time fields are cleared first, so with no time section selected both stay null. The
        // single-choice grid means at most one item sets them.
        mData.startTime = null;
        mData.endTime = null;
        for (int i = 0; i < timeList.size(); i++) {
            BusConditionsSubItem busConditionsSubItem = timeList.get(i);
            if (busConditionsSubItem.isSelected()) {
                mData.startTime = busConditionsSubItem.startTime;
                mData.endTime = busConditionsSubItem.endTime;
            }
        }
    }

    void showDateDialog() {
        if (dateDialog == null) {
            dateDialog = new DatePickerDialog(this);
        }
        dateDialog.setSelectDate(mData.date);
        // The listener is replaced on every open. Confirming runs the same update-and-reload steps
        // as a date tap.
        dateDialog.setListener(new DatePickerDialog.DatePickerListener() {
            @Override
            public void onConfirm(Date date) {
                super.onConfirm(date);
                mData.date = date;
                mData.driveDate = DateUtils.formatDate(mData.date, "yyyy-MM-dd");
                checkSelectDate();
                getData(true);
            }
        });
        dateDialog.show();
    }


    @Override
    public BusSchedulePlansBinding bindingView() {
        return BusSchedulePlansBinding.inflate(getLayoutInflater());
    }


    @Override
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh resets pageInfo so that getSchedule asks for the first page; load-more
            // calls keep the current page.
            pageInfo.reset();
        }
        getSchedule();

    }


    private void getConditions() {
        // The filter options are fetched once, for the starting type, date and cities; later date
        // changes do not refetch them. A failure or a non-200 status leaves the grids as they
        // were.
        GetRequest getRequest = EasyHttp.get(this)
                .api(new BusSchedulePlansConditionsApi(mData.type, mData.driveDate, mData.fromCity, mData.toCity))
                .interceptor(ApiInterceptors.checkInterceptor());
        getRequest.request(new HttpCallback<BusSchedulePlansConditionsApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(BusSchedulePlansConditionsApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    // Each list is replaced in place, so its adapter sees the new items after the
                    // notify call.
                    fromSpotsList.clear();
                    fromSpotsList.addAll(result.data.fromSpots);
                    fromSpotsAdapter.notifyDataSetChanged();

                    toSpotsList.clear();
                    toSpotsList.addAll(result.data.toSpots);
                    toSpotsAdapter.notifyDataSetChanged();

                    timeList.clear();
                    timeList.addAll(result.data.timeSections);
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getSchedule() {
        // Page size and page number come from the base class's PAGE_SIZE and pageInfo. Spot ids go
        // through mData's getters rather than the raw fields set in checkConditions.
        GetRequest getRequest = EasyHttp.get(this)
                .api(new BusSchedulePlansApi(mData.type, mData.driveDate, mData.fromCity, mData.getFromSpotIdTxt(), mData.toCity, mData.getToSpotIdTxt(), mData.startTime, mData.endTime, PAGE_SIZE, pageInfo.page))
                .interceptor(ApiInterceptors.checkInterceptor());
        getRequest.request(new HttpCallback<BusSchedulePlansApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onGetListFail();
            }

            @Override
            public void onSucceed(BusSchedulePlansApi.Response result) {
                super.onSucceed(result);
                // Non-200 responses take the same failure path as network errors.
                if ("200".equals(result.getStatusCode())) {
                    onGetListOk(result.data);
                } else {
                    onGetListFail();
                }
            }
        });
    }

    private void initList() {
        scheduleList = new ArrayList<>();
        // mAdapter is inherited from the base list class, which drives paging on this same
        // adapter.
        mAdapter = new ScheduleAdapter(scheduleList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SchedulePlanItem item = (SchedulePlanItem)mAdapter.getData().get(position);
                selectSchedule(item);
            }
        });
    }


    private void selectSchedule(SchedulePlanItem item) {
        Intent intent = new Intent(this, BusPlanTicketActivity.class);
        // The Sunday label from the strip is swapped for the txt_weekdays_txt_7 string, and the
        // swap is kept in nowWeekdayTxt. The label then travels inside the item to the ticket
        // screen.
        if (nowWeekdayTxt.equals(getString(R.string.txt_weekdays_txt_7_1))){
            nowWeekdayTxt=getString(R.string.txt_weekdays_txt_7);
        }
        item.nowWeekdayTxt=nowWeekdayTxt;
        intent.putExtra("data", item);
        startActivity(intent);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns null, so no swipe-to-refresh layout is handed to the base class.
        return null;
    }


    public final class DateAdapter extends BaseQuickAdapter {

        public DateAdapter(List<BusCityDateItem> data) {
            super(R.layout.item_bus_city_date_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object item) {
            BusCityDateItem model = (BusCityDateItem) item;
            LinearLayout llParent = (LinearLayout) baseViewHolder.findView(R.id.llParent);
            TextView tvTxt = (TextView) baseViewHolder.findView(R.id.tvTxt);
            TextView tvDateTxt = (TextView) baseViewHolder.findView(R.id.tvDateTxt);
            tvTxt.setText(model.weekdayTxt);
            tvDateTxt.setText(model.dateTxt);
            // Selected state is set on both the row container and the weekday text, so their own
            // selectors can style the chosen day.
            llParent.setSelected(model.selected);
            tvTxt.setSelected(model.selected);

        }
    }

    public final class ConditionsAdapter extends BaseQuickAdapter {

        public final int spotType;//0=出发地，1=目的地，2=几点出发

        public ConditionsAdapter(List<BusConditionsSubItem> data, int spotType) {
            super(R.layout.item_bus_conditions_grid, data);
            this.spotType = spotType;
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object item) {
            BusConditionsSubItem model = (BusConditionsSubItem) item;
            ImageView ivCheck = (ImageView) baseViewHolder.findView(R.id.ivCheck);
            TextView tvTxt = (TextView) baseViewHolder.findView(R.id.tvTxt);
            ivCheck.setSelected(model.selected);
            String showTxt = "";
            // Spot grids show the spot name. The time grid shows start and end joined by a dash;
            // for example, 08:00 and 12:00 show as 08:00-12:00. Any other spotType returns before
            // the text is set.
            switch (spotType) {
                case 0:
                case 1:
                    showTxt = model.spotName;
                    break;
                case 2:
                    showTxt = String.format("%s-%s", model.startTime, model.endTime);
                    break;
                default:
                    return;
            }
            tvTxt.setText(showTxt);
        }
    }


    public final class ScheduleAdapter extends BaseGoodsAdapter {

        public ScheduleAdapter(List<SchedulePlanItem> data) {
            super(R.layout.item_bus_schedule_plan_list, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object item) {
            SchedulePlanItem model = (SchedulePlanItem) item;
            TextView tvTime = (TextView) baseViewHolder.findView(R.id.tvTime);
            TextView tvTimeDes = (TextView) baseViewHolder.findView(R.id.tvTimeDes);
            TextView tvFromSpot = (TextView) baseViewHolder.findView(R.id.tvFromSpot);
            TextView tvToSpot = (TextView) baseViewHolder.findView(R.id.tvToSpot);
            LinearLayout llVip = (LinearLayout) baseViewHolder.findView(R.id.llVip);
            TextView tvVipRemain = (TextView) baseViewHolder.findView(R.id.tvVipRemain);
            TextView tvPrice = (TextView) baseViewHolder.findView(R.id.tvPrice);
            TextView tvRemain = (TextView) baseViewHolder.findView(R.id.tvRemain);

            tvTime.setText(model.driveTimeShow);
            // Run minutes become hours as a double; for example, 150 minutes gives 2.5, which the
            // format string then renders.
            double d = (double) model.runMins / 60;
            tvTimeDes.setText(String.format(getString(R.string.activity_bus_schedule_plans_1), d));
            tvFromSpot.setText(model.fromSpotName);
            tvToSpot.setText(model.toSpotName);
            // The VIP row shows only for schedules that have withVip set.
            llVip.setVisibility(model.withVip ? View.VISIBLE : View.GONE);
            tvVipRemain.setText(String.valueOf(model.vipRemain));
            tvPrice.setText(model.getPrice());
            tvRemain.setText(String.format(getString(R.string.activity_bus_schedule_plans_3), model.remain));
        }

    }


}

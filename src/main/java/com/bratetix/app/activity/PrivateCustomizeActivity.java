/*
 * Runs a multi-step custom-travel request form in which one panel is visible at a time, filled
 * from server config lists and a consultant list, and finally posted as a JSON order. initViews
 * binds each RecyclerView to an adapter over a field-held list, then sends one config request per
 * type code plus one consultant request, and each response refills the matching list. Item clicks
 * flip the selected flags on the shared item objects and copy some choices into string fields that
 * showFinalData displays and getRequestBody reads. Next and back buttons move between panels
 * through checkViewShow. The last button validates phone and name before postOrder sends the body,
 * and a 200 status shows the final panel.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.config.ApiConfig;

import app.fileutil.AppUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.CustomizeTravelConfigsApi;
import com.bratetix.app.api.CustomizeTravelConsultantsApi;
import com.bratetix.app.api.CustomizeTravelOrderApi;
import com.bratetix.app.bean.ConsultantsItem;
import com.bratetix.app.bean.CustomizeConfigItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.rvcalendar.RvCalendar;
import com.valterex.ftzl.R;

import ui.binding.ActivityPrivateCustomizeBinding;

import app.util3.DateUtils;

import app.image.ImageLoader;

import api.ApiInterceptors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.CollectionUtils;
import app.util.StringHelper;

public class PrivateCustomizeActivity extends BaseBindingActivity<ActivityPrivateCustomizeBinding> {
    /**
     * Each list/adapter pair below is created once in its initListN method and later refilled in
     * place by getConfigs, so the adapter keeps the same list instance for the life of the screen.
     */
    private ArrayList<CustomizeConfigItem> mList20;
    private Config20Adapter mAdapter20;
    private ArrayList<CustomizeConfigItem> mList21;
    private Config21Adapter mAdapter21;
    private ArrayList<CustomizeConfigItem> mList30;
    private Config30Adapter mAdapter30;
    private ArrayList<CustomizeConfigItem> mList32;
    private Config32Adapter mAdapter32;
    private ArrayList<CustomizeConfigItem> mList40;
    private Config40Adapter mAdapter40;
    private ArrayList<CustomizeConfigItem> mList50;
    private Config50Adapter mAdapter50;
    private ArrayList<CustomizeConfigItem> mList51;
    private Config51Adapter mAdapter51;
    /**
     * Full consultant list from the last successful getGuide response; null until then.
     * refreshGuide samples from it into mListGuide.
     */
    private ArrayList<ConsultantsItem> mGuideAll;
    /**
     * Consultants currently shown, at most three, rebuilt by refreshGuide each time the change
     * button is pressed.
     */
    private ArrayList<ConsultantsItem> mListGuide;
    private GuideAdapter mAdapterGuide;


    /**
     * Config item from the type 10 response whose sortNumber is 0. It is not shown in any list but
     * is appended to the order configs and shown in the summary when present.
     */
    private CustomizeConfigItem defaultSpot;


    /**
     * These strings hold the current choices as display text; they feed both the summary panel
     * and, for dateStr and dayNum, the order body.
     */
    private String userNum;
    private String dateStr;
    private String dayNum;
    private String hotelType;
    private String guideName;
    /**
     * Id of the picked consultant; 0 means none picked, which refreshGuide restores whenever the
     * shown consultants change.
     */
    private int travelConsultantId;


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ActivityPrivateCustomizeBinding bindingView() {
        return ActivityPrivateCustomizeBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds every list before the config requests start, so a response never lands on a null list
     * or adapter.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        isVisitor();

        // Sizes the picture to the screen's 375:812 width-to-height ratio, e.g. a width of 1080
        // gives 1080 * 812 / 375 = 2338 with integer division.
        ViewGroup.LayoutParams params = binding.ivPic.getLayoutParams();
        int width = ScreenUtils.getAppScreenWidth();
        int height = width * 812 / 375;
        params.height = height;
        binding.ivPic.setLayoutParams(params);

        //添加阴影
        setShadow(binding.llWeekdays, 5, 0, R.color.black_01);
        initList20();
        initList21();
        initCalendar();
        initList30();
        initList32();
        initList40();
        initList50();
        initList51();
        initListGuide();

        // Starts on the first panel, with the dated calendar mode chosen.
        checkViewShow(0);
        // haveDateShow clears dateStr and dayNum, so it must run before the next lines fill them
        // with today-to-tomorrow defaults; in the other order the defaults would be wiped.
        haveDateShow(true);

        String todayYMDStr = DateUtils.getTodayYMDStr();
        String nextDayYMDStr = DateUtils.getNextDayYMDStr();
        binding.tvDateSelect1.setText(String.format(getString(R.string.activity_private_customize_7_1), todayYMDStr, nextDayYMDStr));
        dateStr = String.format(getString(R.string.activity_private_customize_38), todayYMDStr, nextDayYMDStr);
        // getDayNum is read from the calendar right after setup, so dayNum matches the calendar's
        // own first range rather than a value computed here.
        dayNum = String.format(getString(R.string.activity_private_customize_39), binding.rvCalendar.getDayNum());

        // Type 10 fills only defaultSpot, and each other code fills the list with the same number;
        // responses may arrive in any order because each type writes only its own list.
        getConfigs(10);
        getConfigs(20);
        getConfigs(21);
        getConfigs(30);
        getConfigs(32);
        getConfigs(40);
        getConfigs(50);
        getConfigs(51);
        getGuide();
    }

    /**
     * Every range change rewrites both the label and dateStr/dayNum, so in dated mode the order
     * body carries the last range picked on the calendar.
     */
    private void initCalendar() {
        binding.rvCalendar.initRvCalendar(this, new RvCalendar.SelectChangeListener() {
            @Override
            public void onSelectChange(Date startDate, Date endDate) {
                // Both ends are formatted as year-month-day before they are inserted into the
                // label and the stored strings.
                String start = DateUtils.formatDate(startDate, "yyyy-MM-dd");
                String end = DateUtils.formatDate(endDate, "yyyy-MM-dd");
                binding.tvDateSelect1.setText(String.format(getString(R.string.activity_private_customize_7_1), start, end));
                dateStr = String.format(getString(R.string.activity_private_customize_38), start, end);
                dayNum = String.format(getString(R.string.activity_private_customize_39), binding.rvCalendar.getDayNum());
            }
        });
    }


    /**
     * Single-choice grid of four columns: a click clears every flag, sets the clicked one and
     * stores its name in userNum for the summary.
     */
    private void initList20() {
        mList20 = new ArrayList<>();
        mAdapter20 = new Config20Adapter(mList20);
        binding.rvList20.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvList20.setAdapter(mAdapter20);
        mAdapter20.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (CustomizeConfigItem configItem : mList20) {
                    configItem.selected = false;
                }
                mList20.get(position).selected = true;
                // A full refresh is needed because the previously selected row, wherever it is,
                // has to redraw as unselected.
                mAdapter20.notifyDataSetChanged();
                userNum = mList20.get(position).configTypeName;
            }
        });
    }

    /**
     * Horizontal multi-choice list: a click only toggles that row, so any number of rows can end
     * up selected and all of them go into the order body.
     */
    private void initList21() {
        mList21 = new ArrayList<>();
        mAdapter21 = new Config21Adapter(mList21);
        binding.rvList21.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvList21.setAdapter(mAdapter21);
        mAdapter21.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mList21.get(position).selected = !mList21.get(position).selected;
                mAdapter21.notifyItemChanged(position);
            }
        });
    }

    /**
     * Wrapping flex layout for the plan-mode date options; picking one overwrites dateStr, which
     * in plan mode is the date shown in the summary.
     */
    private void initList30() {
        mList30 = new ArrayList<>();
        mAdapter30 = new Config30Adapter(mList30);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setFlexWrap(FlexWrap.WRAP);
        binding.rvStartDate.setLayoutManager(manager);
        binding.rvStartDate.setAdapter(mAdapter30);
        mAdapter30.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (CustomizeConfigItem configItem : mList30) {
                    configItem.selected = false;
                }
                mList30.get(position).selected = true;
                mAdapter30.notifyDataSetChanged();
                // dateStr is shared with the calendar, so whichever of the two modes was used last
                // decides the summary text.
                dateStr = mList30.get(position).configTypeName;
                binding.tvDateSelect2.setText(String.format(getString(R.string.activity_private_customize_7_2), dateStr));
            }
        });
    }

    /**
     * Plan-mode length options; the chosen name overwrites dayNum, the same field the calendar
     * writes.
     */
    private void initList32() {
        mList32 = new ArrayList<>();
        mAdapter32 = new Config32Adapter(mList32);
        binding.rvStayDate.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvStayDate.setAdapter(mAdapter32);
        mAdapter32.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (CustomizeConfigItem configItem : mList32) {
                    configItem.selected = false;
                }
                mList32.get(position).selected = true;
                mAdapter32.notifyDataSetChanged();
                dayNum = mList32.get(position).configTypeName;
            }
        });
    }

    /**
     * Multi-choice grid: each click flips one flag, and showFinalData later joins every selected
     * name with commas.
     */
    private void initList40() {
        mList40 = new ArrayList<>();
        mAdapter40 = new Config40Adapter(mList40);
        binding.rvList40.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvList40.setAdapter(mAdapter40);
        mAdapter40.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                boolean old = mList40.get(position).selected;
                old = !old;
                mList40.get(position).selected = old;
                mAdapter40.notifyItemChanged(position);

            }
        });
    }

    /**
     * Single-choice grid whose selected name becomes hotelType for the summary; the selected flag
     * also puts the item into the order body.
     */
    private void initList50() {
        mList50 = new ArrayList<>();
        mAdapter50 = new Config50Adapter(mList50);
        binding.rvList50.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvList50.setAdapter(mAdapter50);
        mAdapter50.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (CustomizeConfigItem configItem : mList50) {
                    configItem.selected = false;
                }
                mList50.get(position).selected = true;
                mAdapter50.notifyDataSetChanged();
                hotelType = mList50.get(position).configTypeName;
            }
        });
    }

    /**
     * Single-choice grid whose selection is kept only in the item flags, which getRequestBody
     * reads when building the configs array.
     */
    private void initList51() {
        mList51 = new ArrayList<>();
        mAdapter51 = new Config51Adapter(mList51);
        binding.rvList51.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvList51.setAdapter(mAdapter51);
        mAdapter51.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (CustomizeConfigItem configItem : mList51) {
                    configItem.selected = false;
                }
                mList51.get(position).selected = true;
                mAdapter51.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single-choice consultant list: a click stores the name and id used by the summary and by the
     * needGuide and travelConsultantId fields of the order.
     */
    private void initListGuide() {
        mListGuide = new ArrayList<>();
        mAdapterGuide = new GuideAdapter(mListGuide);
        binding.rvGuide.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGuide.setAdapter(mAdapterGuide);
        mAdapterGuide.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (ConsultantsItem configItem : mListGuide) {
                    configItem.selected = false;
                }
                mListGuide.get(position).selected = true;
                mAdapterGuide.notifyDataSetChanged();
                guideName = mListGuide.get(position).name;
                travelConsultantId = mListGuide.get(position).travelConsultantId;
            }
        });
    }

    /**
     * Called from GuideAdapter.convert for every bound consultant row, so each bind builds a new
     * tag adapter and layout manager for that row's nested list.
     */
    private void initTagList(RecyclerView recyclerView, ArrayList<String> list) {
        // An empty or null tag list hides the nested list instead of leaving an empty area.
        if (CollectionUtils.isEmptyOrNull(list)) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        GuideTagAdapter adapter = new GuideTagAdapter(list);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Back buttons step to the previous panel index and next buttons to the following one; the
     * first back button closes the screen instead.
     */
    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack1.setOnClickListener(v -> finish());
        binding.tvNext1.setOnClickListener(v -> checkViewShow(1));
        binding.ivBack2.setOnClickListener(v -> checkViewShow(0));
        // Keeps the month header above the calendar in step with the first visible calendar row.
        binding.rvCalendar.setOnFirstItemChangeListener(new RvCalendar.FirstItemChangeListener() {
            @Override
            public void onFirstItemChange(String dateStr) {
                binding.tvCalendarDate.setText(dateStr);
            }
        });
        binding.tvNext2.setOnClickListener(v -> checkViewShow(2));
        binding.tvHaveDate.setOnClickListener(v -> haveDateShow(true));
        binding.tvHavePlan.setOnClickListener(v -> haveDateShow(false));
        binding.ivBack3.setOnClickListener(v -> checkViewShow(1));
        binding.tvNext3.setOnClickListener(v -> checkViewShow(3));
        binding.ivBack4.setOnClickListener(v -> checkViewShow(2));
        binding.tvNext4.setOnClickListener(v -> checkViewShow(4));
        binding.ivBack5.setOnClickListener(v -> checkViewShow(3));
        binding.tvNext5.setOnClickListener(v -> checkViewShow(5));
        // Draws a new random set of consultants and drops any current choice.
        binding.tvChange.setOnClickListener(v -> refreshGuide());
        binding.ivBack6.setOnClickListener(v -> checkViewShow(4));
        binding.tvNext6.setOnClickListener(this::onFifteenthViewClick);
        binding.ivMyCustomize.setOnClickListener(v -> goOrderList());
    }

    /**
     * The phone is checked first, both for emptiness and for StringHelper.isMobile, so an invalid
     * phone gets its toast even when the name is also empty; postOrder runs only when both checks
     * pass.
     */
    void onFifteenthViewClick(View v) {
            String userName = binding.etUserName.getText().toString();
            String phone = binding.etPhone.getText().toString();
            if (StringHelper.isEmptyOrNull(phone) || !StringHelper.isMobile(phone)) {
                showToastShort(getString(R.string.activity_private_customize_36));
                return;
            }
            if (StringHelper.isEmptyOrNull(userName)) {
                showToastShort(getString(R.string.activity_private_customize_37));
                return;
            }
            postOrder();
    }

    /**
     * Hides all seven panels, then shows the one for the index: 0 to 5 are the form steps and 6 is
     * the final panel shown after a successful order. Any other index leaves every panel hidden.
     */
    void checkViewShow(int showIndex) {
        binding.llConfig1.setVisibility(View.GONE);
        binding.llConfig2.setVisibility(View.GONE);
        binding.llConfig3.setVisibility(View.GONE);
        binding.llConfig4.setVisibility(View.GONE);
        binding.llConfig5.setVisibility(View.GONE);
        binding.llConfig6.setVisibility(View.GONE);
        binding.clFinal.setVisibility(View.GONE);
        View show = null;
        switch (showIndex) {
            case 0:
                show = binding.llConfig1;
                break;
            case 1:
                show = binding.llConfig2;
                break;
            case 2:
                show = binding.llConfig3;
                break;
            case 3:
                show = binding.llConfig4;
                break;
            case 4:
                show = binding.llConfig5;
                break;
            case 5:
                show = binding.llConfig6;
                break;
            case 6:
                show = binding.clFinal;
                break;
        }
        // Index 5 is the contact step, which also shows the summary, so its fields are refreshed
        // from the current choices each time the step is opened.
        if (showIndex == 5) {
            show.setVisibility(View.VISIBLE);
            showFinalData();
            return;
        }
        if (show != null) {
            show.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches between the calendar mode (true) and the plan-list mode (false). Both choice
     * strings are cleared so a value from the other mode is not carried into the summary or order
     * body.
     */
    void haveDateShow(boolean haveDate) {
        dateStr = "";
        dayNum = "";
        binding.tvHaveDate.setSelected(haveDate);
        binding.tvHavePlan.setSelected(!haveDate);
        binding.llWeekdays.setVisibility(haveDate ? View.VISIBLE : View.GONE);
        binding.rvCalendar.setVisibility(haveDate ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the label's space so the layout does not shift between
        // modes.
        binding.tvDateSelect1.setVisibility(haveDate ? View.VISIBLE : View.INVISIBLE);
        binding.llPlan.setVisibility(haveDate ? View.GONE : View.VISIBLE);
        String strDate = getString(R.string.activity_private_customize_7);
        // The span colors from the full-width colon to the end of the label, so only the text
        // after the colon gets the common_txt_2 color.
        int indexToColor = strDate.indexOf("：");
        int len = strDate.length();
        SpannableString sp = new SpannableString(strDate);
        int color = getColor(R.color.common_txt_2);


        ForegroundColorSpan frSpan = new ForegroundColorSpan(color);
        sp.setSpan(frSpan, indexToColor, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((haveDate ? binding.tvDateSelect1 : binding.tvDateSelect2)).setText(sp);
    }

    /**
     * Copies the current choice fields into the summary views; null fields such as an unpicked
     * hotelType are passed to setText as they are.
     */
    private void showFinalData() {
        binding.tvNum.setText(userNum);
        binding.tvDate.setText(dateStr);
        binding.tvDayNum.setText(dayNum);
        binding.tvGuide.setText(guideName);
        String hope = "";
        // Builds a comma-joined list of selected names, e.g. selected A and C give "A,C", and
        // nothing selected gives an empty string.
        if (!CollectionUtils.isEmptyOrNull(mList40)) {
            for (CustomizeConfigItem item : mList40) {
                if (item.selected) {
                    if (StringHelper.isEmptyOrNull(hope)) {
                        hope = item.configTypeName;
                    } else {
                        hope = hope + "," + item.configTypeName;
                    }
                }
            }
        }
        binding.tvHope.setText(hope);
        binding.tvHotel.setText(hotelType);
        // The spot text is written only when a type 10 item with sortNumber 0 was found.
        if (defaultSpot != null) {
            binding.tvSpot.setText(defaultSpot.configTypeName);
        }
    }

    /**
     * Fetches one config type and routes the result by the type code captured in the callback.
     */
    private void getConfigs(final int type) {
        // Only the type 20 request opens the progress dialog. It is closed when type 21 returns
        // or when any config request fails, so the two calls are paired by type rather than by
        // request.
        if (type == 20) {
            showProgress();
        }
        EasyHttp.get(this)
                .api(new CustomizeTravelConfigsApi(type))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<CustomizeTravelConfigsApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(CustomizeTravelConfigsApi.Response response) {
                        super.onSucceed(response);
                        // Only a "200" status updates data; other statuses leave the lists as they
                        // were.
                        if ("200".equals(response.getStatusCode())) {
                            switch (type) {
                                case 10: {
                                    if (!CollectionUtils.isEmptyOrNull(response.data)) {
                                        for (CustomizeConfigItem item : response.data) {
                                            // Stops at the first item with sortNumber 0, so a
                                            // later match never replaces it; with no match
                                            // defaultSpot stays null.
                                            if (item.sortNumber == 0) {
                                                defaultSpot = item;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                                case 20: {
                                    mList20.clear();
                                    mList20.addAll(response.data);
                                    mAdapter20.notifyDataSetChanged();
                                }
                                break;
                                case 21: {
                                    mList21.clear();
                                    mList21.addAll(response.data);
                                    mAdapter21.notifyDataSetChanged();
                                    dismissProgress();
                                }
                                break;
                                case 30: {
                                    mList30.clear();
                                    mList30.addAll(response.data);
                                    mAdapter30.notifyDataSetChanged();
                                }
                                break;
                                case 32: {
                                    mList32.clear();
                                    mList32.addAll(response.data);
                                    mAdapter32.notifyDataSetChanged();
                                }
                                break;
                                case 40: {
                                    mList40.clear();
                                    mList40.addAll(response.data);
                                    mAdapter40.notifyDataSetChanged();
                                }
                                break;
                                case 50: {
                                    mList50.clear();
                                    mList50.addAll(response.data);
                                    mAdapter50.notifyDataSetChanged();
                                }
                                break;
                                case 51: {
                                    mList51.clear();
                                    mList51.addAll(response.data);
                                    mAdapter51.notifyDataSetChanged();
                                }
                                break;
                            }
                        } else if (type == 21) {
                            dismissProgress();
                        }
                    }
                });
    }

    /**
     * Loads all consultants once; failures are passed to the base callback only, leaving mGuideAll
     * null and the list empty.
     */
    private void getGuide() {
        EasyHttp.get(this)
                .api(new CustomizeTravelConsultantsApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<CustomizeTravelConsultantsApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(CustomizeTravelConsultantsApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // refreshGuide runs right after the store so the first three picks
                            // appear as soon as data arrives.
                            mGuideAll = response.data;
                            refreshGuide();
                        }
                    }
                });
    }

    /**
     * Collects every selected config item as a configType/configTypeName pair in list order 20,
     * 21, then the date pair, then 40, 50 and 51, and finally defaultSpot. The JSON is built
     * inside one try, so an exception stops adding fields and the body is sent with whatever was
     * added before it.
     */
    private RequestBody getRequestBody() {
        // The user cache supplies wxUnionId for the body.
        UserCache userCache = UserCache.getInstance();
        UserCache cache = userCache.getCache();
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            if (!CollectionUtils.isEmptyOrNull(mList20)) {
                for (CustomizeConfigItem item : mList20) {
                    if (item.selected) {
                        JSONObject object1 = new JSONObject();
                        object1.put("configType", item.configType);
                        object1.put("configTypeName", item.configTypeName);
                        array.put(object1);
                    }
                }
            }

            if (!CollectionUtils.isEmptyOrNull(mList21)) {
                for (CustomizeConfigItem item : mList21) {
                    if (item.selected) {
                        JSONObject object1 = new JSONObject();
                        object1.put("configType", item.configType);
                        object1.put("configTypeName", item.configTypeName);
                        array.put(object1);
                    }
                }
            }

            // In plan mode the selected items of lists 30 and 32 are sent; otherwise two fixed
            // entries of type 30 and 32 carry the calendar's dateStr and dayNum text instead.
            if (binding.tvHavePlan.isSelected()) {
                if (!CollectionUtils.isEmptyOrNull(mList30)) {
                    for (CustomizeConfigItem item : mList30) {
                        if (item.selected) {
                            JSONObject object1 = new JSONObject();
                            object1.put("configType", item.configType);
                            object1.put("configTypeName", item.configTypeName);
                            array.put(object1);
                        }
                    }
                }
                if (!CollectionUtils.isEmptyOrNull(mList32)) {
                    for (CustomizeConfigItem item : mList32) {
                        if (item.selected) {
                            JSONObject object1 = new JSONObject();
                            object1.put("configType", item.configType);
                            object1.put("configTypeName", item.configTypeName);
                            array.put(object1);
                        }
                    }
                }
            } else {
                // These type codes match the codes used by getConfigs for the plan-mode lists, so
                // the server sees the same type whichever mode was used.
                JSONObject object1 = new JSONObject();
                object1.put("configType", 30);
                object1.put("configTypeName", dateStr);
                array.put(object1);
                JSONObject object4 = new JSONObject();
                object4.put("configType", 32);
                object4.put("configTypeName", dayNum);
                array.put(object4);
            }
            if (!CollectionUtils.isEmptyOrNull(mList40)) {
                for (CustomizeConfigItem item : mList40) {
                    if (item.selected) {
                        JSONObject object1 = new JSONObject();
                        object1.put("configType", item.configType);
                        object1.put("configTypeName", item.configTypeName);
                        array.put(object1);
                    }
                }
            }
            if (!CollectionUtils.isEmptyOrNull(mList50)) {
                for (CustomizeConfigItem item : mList50) {
                    if (item.selected) {
                        JSONObject object1 = new JSONObject();
                        object1.put("configType", item.configType);
                        object1.put("configTypeName", item.configTypeName);
                        array.put(object1);
                    }
                }
            }
            if (!CollectionUtils.isEmptyOrNull(mList51)) {
                for (CustomizeConfigItem item : mList51) {
                    if (item.selected) {
                        JSONObject object1 = new JSONObject();
                        object1.put("configType", item.configType);
                        object1.put("configTypeName", item.configTypeName);
                        array.put(object1);
                    }
                }
            }
            if (defaultSpot != null) {
                JSONObject object1 = new JSONObject();
                object1.put("configType", defaultSpot.configType);
                object1.put("configTypeName", defaultSpot.configTypeName);
                array.put(object1);
            }

            object.put("configs", array);
            object.put("wxUnionId", cache.getWxUnionId());
            // needGuide is derived from guideName, which refreshGuide resets to an empty string,
            // so it is true only after a consultant is clicked in the current set.
            object.put("needGuide", !StringHelper.isEmptyOrNull(guideName));
            object.put("remark", binding.etRemark.getText().toString());
            object.put("contactName", binding.etUserName.getText().toString());
            object.put("phone", binding.etPhone.getText().toString());
            // Sends 0 when no consultant was picked, matching the reset in refreshGuide.
            object.put("travelConsultantId", travelConsultantId);
            object.put("channelId", 3);
            object.put("version", AppUtils.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the full body, including contact name and phone, through LogUtils.
        LogUtils.d("EasyHttp RequestBody:" + object);
        // The body string is posted with the media type from ApiConfig.
        MediaType MEDIA_TYPE_JSON = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(object.toString(), MEDIA_TYPE_JSON);
        return requestBody;
    }

    /**
     * Opens the progress dialog before the request, and both callbacks close it; the body is built
     * once, at call time, from the current selections.
     */
    private void postOrder() {
        showProgress();
        EasyHttp.post(this)
                .api(new CustomizeTravelOrderApi(AppUtils.getVersionName(this)))
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<CustomizeTravelOrderApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(CustomizeTravelOrderApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        // On success the final panel is shown and the scroll view returns to the
                        // top so that panel starts in view; other statuses show the server errors
                        // and keep the contact step open.
                        if ("200".equals(response.getStatusCode())) {
                            checkViewShow(6);
                            binding.nestedScrollView.smoothScrollTo(0, 0);
                        } else {
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    /**
     * Resets the current choice, clears every consultant's flag and shows a random sample. With a
     * null or empty mGuideAll only the clear and refresh happen.
     */
    void refreshGuide() {
        mListGuide.clear();
        guideName = "";
        travelConsultantId = 0;
        if (!CollectionUtils.isEmptyOrNull(mGuideAll)) {
            for (ConsultantsItem item : mGuideAll) {
                item.selected = false;
            }
            // With three or more consultants, three are drawn from a shuffled copy, e.g. five
            // consultants give three random distinct picks; with one or two, all are shown in
            // their stored order.
            if (mGuideAll.size() >= 3) {
                //拷贝一份
                ArrayList<ConsultantsItem> tempList = new ArrayList<>(mGuideAll);
                Collections.shuffle(tempList, new Random());
                for (int i = 0; i < 3; i++) {
                    mListGuide.add(tempList.get(i));
                }
            } else if (mGuideAll.size() > 0) {
                mListGuide.addAll(mGuideAll);
            }
        }
        // Refreshes even when nothing was added so rows from the previous set disappear.
        mAdapterGuide.notifyDataSetChanged();
    }

    /**
     * Opens the order list screen on top of this one without finishing it, so the form state
     * stays.
     */
    void goOrderList() {
        startActivity(new Intent(this, PrivateCustomizeOrderListActivity.class));
    }

    /**
     * Binds a config item as text whose selected state drives its look; the other text-based
     * config adapters below bind in the same way and differ in layout.
     */
    public final class Config20Adapter extends BaseQuickAdapter<CustomizeConfigItem, BaseViewHolder> {

        public Config20Adapter(@Nullable List<CustomizeConfigItem> data) {
            super(R.layout.item_private_customize_20_grid, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, CustomizeConfigItem item) {
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            tvTxt.setText(item.configTypeName);
            tvTxt.setSelected(item.selected);
        }
    }

    /**
     * Unlike the others, the selection state is shown on the image view while the text only
     * carries the name.
     */
    public final class Config21Adapter extends BaseQuickAdapter<CustomizeConfigItem, BaseViewHolder> {

        public Config21Adapter(@Nullable List<CustomizeConfigItem> data) {
            super(R.layout.item_private_customize_21_list_h, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, CustomizeConfigItem item) {
            ImageView ivPic = (ImageView) helper.findView(R.id.ivPic);
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            tvTxt.setText(item.configTypeName);
            ivPic.setSelected(item.selected);
        }
    }

    public final class Config30Adapter extends BaseQuickAdapter<CustomizeConfigItem, BaseViewHolder> {

        public Config30Adapter(@Nullable List<CustomizeConfigItem> data) {
            super(R.layout.item_private_customize_30_grid, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, CustomizeConfigItem item) {
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            tvTxt.setText(item.configTypeName);
            tvTxt.setSelected(item.selected);
        }
    }

    public final class Config32Adapter extends BaseQuickAdapter<CustomizeConfigItem, BaseViewHolder> {

        public Config32Adapter(@Nullable List<CustomizeConfigItem> data) {
            super(R.layout.item_private_customize_32_grid, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, CustomizeConfigItem item) {
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            tvTxt.setText(item.configTypeName);
            tvTxt.setSelected(item.selected);
        }
    }

    public final class Config40Adapter extends BaseQuickAdapter<CustomizeConfigItem, BaseViewHolder> {

        public Config40Adapter(@Nullable List<CustomizeConfigItem> data) {
            super(R.layout.item_private_customize_40_grid, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, CustomizeConfigItem item) {
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            tvTxt.setText(item.configTypeName);
            tvTxt.setSelected(item.selected);
        }
    }

    public final class Config50Adapter extends BaseQuickAdapter<CustomizeConfigItem, BaseViewHolder> {

        /**
         * Reuses the type 40 row layout, so the two grids look alike.
         */
        public Config50Adapter(@Nullable List<CustomizeConfigItem> data) {
            super(R.layout.item_private_customize_40_grid, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, CustomizeConfigItem item) {
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            tvTxt.setText(item.configTypeName);
            tvTxt.setSelected(item.selected);
        }
    }

    public final class Config51Adapter extends BaseQuickAdapter<CustomizeConfigItem, BaseViewHolder> {

        public Config51Adapter(@Nullable List<CustomizeConfigItem> data) {
            super(R.layout.item_private_customize_40_grid, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, CustomizeConfigItem item) {
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            tvTxt.setText(item.configTypeName);
            tvTxt.setSelected(item.selected);
        }
    }

    /**
     * Binds a consultant row: the selected flag on the row container, the picture, the name, the
     * formatted point value and a nested tag list.
     */
    public final class GuideAdapter extends BaseQuickAdapter<ConsultantsItem, BaseViewHolder> {


        public GuideAdapter(@Nullable List<ConsultantsItem> data) {
            super(R.layout.item_private_customize_guide_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, ConsultantsItem item) {
            View clParent = helper.findView(R.id.clParent);
            ImageView ivPic = (ImageView) helper.findView(R.id.ivPic);
            TextView tvName = (TextView) helper.findView(R.id.tvName);
            RecyclerView rvTag = (RecyclerView) helper.findView(R.id.rvTag);
            TextView tvServiceNum = (TextView) helper.findView(R.id.tvServiceNum);
            TextView tvTa = (TextView) helper.findView(R.id.tvTa);
            clParent.setSelected(item.selected);
            ImageLoader.showUrl(getContext(), ivPic, item.image);
            tvName.setText(item.name);
            // The point value is inserted into the activity_private_customize_22 format string of
            // the enclosing activity.
            tvServiceNum.setText(String.format(PrivateCustomizeActivity.this.getString(R.string.activity_private_customize_22), item.point));
            // Tags arrive as one comma-separated string and are split into the nested list, e.g.
            // "a,b" gives two tags.
            String[] split = item.tags.split(",");
            ArrayList<String> tags = new ArrayList<>();
            if (!CollectionUtils.isEmptyOrNull(split)) {
                for (String my : split) {
                    tags.add(my);
                }
            }
            // Passes the split tags on, so a row whose split yields nothing gets its tag list
            // hidden.
            initTagList(rvTag, tags);
        }
    }

    /**
     * Binds one tag string per flex item of a consultant's nested list.
     */
    public final class GuideTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public GuideTagAdapter(@Nullable List<String> data) {
            super(R.layout.item_private_customize_guide_tag_flex, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, String item) {
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            tvTxt.setText(item);
        }
    }
}

/*
 * Builds the home screen from several independent network requests and routes taps on its content
 * to other screens. initWidget picks the spring or normal theme once, starts the large-button,
 * category, notice-bar and version requests, and then calls refreshData to load the game icons,
 * banner, hot travel and hotel lists. Each callback acts only on a status code of "200", then
 * fills its list field and refreshes the matching view. Categories are cut into pages of eight for
 * an inner ViewPager2 whose page changes move two indicator dots. The notice popup is requested
 * only after the version check, so an update tip and the notice popup are never requested
 * together.
 */
package com.bratetix.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.HotelActivity;
import com.bratetix.app.activity.HotelDetailActivity;
import com.bratetix.app.activity.MeritActivity;
import com.bratetix.app.activity.TravelGuideActivity;
import com.bratetix.app.activity.TravelGuideDetailActivity;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.BannerHotApi;
import com.bratetix.app.api.MainNavigateApi;
import com.bratetix.app.api.MainNavigateBigApi;
import com.bratetix.app.api.MemberOpenNoticeApi;
import com.bratetix.app.api.MemberOpenNoticeWindowApi;
import com.bratetix.app.api.NavigateIndexGameApi;
import com.bratetix.app.api.PopularHotelsApi;
import com.bratetix.app.api.SystemAppVersionApi;
import com.bratetix.app.api.TravelHotApi;
import com.bratetix.app.bean.BannerItem;
import com.bratetix.app.bean.HotTravelItem;
import com.bratetix.app.bean.HotelPopularItem;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.base.view.DragFloatImageView;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.adapter2.BannerAdapter;
import androidx.core.content.ContextCompat;
import decoration.GridSpacingItemDecoration;
import app.dialog.HtmlDetailDialog;
import app.dialog.MessageDialog;
import app.util3.ViewUtils;
import app.image.ImageLoader;
import api.ApiInterceptors;
import lib.viewpager.banner.ConvenientBanner;
import app.navigation.LinkRouter;
import app.location.AppPrefs;
import app.util.CollectionUtils;
import app.util.StringHelper;
import app.fileutil.AppUtils;
import ui.binding.HomeBinding;

public class HomeFragment extends BaseBindingFragment<HomeBinding> {
    // 自动滚动时间
    private long ADV_TURNING_DU = 5000;

    /**
     * Null until the first non-empty banner response; initBanner uses this to choose between
     * building the banner and updating it in place.
     */
    private BannerAdapter mAdvAdapter;
    // banner
    private ArrayList<BannerItem> mAdvs;
    // 所有页面模块
    private ArrayList<NavigationCateItem> mCateAll;
    // 大按钮
    private ArrayList<NavigationCateItem> mNaviBig;
    /**
     * Game icon items from NavigateIndexGameApi, replaced with a new list on each successful
     * response and then laid out by initGameViews.
     */
    private ArrayList<NavigationCateItem> mGames;
    // 热门旅游
    private ArrayList<HotTravelItem> mHotTravels;
    // 热门酒店
    private ArrayList<HotelPopularItem> mHotels;
    // 旅游
    private HotTravelAdapter mHotTravelAdapter;
    // 酒店
    private HotelAdapter mHotelAdapter;
    /**
     * Created on the first non-empty notice and reused after that, so only one notice dialog
     * instance exists.
     */
    private HtmlDetailDialog noticeTipDialog;

    /**
     * Read from AppPrefs in initWidget before the lists are built; both inner adapters read it in
     * convert to pick spring or normal drawables and colors.
     */
    private boolean isSpringMode;
    /**
     * Created lazily and reused; showNewVersionTip overwrites all its fields on each call.
     */
    private MessageDialog updateTip;
    // 页面
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Outer pager given by the one-argument constructor; with the no-argument constructor it stays
     * null and the banner's travel-index jump does nothing.
     */
    private ViewPager2 mVp;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initVP registered.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectNav(position);
        }
    };

    /**
     * Fragment recreation uses this no-argument constructor, which leaves mVp null.
     */
    public HomeFragment() {

    }

    /**
     * Keeps the outer pager so a banner tap can switch it to page 1.
     */
    public HomeFragment(ViewPager2 vp) {
        mVp = vp;
    }

    @Override
    public HomeBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        // Both parameters are ignored; the fragment's own inflater is used and no parent is
        // attached.
        return HomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both top images and the hotel "more" link go through clickNaviBig, so they do nothing
        // until queryNaviBig has stored its list.
        binding.ivTopLeft.setOnClickListener(v -> handleTopLeft(v));
        binding.ivTopRight.setOnClickListener(v -> handleTopRight(v));
        binding.tvHotMore.setOnClickListener(v -> openTravelGuide(v));
        binding.tvHotelMore.setOnClickListener(v -> handleHotelMore(v));
    }

    @Override
    public void initWidget() {
        // The theme flag must be read first, because the lines below and the adapters' convert
        // methods depend on it.
        isSpringMode = AppPrefs.getIsSpringMode();
        binding.ivTopBg.setImageResource(isSpringMode ? R.drawable.icon_home_top_bg_spring : R.drawable.icon_home_top_bg);
        binding.ivTopLeft.setImageResource(isSpringMode ? R.drawable.icon_home_top_left_spring : R.drawable.icon_home_top_left);
        binding.ivTopRight.setImageResource(isSpringMode ? R.drawable.icon_home_top_right_spring : R.drawable.icon_home_top_right);
        binding.vNav1.setBackgroundResource(isSpringMode ? R.drawable.shape_home_cate_index_bg_spring : R.drawable.shape_home_cate_index_bg);
        // The negated condition gives the same mapping as the line above: spring mode gets the
        // spring drawable.
        binding.vNav2.setBackgroundResource(!isSpringMode ? R.drawable.shape_home_cate_index_bg : R.drawable.shape_home_cate_index_bg_spring);
        binding.vUnderline1.setBackgroundResource(isSpringMode ? R.drawable.shape_home_underline_bg_spring : R.drawable.shape_home_underline_bg);
        binding.vUnderline2.setBackgroundResource(!isSpringMode ? R.drawable.shape_home_underline_bg : R.drawable.shape_home_underline_bg_spring);
        binding.tvTopLeft1.setTextColor(Color.parseColor(isSpringMode ? "#FFD469" : "#E8DFD6"));
        binding.tvTopLeft2.setTextColor(Color.parseColor(isSpringMode ? "#FFD469" : "#E1DCD0"));
        binding.tvTopRight1.setTextColor(Color.parseColor(isSpringMode ? "#FFD469" : "#E8DFD6"));
        binding.tvTopRight2.setTextColor(Color.parseColor(!isSpringMode ? "#E1DCD0" : "#FFD469"));
        // The requests run asynchronously, so their callbacks may arrive in any order. The two
        // list init calls must still come before refreshData, because the hot travel and hotel
        // callbacks clear and refill mHotTravels and mHotels and notify their adapters.
        queryNaviBig();
        queryCate();
        initHotTravelList();
        initHotelList();
        queryOpenNotice();
        checkVersion();
        refreshData();
    }

    /**
     * Opens the first large navigation item.
     */
    private void handleTopLeft(View v) {
        clickNaviBig(0);
    }

    /**
     * Opens the second large navigation item.
     */
    private void handleTopRight(View v) {
        clickNaviBig(1);
    }

    private void openTravelGuide(View v) {
        startActivity(new Intent(getContext(), TravelGuideActivity.class));
    }

    /**
     * Uses the same second large navigation item as the top-right image.
     */
    private void handleHotelMore(View v) {
        clickNaviBig(1);
    }

    /**
     * A null or empty list hides the banner and returns, leaving any earlier adapter and data
     * untouched. The first non-empty call keeps the given list as mAdvs and builds the adapter.
     * Later calls copy the new items into that same list object and notify the adapter.
     */
    private void initBanner(ArrayList<BannerItem> advs) {
        if (CollectionUtils.isEmptyOrNull(advs)) {
            binding.cbBanner.setVisibility(View.GONE);
            return;
        }
        binding.cbBanner.setVisibility(View.VISIBLE);
        if (mAdvAdapter == null) {
            mAdvs = advs;

            mAdvAdapter = new BannerAdapter(getContext(),
                    mAdvs,
                    new BannerAdapter.BannerClickListener() {
                        @Override
                        public void onClick(BannerItem adv) {
                            super.onClick(adv);
                            // Items with status 0 are ignored. Type "1" acts only for the
                            // travel-index path and switches the outer pager. Type "2" opens a web
                            // page only when LinkRouter returns a non-null URL. Type "3" needs a
                            // non-empty original id. Any other type does nothing.
                            String jump = adv.linkType;
                            if (adv.status == 0) {
                                return;
                            }
                            switch (jump) {
                                case "1":
                                    if (StringHelper.isEmptyOrNull(adv.linkUrl)) {
                                        return;
                                    }
                                    // Any other non-empty link URL of type "1" is accepted but
                                    // leads nowhere.
                                    if ("/subNotice/travel/index".equals(adv.linkUrl)) {
                                        if (mVp != null) {
                                            mVp.setCurrentItem(1);
                                        }
                                    }
                                    break;
                                case "2":
                                    String url = LinkRouter.checkUrlNeedUnionId(getContext(), adv.needAuthorize, adv.linkUrl);
                                    if (url != null) {
                                        LinkRouter.goWebActivity(getContext(), adv.title, url);
                                    }
                                    break;
                                case "3":
                                    String originalId = adv.getOriginalId();
                                    if (StringHelper.isEmptyOrNull(originalId)) {
                                        return;
                                    }
                                    // Formats the item title into the fragment_home_12 string and
                                    // passes it, with the item, to showProgramTipDialog.
                                    showProgramTipDialog(String.format(getString(R.string.fragment_home_12), adv.title), adv);
                                    break;
                            }
                        }
                    });
            binding.cbBanner.setAdapter(mAdvAdapter);
            // A single banner gets no dots, no looping and no auto-turn. Two or more get
            // horizontal dots at the bottom centre, looping, and a page turn every ADV_TURNING_DU
            // milliseconds.
            if (mAdvs.size() == 1) {
                binding.cbBanner.setPageIndicatorVisible(false);
                binding.cbBanner.setCanLoop(false);
            } else {
                binding.cbBanner.setPageIndicatorOrientation(ConvenientBanner.PageIndicatorOrientation.HORIZONTAL);
                binding.cbBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.BOTTOM, ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                binding.cbBanner.setPageIndicatorVisible(true);
                binding.cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mAdvs.size());
                binding.cbBanner.setCanLoop(true);
                //开始自动翻页
                binding.cbBanner.startTurning(ADV_TURNING_DU);
            }
        } else {
            // Only the content and the dot count are refreshed here; the loop and auto-turn
            // settings chosen on the first build stay as they were.
            mAdvs.clear();
            mAdvs.addAll(advs);
            //更新小圆点
            binding.cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mAdvs.size());
            mAdvAdapter.notifyDataSetChanged();
        }
    }

    private void initHotTravelList() {
        // The list is created empty here and filled in place by queryHotTravel, so the adapter
        // keeps the same list object.
        mHotTravels = new ArrayList<>();
        mHotTravelAdapter = new HotTravelAdapter(mHotTravels);
        // Three columns.
        binding.rvHot.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvHot.setAdapter(mHotTravelAdapter);
        // The position indexes mHotTravels, which backs the adapter.
        mHotTravelAdapter.setOnItemClickListener((adapter, view, position) -> selectHotTravel(position));
    }

    private void initHotelList() {
        // Filled in place by queryHotel; the click listener below reads hotelId from this same
        // list by position.
        mHotels = new ArrayList<>();
        mHotelAdapter = new HotelAdapter(mHotels);
        binding.rvHotel.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvHotel.setAdapter(mHotelAdapter);
        mHotelAdapter.setOnItemClickListener((adapter, view, position) -> goHotelDetail(mHotels.get(position).hotelId));
        // Two columns with 15 dp spacing in both directions.
        binding.rvHotel.addItemDecoration(new GridSpacingItemDecoration(2, ViewUtils.dip2px(15.0f, getContext()), ViewUtils.dip2px(15.0f, getContext()), true));
    }

    // 初始化页面
    private void initVP() {
        // Rebuilds every page on each category response. With pages of 8 and 19 items, totalPages
        // is ceil(19/8) = 3, holding items 0-7, 8-15 and 16-18. With 0 items no page is made.
        fragmentList.clear();
        int pages = 8; // 每页8个
        int totalPages = (int) Math.ceil((double) mCateAll.size() / pages);
        for (int i = 0; i < totalPages; i++) {
            int start = i * pages;
            int end = Math.min(start + pages, mCateAll.size());
            List<NavigationCateItem> sub = mCateAll.subList(start, end);
            // The sub-list is copied into a new ArrayList, so each page holds its own items,
            // independent of later changes to mCateAll.
            fragmentList.add(new HomeCateFragment1(new ArrayList<>(sub)));
        }
        // Returns the instances already built in fragmentList rather than creating new ones, so
        // the position must stay within fragmentList's size.
        binding.vpCate.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // Registered on every initVP call; onDestroy unregisters this one callback instance.
        binding.vpCate.registerOnPageChangeCallback(pageChangeCallback);
        // The limit equals the page count, at least 1, so every category page stays created; 3
        // pages give a limit of 3.
        binding.vpCate.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
        // Resets the dots to the first page for the new adapter.
        selectNav(0);
        // The dot row is shown only when there is more than one page.
        binding.llCate.setVisibility(fragmentList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void queryBanner() {
        EasyHttp.get(this)
                .api(new BannerHotApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<BannerHotApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(BannerHotApi.Response response) {
                        super.onSucceed(response);
                        // Any other status, or a failure handled by super.onFail, leaves the
                        // banner as it was.
                        if ("200".equals(response.getStatusCode())) {
                            initBanner(response.data);
                        }
                    }
                });
    }

    private void queryCate() {
        EasyHttp.get(this)
                .api(new MainNavigateApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MainNavigateApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MainNavigateApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // The field gets a new list on each success, and initVP then rebuilds
                            // the pages from it.
                            mCateAll = new ArrayList<>();
                            mCateAll.addAll(response.data);
                            initVP();
                        }
                    }
                });
    }

    private void queryHotTravel() {
        // The header is hidden before the request and shown again only when the result is
        // non-empty. On a failure or a non-"200" status it stays hidden while the old items remain
        // in the list.
        binding.tvHot.setVisibility(View.GONE);
        binding.vUnderline1.setVisibility(View.GONE);
        binding.tvHotMore.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new TravelHotApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TravelHotApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(TravelHotApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            mHotTravels.clear();
                            // With null data the list ends up empty and the header stays hidden.
                            if (response.data != null) {
                                mHotTravels.addAll(response.data.travelGuides);
                            }
                            if (!CollectionUtils.isEmptyOrNull(mHotTravels)) {
                                binding.tvHot.setVisibility(View.VISIBLE);
                                binding.vUnderline1.setVisibility(View.VISIBLE);
                                binding.tvHotMore.setVisibility(View.VISIBLE);
                            }
                            mHotTravelAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void queryHotel() {
        // The same hide-then-show rule as queryHotTravel applies to the hotel header.
        binding.tvHotel.setVisibility(View.GONE);
        binding.vUnderline2.setVisibility(View.GONE);
        binding.tvHotelMore.setVisibility(View.GONE);
        EasyHttp.get(this)
                .api(new PopularHotelsApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<PopularHotelsApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(PopularHotelsApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // Cleared and refilled in place, because the adapter and the click
                            // listener both read this list.
                            mHotels.clear();
                            mHotels.addAll(response.data);
                            if (!CollectionUtils.isEmptyOrNull(mHotels)) {
                                binding.tvHotel.setVisibility(View.VISIBLE);
                                binding.vUnderline2.setVisibility(View.VISIBLE);
                                binding.tvHotelMore.setVisibility(View.VISIBLE);
                            }
                            mHotelAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Stores the large navigation items for clickNaviBig; no view is updated here.
     */
    private void queryNaviBig() {
        EasyHttp.get(this)
                .api(new MainNavigateBigApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MainNavigateBigApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MainNavigateBigApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            mNaviBig = new ArrayList<>();
                            mNaviBig.addAll(response.data);
                        }
                    }
                });
    }

    /**
     * Ignores a null or empty list and any position past its end. With one item and pos 1, the
     * size check 1 < 2 returns.
     */
    private void clickNaviBig(int pos) {
        if (!CollectionUtils.isEmptyOrNull(mNaviBig)) {
            if (mNaviBig.size() < pos + 1) {
                return;
            }
            NavigationCateItem item = mNaviBig.get(pos);
            LinkRouter.onNavCateClick(getContext(), item);
        }
    }

    // 游戏
    private void getGames() {
        // Pushes the icon container below the status bar before loading, so percentage positions
        // are measured from there.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.llParent.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.llParent.setLayoutParams(layoutParams);
        EasyHttp.get(this)
                .api(new NavigateIndexGameApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<NavigateIndexGameApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(NavigateIndexGameApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            mGames = new ArrayList<>();
                            mGames.addAll(response.data);
                            initGameViews(); // 初始化游戏图标
                        }
                    }
                });
    }

    // 初始化游戏图标
    private void initGameViews() {
        // Clears earlier icons so repeated responses do not stack copies.
        binding.llParent.removeAllViews(); // 清空父容器下的所有子视图
        // Starting size of 60 x 61 dp, replaced once the image size is known.
        float iconWidthDp = 60; // 图标宽度
        float iconHeightDp = 61; // 图标高度
        int iconWidthPx = dpToPx((int) iconWidthDp);
        int iconHeightPx = dpToPx((int) iconHeightDp);
        // 获取父容器的宽高
        int screenWidthPx = binding.llParent.getWidth();
        int screenHeightPx = binding.llParent.getHeight();

        for (int i = 0; i < mGames.size(); i++) {
            NavigationCateItem item = mGames.get(i);
            DragFloatImageView imageFloatView = new DragFloatImageView(getContext());
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidthPx, iconHeightPx);
            int left = 0, top = 0;
            // Positions are percentages of the free space. A left of 0 falls back to 100 minus
            // right, and a top of 0 falls back to 100 minus bottom. With width 1080 px, icon 180
            // px and right 20, left becomes 80 and the margin is (1080-180)*80/100 = 720. Items
            // without a location keep zero margins.
            if (item.location != null) {
                left = item.location.left;
                if (left == 0) {
                    left = 100 - item.location.right;
                }
                top = item.location.top;
                if (top == 0) {
                    top = 100 - item.location.bottom;
                }
                layoutParams.leftMargin = (screenWidthPx - iconWidthPx) * left / 100;
                layoutParams.topMargin = (screenHeightPx - iconHeightPx) * top / 100;
            }
            LogUtils.d("设置宽高：" + screenWidthPx + "..." + screenHeightPx);
            imageFloatView.setLayoutParams(layoutParams);
            int finalLeft = left;
            int finalTop = top;
            // The loaded image's pixel size is halved with integer division and treated as dp. A
            // 121 px wide image gives 60 dp. The margins are then recomputed with the same
            // percentages so the new size keeps its relative position.
            ImageLoader.SizeCallback callback = new ImageLoader.SizeCallback() {
                @Override
                public void onGetWithHeight(int w, int h) {
                    int widthDp = w / 2;
                    int heightDp = h / 2;
                    int width = dpToPx(widthDp);
                    int height = dpToPx(heightDp);
                    // Items without a location keep zero margins and only get the new size.
                    if (item.location != null) {
                        layoutParams.leftMargin = (screenWidthPx - width) * finalLeft / 100;
                        layoutParams.topMargin = (screenHeightPx - height) * finalTop / 100;
                    }
                    LogUtils.d("设置宽高：" + layoutParams.width + "..." + layoutParams.height + "..." + width + "..." + height + "..."
                            + layoutParams.leftMargin + "..." + layoutParams.rightMargin + "..." + layoutParams.topMargin + "..." + layoutParams.bottomMargin);
                    layoutParams.width = width;
                    layoutParams.height = height;
                    imageFloatView.setLayoutParams(layoutParams);
                }
            };
            ImageLoader.showUrlWithCallback(getContext(), imageFloatView, item.url, callback);
            // The item is stored as the tag so the click listener reads it back from the clicked
            // view.
            imageFloatView.setTag(item);
            imageFloatView.setOnClickListener(v -> {
                NavigationCateItem data = (NavigationCateItem) v.getTag();
                LinkRouter.onNavCateClick(getContext(), data);
            });
            binding.llParent.addView(imageFloatView);
        }
    }

    /**
     * Fills the notice bar with the response data.
     */
    private void queryOpenNotice() {
        EasyHttp.get(this)
                .api(new MemberOpenNoticeApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberOpenNoticeApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberOpenNoticeApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            binding.mnvNotice.setNotice(response.data);
                        }
                    }
                });
    }

    /**
     * Called only from checkVersion's callbacks, so the notice popup follows the version check.
     */
    private void queryOpenNoticeWindow() {
        EasyHttp.get(this)
                .api(new MemberOpenNoticeWindowApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberOpenNoticeWindowApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberOpenNoticeWindowApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            showNoticeTip(response.data);
                        }
                    }
                });
    }


    /**
     * A failure leads to the notice popup request. A "200" response either shows the update tip or
     * falls through to the notice popup. Any other status triggers neither.
     */
    private void checkVersion() {
        EasyHttp.get(this)
                .api(new SystemAppVersionApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<SystemAppVersionApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        queryOpenNoticeWindow();
                    }

                    @Override
                    public void onSucceed(SystemAppVersionApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // The tip is shown only when compareVersionName returns 2 for the
                            // installed and latest version names and needUpdate also holds.
                            boolean needShow = AppUtils.compareVersionName(AppUtils.getVersionName(getActivity()), response.data.lastestVersion) == 2;
                            if (needShow && response.data.needUpdate()) {
                                showNewVersionTip(response.data.title, response.data.lastestVersion, response.data.message, response.data.forceShow());
                            } else {
                                queryOpenNoticeWindow();
                            }
                        }
                    }
                });
    }

    /**
     * The same flag goes to both forceShow and hideCancel, and the reused dialog is fully reset
     * before it is shown.
     */
    private void showNewVersionTip(String title, String lastestVersion, String tip, boolean isForceShow) {
        if (updateTip == null) {
            updateTip = new MessageDialog(getActivity());
        }
        updateTip.setTitle(title);
        updateTip.setVersionName(lastestVersion);
        updateTip.setTip(tip);
        updateTip.forceShow(isForceShow);
        updateTip.hideCancel(isForceShow);
        updateTip.show();
    }

    /**
     * A null or empty notice shows no dialog.
     */
    private void showNoticeTip(String notice) {
        if (StringHelper.isEmptyOrNull(notice)) {
            return;
        }
        if (noticeTipDialog == null) {
            noticeTipDialog = new HtmlDetailDialog(getContext());
        }
        noticeTipDialog.setTip(notice);
        noticeTipDialog.show();
    }

    /**
     * Starts four independent requests; none waits for another.
     */
    private void refreshData() {
        getGames();
        queryBanner();
        queryHotTravel();
        queryHotel();
    }

    // 旅游详情
    private void selectHotTravel(int pos) {
        // The detail id comes from "?data=N" in the link URL when present, otherwise from
        // travelGuideId. Both are sent under the "id" extra.
        Intent intent = new Intent(getContext(), TravelGuideDetailActivity.class);
        String linkUrlStr = mHotTravels.get(pos).linkUrl;
        int traveid = extractIdFromUrl(linkUrlStr);
        if (traveid != -1) {
            intent.putExtra("id", traveid);
        } else {
            intent.putExtra("id", mHotTravels.get(pos).travelGuideId);
        }
        startActivity(intent);
    }

    /**
     * Returns the digits after the first "?data=". For "detail?data=42&x=1" it returns 42. A link
     * with "&data=5" does not match and gives -1. Digits too large for an int, such as
     * 12345678901, throw NumberFormatException and also give -1. Because only digits match, -1
     * never comes from a real id.
     */
    private int extractIdFromUrl(String linkUrl) {
        String regex = "\\?data=(\\d+)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(linkUrl);
        if (matcher.find()) {
            String idString = matcher.group(1); // 获取数字部分
            try {
                return Integer.parseInt(idString); // 将数字字符串转换为整数
            } catch (NumberFormatException e) {
                LogUtils.e("URL_PARSE_ERROR" + ", Invalid ID format in URL: " + linkUrl, e);
                return -1; // 返回默认值
            }
        }
        return -1; // 返回默认值
    }

    // 去酒店详情
    private void goHotelDetail(int id) {
        // Opens the hotel detail screen with the given id under the "id" extra.
        Intent intent = new Intent(getContext(), HotelDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    // 去酒店列表
    private void goHotel() {
        // Opens the hotel list with a fixed "id" extra of 2.
        Intent intent = new Intent(getContext(), HotelActivity.class);
        intent.putExtra("id", 2);
        startActivity(intent);
    }

    // 去功德页面
    private void goMerit() {
        startActivity(new Intent(getContext(), MeritActivity.class));
    }

    /**
     * Passes whole dp values to ViewUtils.dip2px for the current context.
     */
    private int dpToPx(int dp) {
        return ViewUtils.dip2px(dp, getContext());
    }

    private void selectNav(int position) {
        // The selected dot is 18 dp wide and the other 8 dp. Both are deselected first, so a
        // position other than 0 or 1 leaves neither selected and their widths unchanged.
        int normalWidth = ViewUtils.dip2px(8.0f, getContext());
        int selectWidth = ViewUtils.dip2px(18.0f, getContext());
        binding.vNav1.setSelected(false);
        binding.vNav2.setSelected(false);
        switch (position) {
            case 0:
                binding.vNav1.setSelected(true);
                setWidth(binding.vNav1, selectWidth);
                setWidth(binding.vNav2, normalWidth);
                break;
            case 1:
                binding.vNav2.setSelected(true);
                setWidth(binding.vNav1, normalWidth);
                setWidth(binding.vNav2, selectWidth);
                break;
        }
    }

    /**
     * Needs the view to already have layout params; it changes only their width and reapplies
     * them.
     */
    private void setWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        // Unregisters the callback that initVP registered before the base class tears down.
        binding.vpCate.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    /**
     * An inner class rather than static, so convert can read the fragment's isSpringMode.
     */
    public final class HotelAdapter extends BaseQuickAdapter<HotelPopularItem, BaseViewHolder> {

        public HotelAdapter(List<HotelPopularItem> data) {
            super(R.layout.item_home_hotel_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelPopularItem item) {
            ImageView ivPic = helper.findView(R.id.ivPic);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvPopularDesc = helper.findView(R.id.tvPopularDesc);
            TextView tvHotelDesc = helper.findView(R.id.tvHotelDesc);
            TextView tvTag = helper.findView(R.id.tvTag);
            TextView tvPrice = helper.findView(R.id.tvPrice);
            TextView tvPriceUnit = helper.findView(R.id.tvPriceUnit);
            TextView tvDetail = helper.findView(R.id.tvDetail);
            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvName.setText(item.hotelName);
            tvPopularDesc.setText(item.popularDesc);
            // The popular and hotel descriptions are each hidden when empty; their tag backgrounds
            // follow the theme.
            tvPopularDesc.setVisibility(StringHelper.isEmptyOrNull(item.popularDesc) ? View.GONE : View.VISIBLE);
            tvPopularDesc.setBackgroundResource(isSpringMode ? R.drawable.shape_home_hotel_tag_bg_spring : R.drawable.shape_home_hotel_tag_bg);
            tvHotelDesc.setText(item.hotelDesc);
            tvHotelDesc.setVisibility(StringHelper.isEmptyOrNull(item.hotelDesc) ? View.GONE : View.VISIBLE);
            tvHotelDesc.setBackgroundResource(!isSpringMode ? R.drawable.shape_home_hotel_tag_bg : R.drawable.shape_home_hotel_tag_bg_spring);
            // Shows only the first tag, or empty text when there are none. Unlike the travel
            // adapter, the tag view is not hidden.
            tvTag.setText(CollectionUtils.isEmptyOrNull(item.tags) ? "" : item.tags.get(0));
            // minPrice is set as text unchanged; the price and its unit share one theme color.
            tvPrice.setText(item.minPrice);
            tvPrice.setTextColor(Color.parseColor(isSpringMode ? "#DB1A2E" : "#E99700"));
            tvPriceUnit.setTextColor(Color.parseColor(!isSpringMode ? "#E99700" : "#DB1A2E"));
            tvDetail.setBackgroundResource(isSpringMode ? R.drawable.shape_home_hotel_detail_bg_spring : R.drawable.shape_home_hotel_detail_bg);
            tvDetail.setTextColor(ContextCompat.getColor(getContext(), isSpringMode ? R.color.white : R.color.common_txt_33));
        }
    }

    /**
     * An inner class so convert can read the fragment's theme flag; rows are bound from
     * mHotTravels.
     */
    public final class HotTravelAdapter extends BaseQuickAdapter<HotTravelItem, BaseViewHolder> {

        public HotTravelAdapter(List<HotTravelItem> data) {
            super(R.layout.item_home_hot_travel_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotTravelItem item) {
            ImageView ivPic = helper.findView(R.id.ivPic);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvTag = helper.findView(R.id.tvTag);
            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvName.setText(item.title);
            // Only the first tag is shown, and the tag view is hidden when there is no tag.
            String tag = CollectionUtils.isEmptyOrNull(item.tags) ? "" : item.tags.get(0);
            tvTag.setText(tag);
            tvTag.setVisibility(StringHelper.isEmptyOrNull(tag) ? View.GONE : View.VISIBLE);
            tvTag.setBackgroundResource(isSpringMode ? R.drawable.shape_home_hot_tag_bg_spring : R.drawable.shape_home_hot_tag_bg);
        }
    }
}

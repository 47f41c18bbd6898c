/*
 * Shows a route-details dialog at the bottom of the screen with three tabs, each revealing one of
 * three HTML tip texts about the bus route. setData must supply the lifecycle owner and route id
 * before show(), because show() calls getData. getData requests the route info and caches it in
 * mData. Each tip string is parsed as HTML on a background thread so that the images it references
 * can be loaded. The parsed text is then posted back to the main thread through handler. Tab
 * clicks change which text view is visible and move the selection underline.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.api.BusRouteInfoApi;
import com.bratetix.app.bean.BusRouteInfo;
import com.bratetix.app.bean.HotelRecommendTipsItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.valterex.ftzl.R;

import app.dialog.ClickAction;

import ui.binding.BusRouteInfoBinding;

import app.fileutil.ImageDrawableLoader;

import api.ApiInterceptors;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import paths.PathJoiner;

import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

/** 巴士路线详情 */
public class BusRouteInfoDialog extends BaseBindingHttpDialog<BusRouteInfoBinding> {

    /**
     * Scopes the HTTP request; supplied by setData.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Cached route info; once it is non-null, later show() calls skip the request.
     */
    private BusRouteInfo mData;
    private TagAdapter tagAdapter;
    private ArrayList<HotelRecommendTipsItem> tagList;
    private RouteInfoListener listener;
    private float priceAll;
    private float priceDiscount;
    /**
     * Bound to the main looper so that HTML parsed on the worker thread is applied to views on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Route to load; supplied by setData.
     */
    private int routeId;

    public BusRouteInfoDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BusRouteInfoBinding bindingView() {
        return BusRouteInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1.0f, 0.0f, Gravity.BOTTOM);
        binding.ivClose.setOnClickListener(new ClickAction(this, 3));

        // The initial state matches the first tag, which is created already selected.
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent2.setVisibility(View.GONE);
        binding.tvContent3.setVisibility(View.GONE);
        initTagList();
    }

    /**
     * Tag positions 0 to 2 map in order onto tvContent, tvContent2 and tvContent3, so adding a tag
     * needs a matching case in the click handler.
     */
    private void initTagList() {
        tagList = new ArrayList<>();
        tagList.add(new HotelRecommendTipsItem(getContext().getString(R.string.dialog_bus_route_info_2), true));
        tagList.add(new HotelRecommendTipsItem(getContext().getString(R.string.dialog_bus_route_info_3)));
        tagList.add(new HotelRecommendTipsItem(getContext().getString(R.string.dialog_bus_route_info_4)));

        tagAdapter = new TagAdapter(tagList);
        // Three columns put all three tags on a single row.
        binding.rvTag.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvTag.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // All texts are hidden first so that only the one picked by the switch is visible
                // afterwards.
                binding.tvContent.setVisibility(View.GONE);
                binding.tvContent2.setVisibility(View.GONE);
                binding.tvContent3.setVisibility(View.GONE);

                switch (position) {
                    case 0:
                        binding.tvContent.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.tvContent2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.tvContent3.setVisibility(View.VISIBLE);
                        break;
                }

                // Clears every flag, sets only the clicked one, then redraws so that the underline
                // moves to the clicked tag.
                for (HotelRecommendTipsItem tip : tagList) {
                    tip.selected = false;
                }
                tagList.get(position).selected = true;

                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    public static void handleCloseClick(BusRouteInfoDialog dialog, View view) {
        dialog.closeDialog(view);
    }

    private void closeDialog(View view) {
        cancel();
    }

    public void setData(LifecycleOwner lifecycleOwner, int routeId) {
        this.lifecycleOwner = lifecycleOwner;
        this.routeId = routeId;
    }

    public void setListener(RouteInfoListener listener) {
        this.listener = listener;
    }

    public void setPrice(float priceAll, float priceDiscount) {
        this.priceAll = priceAll;
        this.priceDiscount = priceDiscount;
    }

    @Override
    public void show() {
        super.show();
        setCancelableOutside(false);
        setCanceledOnTouchOutside(false);
        // Runs on every show, but getData returns early once data is cached.
        getData();
    }

    /** 获取接口数据 */
    private void getData() {
        // mData is set only by a successful response, so after a failure or a non-"200" status the
        // next show() requests again.
        if (mData != null) {
            return;
        }
        EasyHttp.get(lifecycleOwner)
                .api(new BusRouteInfoApi(routeId)).interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<BusRouteInfoApi.Response>(this) {
                    @Override
                    public void onSucceed(BusRouteInfoApi.Response result) {
                        super.onSucceed(result);
                        // Only a "200" status fills the texts; any other status leaves them
                        // unchanged.
                        if ("200".equals(result.getStatusCode())) {
                            mData = result.data;

                            // The three tips are filled in tab order: booking tips, return ticket
                            // tips, then bus tips.
                            showTxtTtml(binding.tvContent, StringHelper.decodeURL(mData.bookingTips));
                            showTxtTtml(binding.tvContent2, StringHelper.decodeURL(mData.returnTkTips));
                            showTxtTtml(binding.tvContent3, StringHelper.decodeURL(mData.busTips));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    public final class TagAdapter extends BaseQuickAdapter<HotelRecommendTipsItem, BaseViewHolder> {
        public TagAdapter(@Nullable List<HotelRecommendTipsItem> data) {
            super(R.layout.item_hotel_facilities_tag_list_h, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, HotelRecommendTipsItem model) {
            TextView txt = (TextView) baseViewHolder.findView(R.id.tvTxt);
            View v = baseViewHolder.findView(R.id.vUnderline);
            txt.setText(model.name);
            txt.setSelected(model.selected);
            // INVISIBLE rather than GONE keeps the underline's space, so tags keep the same height
            // whether selected or not.
            v.setVisibility(model.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** 对Html中的图片进行处理 */
    private void showTxtTtml(TextView tvContent, String strData) {
        // Newlines and tabs are removed from the string before it is parsed.
        String html = strData.replaceAll("\n", "");
        html = html.replaceAll("\t", "");
        final String finalHtml = html;
        LogUtils.d("aaaa:showDetail");
        // Parsing runs off the main thread because fromHtml calls the image getter for each image
        // source, and the getter loads a drawable for that source.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Html.ImageGetter getter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        LogUtils.d(PathJoiner.join("aaaa:showDetail:", source));
                        return ImageDrawableLoader.getUrlDrawable(getContext(), source);
                    }
                };
                // fromHtml returns only after every image getter call has finished, so the span is
                // complete when it is posted.
                Spanned span = Html.fromHtml(finalHtml, 0, getter, null);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // TextView updates must happen on the main thread, which is why the span
                        // is posted through handler.
                        tvContent.setText(span);
                    }
                });
            }
        }).start();
    }

    public static final class RouteInfoListener {

        public void onConfirmClick() {
        }
    }
}

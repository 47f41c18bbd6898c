/*
 * Builds a hotel filter panel with price presets, a price range bar and a star-rating list, and
 * keeps the user's choices readable through getters. Eight fixed price ranges sit in a four-column
 * grid: picking one stores its bounds in minPrice and maxPrice and moves the range bar pins, while
 * dragging the bar only rewrites the price labels. Star items come from HotelStarsApi once
 * init(lifecycleOwner) is called. A pending selection given earlier through setStar is applied by
 * checkStar when that response arrives. StarClickListener and PriceClickListener receive this view
 * and work on its public lists and adapters.
 */
package com.bratetix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.api.HotelStarsApi;
import com.bratetix.app.bean.HotelStarItem;
import com.bratetix.app.bean.PriceRangeItem;
import com.valterex.ftzl.R;

import app.util.CollectionUtils;
import app.util.StringHelper;
import api.ApiInterceptors;
import listener.PriceClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class HotelPriceStarView extends ConstraintLayout {

    /**
     * Left pin value on reset; the right pin goes to 800, the top of the last preset, so a reset
     * shows the whole 0..800 scale.
     */
    public static final int DEFAULT_VALUE = 0;

    public TextView priceTextView;
    public TextView minPriceView;
    public TextView maxPriceView;
    public RangeBar rangeBar;
    public RecyclerView priceRecycler;

    /**
     * Holds the eight presets added in initView; PriceAdapter shows this same list, so changing an
     * item's selected flag and calling notifyDataSetChanged redraws it.
     */
    public final ArrayList<PriceRangeItem> priceList = new ArrayList<>();

    public PriceAdapter priceAdapter;

    public RecyclerView starRecycler;

    /**
     * Stays empty until the star request succeeds; StarAdapter, StarClickListener and
     * getHotelStarsIds all read this one list.
     */
    public final ArrayList<HotelStarItem> starList = new ArrayList<>();

    public StarAdapter starAdapter;
    /**
     * Pending star selection from setStar, in a bracketed comma form such as "[2,4]"; checkStar
     * replaces it with the text between the brackets, and StarClickListener sets it to "".
     */
    public String starIds;
    /**
     * minPrice and maxPrice are written only by selectPriceRange and setPrice, never by dragging
     * the range bar; 0 and 0 is the reset state.
     */
    public int minPrice;
    public int maxPrice;
    /**
     * Ties the star request to this owner's lifecycle; it stays null until init is called.
     */
    public LifecycleOwner lifecycleOwner;

    public HotelPriceStarView(Context context) {
        super(context);
        initView();
    }

    public HotelPriceStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HotelPriceStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HotelPriceStarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor calls this; the layout is inflated with this view as parent and attached
     * to it, so all the looked-up children are inside this view.
     */
    public final void initView() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_hotel_price_star, this, true);
        priceTextView = view.findViewById(R.id.tvPrice);
        minPriceView = view.findViewById(R.id.tvPriceMin);
        maxPriceView = view.findViewById(R.id.tvPriceMax);
        rangeBar = view.findViewById(R.id.rangeBar);
        priceRecycler = view.findViewById(R.id.rvPrice);
        starRecycler = view.findViewById(R.id.rvStar);


        priceAdapter = new PriceAdapter(priceList);
        // Presets step by 100 from 0 to 800; setPrice matches on these exact bounds, so a pair
        // like 150..250 selects no preset.
        priceList.add(new PriceRangeItem(getContext().getString(R.string.dialog_select_hotel_price_4), 0, 100));
        priceList.add(new PriceRangeItem(getContext().getString(R.string.dialog_select_hotel_price_5), 100, 200));
        priceList.add(new PriceRangeItem(getContext().getString(R.string.dialog_select_hotel_price_6), 200, 300));
        priceList.add(new PriceRangeItem(getContext().getString(R.string.dialog_select_hotel_price_7), 300, 400));
        priceList.add(new PriceRangeItem(getContext().getString(R.string.dialog_select_hotel_price_8), 400, 500));
        priceList.add(new PriceRangeItem(getContext().getString(R.string.dialog_select_hotel_price_9), 500, 600));
        priceList.add(new PriceRangeItem(getContext().getString(R.string.dialog_select_hotel_price_10), 600, 700));
        priceList.add(new PriceRangeItem(getContext().getString(R.string.dialog_select_hotel_price_11), 700, 800));

        // Four columns put the eight presets in two rows.
        priceRecycler.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
        priceRecycler.setAdapter(priceAdapter);

        priceAdapter.setOnItemClickListener(new PriceClickListener(this));

        starAdapter = new StarAdapter(starList);
        starRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        starRecycler.setAdapter(starAdapter);

        starAdapter.setOnItemClickListener(new StarClickListener(this));

        // Only the three labels change here; getMinPrice and getMaxPrice keep the last preset or
        // setPrice values. Pins at "100" and "300" make the summary show the money unit followed
        // by "100-300".
        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                minPriceView.setText(String.format(Locale.getDefault(), "%s%s", getContext().getString(R.string.txt_money_unit), leftPinValue));
                maxPriceView.setText(String.format(Locale.getDefault(), "%s%s", getContext().getString(R.string.txt_money_unit), rightPinValue));

                priceTextView.setText(String.format(Locale.getDefault(), "%s%s-%s", getContext().getString(R.string.txt_money_unit), leftPinValue, rightPinValue));
            }

            @Override
            public void onTouchStarted(RangeBar rangeBar) {

            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {

            }
        });

    }

    /**
     * Clears every preset, then selects one. Position 2 sets 200 and 300 and moves the pins there.
     * Any negative position resets to 0 and 0 with pins at 0..800. A position of 8 or more throws
     * IndexOutOfBoundsException.
     */
    public final void selectPriceRange(int position) {
        Iterator<PriceRangeItem> iterator = priceList.iterator();
        while (iterator.hasNext()) {
            PriceRangeItem item = iterator.next();
            item.selected = false;
        }
        if (position >= 0) {
            PriceRangeItem item = priceList.get(position);
            item.selected = true;
            minPrice=item.minPrice;
            maxPrice=item.maxPrice;

            rangeBar.setRangePinsByValue(item.minPrice, item.maxPrice);
        } else {
            minPrice=0;
            maxPrice=0;
            rangeBar.setRangePinsByValue(DEFAULT_VALUE, 800);
        }

        // A full refresh is used because the previous selection may be any row.
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Clears both price and star selections; starIds is left as it is.
     */
    public void resetData() {

        selectPriceRange(-1);

        Iterator<HotelStarItem> iterator = starList.iterator();
        while (iterator.hasNext()) {
            HotelStarItem item = iterator.next();
            item.selected = false;
        }
        starAdapter.notifyDataSetChanged();
    }

    /**
     * Binds each preset's label and its selected state, so the item's selected drawable state
     * follows the flag.
     */
    public final class PriceAdapter extends BaseQuickAdapter<PriceRangeItem, BaseViewHolder> {
        public PriceAdapter(List<PriceRangeItem> data) {
            super(R.layout.item_select_hotel_price_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, PriceRangeItem data) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            if (tvTxt != null) {
                tvTxt.setText(data.price);
                tvTxt.setSelected(data.selected);
            }

        }
    }

    /**
     * Call this to load the stars; call setStar first so checkStar can apply the ids when the
     * response arrives.
     */
    public void init(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        getHotelStar();
    }

    /**
     * Only a response whose status code is the string "200" replaces the list; other codes and
     * failures leave the list unchanged.
     */
    private void getHotelStar() {
        EasyHttp.get(lifecycleOwner)
                .api(new HotelStarsApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelStarsApi.Response>(new EmptyHttpListener()) {

                    @Override
                    public void onSucceed(HotelStarsApi.Response result) {
                        super.onSucceed(result);
                        // Comparing from the literal avoids a NullPointerException when the status
                        // code is null.
                        if ("200".equals(result.getStatusCode())) {
                            starList.clear();
                            starList.addAll(result.data);
                            starAdapter.notifyDataSetChanged();
                            // Runs after the list is filled, because it matches ids against the
                            // loaded items.
                            checkStar();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });

    }



    /**
     * Binds each star item's display text and selected state in a horizontal list.
     */
    public final class StarAdapter extends BaseQuickAdapter<HotelStarItem, BaseViewHolder> {
        public StarAdapter(List<HotelStarItem> data) {
            super(R.layout.item_select_hotel_star_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, HotelStarItem data) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            if (tvTxt != null) {
                tvTxt.setText(data.hotelStarsView);
                tvTxt.setSelected(data.selected);
            }
        }
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public ArrayList<HotelStarItem> getStarList() {
        return starList;
    }

    /**
     * Returns the summary text last written by the range bar listener; presets chosen in the grid
     * do not change it here.
     */
    public String getPriceTxt() {
        return priceTextView.getText().toString();
    }

    /**
     * Collects the ids of selected stars in list order; the array is empty when none are selected
     * or none are loaded yet.
     */
    public JSONArray getHotelStarsIds() {
        JSONArray array = new JSONArray();
        for (HotelStarItem item : starList) {
            if (item.selected) {
                array.put(item.hotelStarsId);
            }
        }
        return array;
    }

    /**
     * Restores a saved price: the labels show the bounds, with a max of 0 shown as "800", and only
     * a preset with exactly these bounds is marked. The pins and the summary text are not moved.
     * For example, setPrice(100, 200) marks the second preset.
     */
    public void setPrice(int priceMin, int priceMax) {
        this.minPrice=priceMin;
        this.maxPrice=priceMax;

        minPriceView.setText(String.format(Locale.getDefault(), "%s%s", getContext().getString(R.string.txt_money_unit), priceMin + ""));
        maxPriceView.setText(String.format(Locale.getDefault(), "%s%s", getContext().getString(R.string.txt_money_unit), priceMax == 0 ? "800" : (priceMax + "")));
        Iterator<PriceRangeItem> iterator = priceList.iterator();
        while (iterator.hasNext()) {
            PriceRangeItem next = iterator.next();
            if (next.minPrice == priceMin && next.maxPrice == priceMax) {
                next.selected = true;
            } else {
                next.selected = false;
            }
        }
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Expects the bracketed form handled by checkStar; nothing is applied until checkStar runs.
     */
    public void setStar(String hotelStars) {
        this.starIds = hotelStars;
    }

    /**
     * Marks stars listed in starIds and never clears others. For "[2,4]", the brackets are
     * stripped to "2,4", which splits into "2" and "4", and items with those ids are selected.
     * Null, empty or "[]" does nothing. An entry with a space, as in "[2, 4]", makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void checkStar() {
        if (StringHelper.isEmptyOrNull(starIds)) {
            return;
        }
        if (starIds.equals("[]")) {
            return;
        }
        // Drops the first and last characters, which are assumed to be the brackets.
        starIds = starIds.substring(1, starIds.length() - 1);
        String[] ids = starIds.split(",");
        if (CollectionUtils.isEmptyOrNull(ids)) {
            return;
        }

        for (String id : ids) {
            Iterator<HotelStarItem> iterator = starList.iterator();
            while (iterator.hasNext()) {
                HotelStarItem next = iterator.next();
                if (next.hotelStarsId == Integer.parseInt(id)) {
                    next.selected = true;
                }
            }
        }
        starAdapter.notifyDataSetChanged();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}

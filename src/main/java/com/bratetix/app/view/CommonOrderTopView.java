/*
 * Header bar for an order screen that inflates layout_common_order_top into itself. It exposes
 * setters for the title, top tip, left tip and price texts, and for an OK marker. Every
 * constructor runs initView, so the child view fields are filled whichever constructor the
 * inflater picks. Click handling on the back and question views is wired only when init is called
 * with a non-null activity.
 */
package com.bratetix.app.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.ClickAction;
import com.valterex.ftzl.R;

public class CommonOrderTopView extends ConstraintLayout {
    public static final int CLICK_DETECTOR = 0;
    public static final int DEFAULT_TYPE = 0;
    public ImageView backView;
    public TextView titleView;
    public TextView topTipView;
    public TextView leftTipView;
    public TextView priceView;
    public ImageView questionView;
    public ImageView okView;
    public OnQuestionListener listener;

    public CommonOrderTopView(Context context) {
        super(context);
        initView();
    }

    public CommonOrderTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonOrderTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CommonOrderTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        // attachToRoot is true, so the returned view is this container itself, and the lookups
        // search the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_order_top, this, true);
        backView = view.findViewById(R.id.ivBack);
        titleView = view.findViewById(R.id.tvTitle);
        topTipView = view.findViewById(R.id.tvTopTip);
        leftTipView = view.findViewById(R.id.tvTipLeft);
        priceView = view.findViewById(R.id.tvPrice);
        questionView = view.findViewById(R.id.ivQuestion);
        okView = view.findViewById(R.id.ivPicOk);
    }

    public void init(Activity activity) {
        // With a null activity, neither the back view nor the question view gets a click handler.
        if (activity == null) {
            return;
        }
        backView.setOnClickListener(new ClickAction(activity, 23));
        questionView.setOnClickListener(new ClickAction(this, 24));
    }

    public void setListener(OnQuestionListener listener) {
        this.listener = listener;
    }

    public void setTextLeft(String content) {
        leftTipView.setText(content);
    }

    public void setTextPrice(String price) {
        priceView.setText(price);
    }

    public void setTextTip(String content) {
        topTipView.setText(content);
    }

    public void setTitle(String content) {
        titleView.setText(content);
    }


    public void showOk(boolean show) {
        // GONE removes the marker's space from the layout, whereas INVISIBLE would keep it.
        okView.setVisibility(show?VISIBLE:GONE);
    }

   /**
    * A class with an empty default onQuestion, so callers override it only when they want the
    * callback.
    */
   public static class OnQuestionListener{
        public void onQuestion(){};
    }

}

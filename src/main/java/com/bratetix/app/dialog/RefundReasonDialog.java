/*
 * Shows a bottom sheet of refund reasons fetched from the server. Tapping a reason marks it as the
 * only selection, passes its text to the listener and closes the sheet. show() applies the tip
 * settings and then loads the list, but the request runs only while the list is empty, so the
 * reasons and their selected flags survive later shows of the same dialog. Call setTip and hideTip
 * before show() for them to take effect.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CollectionUtils;
import api.ApiInterceptors;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.bratetix.app.api.ScenicRefundReasonApi;
import com.bratetix.app.bean.GoodTagItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.RefundReasonBinding;

public class RefundReasonDialog extends BaseBindingHttpDialog<RefundReasonBinding> {
    private LifecycleOwner lifecycleOwner;
    private ArrayList<GoodTagItem> mList;
    private String tip;

    public static class RefundReasonListener {
        public void onReasonClick(String reason) {

        }
    }

    private RefundReasonListener listener;
    private RefundReasonAdapter mAdapter;
    /**
     * When true the tip is made INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private boolean hideTip;

    public RefundReasonDialog(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public RefundReasonBinding bindingView() {
        return RefundReasonBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1, 0f, Gravity.BOTTOM);
        initList();
    }

    public void hideTip(boolean hide) {
        this.hideTip = hide;
    }

    private void initList() {
        // The list is created here, in onInitViews, so getData depends on the views being set up
        // before it runs.
        mList = new ArrayList<>();
        mAdapter = new RefundReasonAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every flag first so that exactly one reason is selected; the flags
                // persist because the list is not reloaded on later shows.
                for (GoodTagItem t : mList) {
                    t.selected = false;
                }
                mList.get(position).selected = true;
                mAdapter.notifyDataSetChanged();

                if (listener != null) {
                    // Passes the reason text, not its position, to the listener.
                    listener.onReasonClick(mList.get(position).tagName);
                }
                cancel();
            }
        });
    }

    public void setListener(RefundReasonListener listener) {
        this.listener = listener;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public void show() {
        super.show();
        binding.tvTip.setVisibility(hideTip ? View.INVISIBLE : View.VISIBLE);
        // A null tip keeps the layout's own text; an empty string replaces it.
        if (tip != null) {
            binding.tvTip.setText(tip);
        }
        getData();
    }


    public final class RefundReasonAdapter extends BaseQuickAdapter {

        public RefundReasonAdapter(List<GoodTagItem> list) {
            super(R.layout.item_refund_reason_list, list);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            GoodTagItem model = (GoodTagItem) item;
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            if (tvTxt != null) {
                tvTxt.setText(model.tagName);
                // The selected state lets the item's background or text style highlight the chosen
                // reason.
                tvTxt.setSelected(model.selected);
            }
        }
    }

    private void getData() {
        // reasons are loaded only once
        if (!CollectionUtils.isEmptyOrNull(mList)) {
            return;
        }
        ScenicRefundReasonApi api = new ScenicRefundReasonApi();
        ((GetRequest) EasyHttp.get(lifecycleOwner).api(api)
                .interceptor(ApiInterceptors.checkInterceptor()))
                .request(new HttpCallback<ScenicRefundReasonApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(ScenicRefundReasonApi.Response result) {
                        super.onSucceed(result);
                        String statusCode = result.getStatusCode();
                        // Any status other than "200" keeps the current rows and shows the
                        // server's errors instead.
                        if ("200".equals(statusCode)) {
                            mList.clear();
                            if (!CollectionUtils.isEmptyOrNull(result.data.reasons)) {
                                for (String reason : result.data.reasons) {
                                    mList.add(new GoodTagItem(reason));
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }

                    }
                });
    }
}

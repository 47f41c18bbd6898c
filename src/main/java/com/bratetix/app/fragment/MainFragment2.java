/*
 * Runs a member-centre screen with a four-column grid of services, a page of common questions
 * sized to fit the visible list, and a bottom entry that opens an AI chat page. initWidget gives
 * the top and bottom panels one shared shadow config, builds both empty lists and requests the
 * services. It then waits for layout to size the question page before the first question request.
 * A service tap branches on typeId to a toast or the order screen, a call dialog, or the AI chat
 * lookup. A question tap fetches an answer, which is shown in a reused dialog. tvChange advances
 * the question page, and swipe refresh requests both lists again with the current index and size.
 */
package com.bratetix.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.ConfirmDialog3;
import app.dialog.QuestionAnswerDialog;
import app.image.ImageLoader;
import app.navigation.LinkRouter;
import app.util.ExplorerIntents;
import app.util.StringHelper;
import app.util3.ViewUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.blankj.utilcode.util.ShadowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.MyOrderActivity;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.MemberAiChatServiceApi;
import com.bratetix.app.api.MemberQuestionAnswerApi;
import com.bratetix.app.api.MemberQuestionApi;
import com.bratetix.app.api.MemberServicesApi;
import com.bratetix.app.bean.MemberQuestionAnswerInfo;
import com.bratetix.app.bean.MemberQuestionItem;
import com.bratetix.app.bean.MemberServiceItem;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiInterceptors;

import ui.binding.MemberFragmentBinding;

public class MainFragment2 extends BaseBindingFragment<MemberFragmentBinding> {

    private ArrayList<MemberServiceItem> mServices;
    private ServiceAdapter mServiceAdapter;
    private ArrayList<MemberQuestionItem> mQuestions;
    private QuestionAdapter mQuestionAdapter;
    /**
     * Created on the first answer and reused after that; each showing replaces its content.
     */
    private QuestionAnswerDialog questionAnswerDialog;
    /**
     * Created on first use and reused after that. showTipDialog sets a new listener on each call,
     * so OK dials the number from the latest call.
     */
    private ConfirmDialog3 msgTipDialog;

    /**
     * Question page number, starting at 1. nextQuestionPage only increments it and nothing here
     * resets it, so a refresh reloads the current page.
     */
    private int index = 1;
    /**
     * Page size. It is replaced once by the number of question rows that fit the list height; for
     * example, a 600px list with 60px rows gives 10.
     */
    private int size = 10;

    @Override
    public MemberFragmentBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return MemberFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
                autoStopSwipeRefresh(binding.swipeRefreshLayout);
            }
        });
        // These static helpers receive this fragment explicitly and forward to its private
        // handlers.
        binding.tvChange.setOnClickListener(view -> onChangeClick(this, view));
        binding.vBottom.setOnClickListener(view -> onBottomClick(this, view));
    }

    @Override
    public void initWidget() {
        ShadowUtils.Config shadowBuilder = new ShadowUtils.Config();
        // Shadow size and radius are converted from dp to pixels for the current screen density.
        shadowBuilder.setShadowSize(ViewUtils.dip2px(4.0F, getContext()));
        shadowBuilder.setShadowColor(getContext().getResources().getColor(R.color.black_05));
        shadowBuilder.setShadowRadius(ViewUtils.dip2px(16.0F, getContext()));
        ShadowUtils.apply(binding.vTop, shadowBuilder);
        ShadowUtils.apply(binding.vBottom, shadowBuilder);
        initServiceList();
        initQuestionList();
        // Services are requested at once, but questions wait for layout, because their page size
        // depends on a measured height.
        queryService();
        // The question list is measured only after the service grid has a nonzero height. The
        // listener then removes itself, so this runs once.
        binding.rvMemberService.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.rvMemberService.getHeight() > 0) {
                    firstGetQuestion();
                    binding.rvMemberService.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void firstGetQuestion() {
        // Row height in pixels from a dimension resource; the list height is divided by it.
        int itemHeight = getContext().getResources().getDimensionPixelSize(R.dimen.item_question_h);
        binding.rvMemberQuestion.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.rvMemberQuestion.getHeight() > 0) {
                    // Rounds to the nearest whole row. For example, a 650px list with 100px rows
                    // gives 6.5, which rounds to 7. A list shorter than half a row gives 0.
                    size = Math.round(binding.rvMemberQuestion.getHeight() / (float) itemHeight);
                    queryQuestion();
                    // Removing the listener stops later layouts, such as the one after the
                    // questions arrive, from changing the size again.
                    binding.rvMemberQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void initQuestionList() {
        mQuestions = new ArrayList<>();

        mQuestionAdapter = new QuestionAdapter(mQuestions);
        binding.rvMemberQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMemberQuestion.setAdapter(mQuestionAdapter);
        mQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectQuestion(position);
            }
        });
    }

    private void initServiceList() {

        mServices = new ArrayList<>();

        mServiceAdapter = new ServiceAdapter(mServices);
        // Four services per row.
        binding.rvMemberService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvMemberService.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the item itself, read from mServices, which is the adapter's backing
                // list.
                selectService(mServices.get(position));
            }
        });
    }


    public final class ServiceAdapter extends BaseQuickAdapter<MemberServiceItem, BaseViewHolder> {

        public ServiceAdapter(List<MemberServiceItem> list) {
            super(R.layout.item_member_services_grid, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, MemberServiceItem item) {
            ImageView ivPic = baseViewHolder.findView(R.id.ivPic);
            TextView tvTitle = baseViewHolder.findView(R.id.tvTitle);

            ImageLoader.showUrl(getContext(), ivPic, item.iconUrl);
            tvTitle.setText(item.title);
        }
    }

    public final class QuestionAdapter extends BaseQuickAdapter<MemberQuestionItem, BaseViewHolder> {

        public QuestionAdapter(List<MemberQuestionItem> list) {
            super(R.layout.item_member_question_list, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, MemberQuestionItem mQuestionItem) {
            TextView tvTitle = baseViewHolder.findView(R.id.tvTitle);

            tvTitle.setText(mQuestionItem.title);
        }
    }

    private void refreshData() {
        queryService();
        queryQuestion();
    }

    private void selectService(MemberServiceItem item) {
        // Only type ids 1, 4 and 6 have an action; tapping any other type does nothing.
        switch (item.typeId) {
            case 1://订单查询
                // When the item has a message, it is shown as a toast and the order screen does
                // not open.
                if (!StringHelper.isEmptyOrNull(item.message)) {
                    showToastShort(item.message);
                } else {
                    // Opens the order screen with 0 passed as the POSITION extra.
                    goMyOrder(0);
                }
                break;
            case 4://客服电话
                // The dialog text is the message, a newline, a string resource and linkUrl.
                // linkUrl is also the number dialled when OK is pressed.
                showTipDialog(String.format("%s\n%s %s", item.message, getString(R.string.fragment_main_2_4), item.linkUrl), item.linkUrl);
                break;
            case 6://AI智能客服
                getAiChatService();
                break;
            default:
                break;
        }
    }

    private void goMyOrder(int position) {
        Intent intent = new Intent(getContext(), MyOrderActivity.class);
        intent.putExtra("POSITION", position);
        startActivity(intent);
    }


    private void queryService() {//查询会员中心服务选项
        EasyHttp.get(this)
                .api(new MemberServicesApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberServicesApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberServicesApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // Each 200 response replaces the whole grid, and a null data leaves it
                            // empty.
                            mServices.clear();
                            if (result.data != null) {
                                mServices.addAll(result.data);
                            }
                            mServiceAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void getAiChatService() {//获取AI智能客服入口
        EasyHttp.get(this)
                .api(new MemberAiChatServiceApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberAiChatServiceApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberAiChatServiceApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // Here data is the chat page address. An empty address shows the same
                            // string resource toast as any non-200 status.
                            if (StringHelper.isEmptyOrNull(result.data)) {
                                showToastShort(R.string.fragment_main_2_3);
                            } else {
                                // Opens the address through LinkRouter, passing null as the second
                                // argument.
                                LinkRouter.goWebActivity(getContext(), null, result.data);
                            }
                        } else {
                            showToastShort(R.string.fragment_main_2_3);
                        }
                    }
                });
    }

    private void startAiChat(View view) {
        getAiChatService();
    }

    private void queryQuestion() {//获取常见问题列表
        // Sends the current index and size, so a refresh before the layout listener has run uses
        // the starting size of 10.
        EasyHttp.get(this)
                .api(new MemberQuestionApi(index, size))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberQuestionApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberQuestionApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // One page is shown at a time: each success replaces the questions
                            // rather than adding to them.
                            mQuestions.clear();
                            if (result.data != null) {
                                mQuestions.addAll(result.data);
                            }
                            mQuestionAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void queryQuestionAnswer(int questionId) {//获取常见问题答案
        EasyHttp.get(this)
                .api(new MemberQuestionAnswerApi(questionId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberQuestionAnswerApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberQuestionAnswerApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // Other status codes show no dialog.
                            showQuestionAnswer(result.data);
                        }
                    }
                });
    }

    private void selectQuestion(int position) {
        // Looks up the answer by the tapped question's id. The dialog opens only after that
        // request succeeds.
        queryQuestionAnswer(mQuestions.get(position).id);
    }

    private void showQuestionAnswer(MemberQuestionAnswerInfo info) {
        if (questionAnswerDialog == null) {
            questionAnswerDialog = new QuestionAnswerDialog(getContext());
        }
        questionAnswerDialog.setQuestionAnswer(info);
        questionAnswerDialog.show();
    }

    private void nextQuestionPage(View view) {
        // The index only grows. Each call replaces the shown questions with the next page.
        index++;
        queryQuestion();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showTipDialog(String content, String phone) {
        // Empty or null content shows no dialog.
        if (StringHelper.isEmptyOrNull(content)) {
            return;
        }
        if (msgTipDialog == null) {
            msgTipDialog = new ConfirmDialog3(getContext());
        }
        msgTipDialog.setTip(content);
        msgTipDialog.setOkTxt(getString(R.string.txt_call));
        msgTipDialog.setListener(new ConfirmDialog3.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                // Dials the phone value captured for this call through the ExplorerIntents helper.
                ExplorerIntents.dialPhoneNumber(getContext(), phone);
            }
        });
        msgTipDialog.show();
    }
    /**
     * Bound to tvChange; moves to the next question page.
     */
    public static void onChangeClick(MainFragment2 self, View view) {
        self.nextQuestionPage(view);
    }
    /**
     * Bound to vBottom; starts the AI chat lookup.
     */
    public static void onBottomClick(MainFragment2 self, View view) {
        self.startAiChat(view);
    }
}

/*
 * Shows a bottom sheet for changing the member's nickname. Save posts a JSON body holding the
 * cached user's union id and the typed name. On a "200" status it calls the listener's onSaveOk
 * and closes; any other status shows the server's errors and the sheet stays open so the user can
 * retry.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.config.ApiConfig;
import api.ApiInterceptors;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.api.MemberSetNickNameApi;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;

import ui.binding.SetNickNameDialogBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SetNickNameDialog extends BaseBindingHttpDialog<SetNickNameDialogBinding> {
    private LifecycleOwner lifecycleOwner;

    /**
     * Builds the POST body when Save is tapped, so it always carries the field's current text.
     */
    private RequestBody getRequestBody() {
        UserCache user = UserCache.getInstance().getCache();
        JSONObject json = new JSONObject();
        try {
            json.put("wxUnionId", user.getWxUnionId());
            json.put("nickName", binding.etName.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + json);
        // The content type comes from ApiConfig, not from the request itself.
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(json.toString(), mediaType);
    }

    public static class SetNickNameListener {
        public void onSave(String nickName) {

        }

        public void onSaveOk() {

        }
    }

    private SetNickNameListener listener;

    public SetNickNameDialog(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public SetNickNameDialogBinding bindingView() {
        return SetNickNameDialogBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1, 0f, Gravity.BOTTOM);

        binding.ivClose.setOnClickListener(this::cancelDialog);
        // Each tap sends its own request; nothing here blocks repeated taps while one is pending.
        binding.tvSave.setOnClickListener(this::postNickName);
    }

    public void setListener(SetNickNameListener listener) {
        this.listener = listener;
    }


    @Override
    public void show() {
        super.show();
    }

    public void cancelDialog(View view) {
        cancel();
    }

    public void postNickName(View view) {
        MemberSetNickNameApi api = new MemberSetNickNameApi();
        ((PostRequest) EasyHttp.post(lifecycleOwner).api(api)
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor()))
                .request(new HttpCallback<MemberSetNickNameApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        // Leaves failure handling to the base callback; the sheet stays open.
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberSetNickNameApi.Response result) {
                        super.onSucceed(result);
                        String statusCode = result.getStatusCode();
                        if ("200".equals(statusCode)) {
                            if (listener != null) {
                                listener.onSaveOk();
                            }
                            cancel();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }

                    }
                });
    }
}

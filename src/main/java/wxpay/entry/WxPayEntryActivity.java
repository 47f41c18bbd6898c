/*
 * Receives WeChat payment results through the WeChat Open SDK, turns each one into an app-wide
 * success or failure event plus a toast, and then closes. onCreate builds the API object with the
 * app id read from ShareCache. handleIntent then routes the incoming intent to onReq or onResp on
 * this activity.
 */
package wxpay.entry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.bratetix.base.cache.ShareCache;
import com.bratetix.base.event.PayBackStatusData;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share.StringRes;

public class WxPayEntryActivity extends Activity implements IWXAPIEventHandler {

    //IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //通过WXAPIFactory工厂获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, ShareCache.getCache(getApplication()).WEIXIN_APP_ID);

        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the intent just handled; api
        // from onCreate is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only code 0 counts as paid; any other value, such as a user cancel, posts failure.
            if (resp.errCode == 0) {
                PayBackStatusData.postSuccess();
                Toast.makeText(this, getResources().getString(StringRes.lsp_pay_success), Toast.LENGTH_SHORT).show();
            } else {
                PayBackStatusData.postFalure();
                Toast.makeText(this, getResources().getString(StringRes.lsp_pay_failure), Toast.LENGTH_SHORT).show();
                LogUtils.e("支付失败：" + resp.errCode + "..." + resp.errStr);
            }
            // Runs after either outcome, so the screen closes once the pay result is reported.
            finish();
        }
    }


}

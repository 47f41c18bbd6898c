package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;
import com.valterex.ftzl.wxapi.WXEntryActivity;
import com.valterex.ftzl.wxapi.WXPayEntryActivity;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Jobs P1-P2: paying an order in WeChat, and WeChat's native pay answer. */
public class PayJobsTest extends AppTest {

    /** The mini-program page PayActivity opens for the demo member's unpaid goods order. */
    private static final String PAY_PATH =
            "/subOrder/common/appPay?customerId=1001&flag=3&orderId=G202504020001&returnUrl=payGoods&unionId=union-demo";

    @Test
    public void p1_toPayOrderGoesToTheMiniProgramAndItsAnswerIsShown() {
        WeChatProvider weChat = weChatProvider();
        MyOrderActivity orders = toPayOrders();
        RecyclerView list = orders.findViewById(R.id.rvList);
        View row = list.getChildAt(0);
        assertTrue(textOf(row), textOf(row).contains("Wang Fang\nLake Park half-day walk\nUnpaid"));
        row.findViewById(R.id.tvToPay).performClick();
        PayActivity pay = follow(PayActivity.class);
        assertEquals("YOUR_MINI_PROGRAM_ID", weChat.launches.get(0)[1]);
        assertEquals(PAY_PATH, weChat.launches.get(0)[2]);
        assertEquals(2, StubServer.store().order("G202504020001").get("orderStatusId").getAsInt());

        // The member pays in the mini program (its payment notice marks the order paid), and WeChat comes back.
        assertTrue(StubServer.markPaid("G202504020001"));
        WXLaunchMiniProgram.Resp back = new WXLaunchMiniProgram.Resp();
        back.extMsg = "success=0";
        deliverFromWeChat(back, WXEntryActivity.class);
        assertEquals(orders.getString(R.string.lsp_pay_success), toastText());
        assertTrue(pay.isFinishing());
        follow(PayFailTransActivity.class);
    }

    /** The mini-program path keeps ASCII digits when the phone's language writes other digits. */
    @Test
    public void p1_payPathHasAsciiDigitsUnderAnArabicLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            WeChatProvider weChat = weChatProvider();
            toPayOrders().findViewById(R.id.rvList).findViewById(R.id.tvToPay).performClick();
            follow(PayActivity.class);
            assertEquals(PAY_PATH, weChat.launches.get(0)[2]);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void p2_weChatsNativePayAnswerClosesThePayScreenWithOk() {
        // Nothing sends a native pay request, so PayActivity is started as PayNavigator
        // builds it and WeChat's answer arrives at WXPayEntryActivity as the WeChat SDK delivers it.
        installWeChat();
        Context app = RuntimeEnvironment.getApplication();
        Intent order = new Intent().putExtra("val_1", "G202504020001");
        PayActivity pay = launch(PayActivity.class, new Intent(app, PayActivity.class).putExtra("data", order));
        PayResp answer = new PayResp();
        answer.errCode = 0;
        deliverFromWeChat(answer, WXPayEntryActivity.class);
        assertEquals(app.getString(R.string.lsp_pay_success), toastText());
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    /** Signed in, Me tab → the orders list's "To pay" entry. */
    private static MyOrderActivity toPayOrders() {
        signIn();
        MainActivity main = openHome();
        click(main, R.id.vNav4);
        tapItem((ViewGroup) main.findViewById(R.id.rvTop), 1);
        return follow(MyOrderActivity.class);
    }
}

package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.bratetix.app.fragment.MainFragment2;
import com.bratetix.app.fragment.MainFragment3;
import com.bratetix.app.fragment.MeritFragment1;
import com.bratetix.app.fragment.MeritFragment2;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.time.Duration;

import org.junit.Test;

import stubserver.StubServer;

/** Jobs M1-M4: member service tab, coupons, merit game, blessing points. */
public class MemberJobsTest extends AppTest {

    /** M1: the service tab shows the server's services and a page of FAQ; a question opens its answer, "change" the next page, the hotline dials, the AI assistant opens its page. */
    @Test
    public void serviceTabShowsServicesAnswersAndDialsHotline() {
        MainActivity main = openMain();
        click(main, R.id.vNav3);
        View tab = fragmentView(main, MainFragment2.class);
        String shown = textOf(tab);
        assertTrue(shown, shown.contains("Service hotline") && shown.contains("How do I cancel an order?"));

        tapRow(tab, "How do I cancel an order?");
        assertTrue(textOf(latestDialog()).contains("Unpaid orders can be cancelled at any time."));
        tap(tab.findViewById(R.id.tvChange));
        String next = textOf(tab.findViewById(R.id.rvMemberQuestion));
        assertTrue(next, next.contains("Is breakfast included?") && !next.contains("How do I cancel an order?"));

        tapRow(tab, "Service hotline");
        tapDialog(R.id.tvOk);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        tapRow(tab, "AI assistant");
        assertTrue(follow(WebActivity.class).getIntent().getStringExtra("url").endsWith("/h5/ai-chat"));
    }

    /** M2: "Coupons" in the Me tab's wealth grid lists usable and used coupons; intro shows the rules; "use" opens the coupon's page. */
    @Test
    public void couponsListedByStatusAndUsed() {
        signIn();
        MyCouponsActivity coupons = fromMe("Coupons", MyCouponsActivity.class);
        View list = coupons.findViewById(R.id.rvList);
        assertTrue(textOf(list).contains("5 off, no minimum"));
        View first = rowWithText(list, "20 off orders over 100");
        first.findViewById(R.id.tvUseIntro).performClick();
        assertEquals("Any product, one per order.", textOf(coupons.findViewById(R.id.tvIntro)).trim());
        first.findViewById(R.id.tvUse).performClick();
        assertEquals(GoodsActivity.class.getName(),
                nextStarted().getComponent().getClassName());

        tapRow(coupons.findViewById(R.id.rvTag), coupons.getString(R.string.txt_coupons_status_2));
        assertTrue(textOf(list).contains("10 off hotels"));
        assertFalse(textOf(list).contains("5 off, no minimum"));
    }

    /** M3: "Merit" in the wealth grid opens the game; three taps on the fish add three merit, sent when the tab changes; each bead swipe adds one. */
    @Test
    public void woodenFishTapsAreRecorded() {
        signIn();
        MeritActivity merit = fromMe("Merit", MeritActivity.class);
        View fish = fragmentView(merit, MeritFragment1.class);
        for (int i = 0; i < 3; i++) {
            fish.findViewById(R.id.ivBg).performClick();
            advance(Duration.ofMillis(300));
        }
        assertTrue(textOf(fish.findViewById(R.id.tv2)).contains("111"));
        click(merit, R.id.vNav2);
        assertEquals(111, StubServer.store().user("union-demo").get("sumMeritValue").getAsInt());
        assertEquals(1, ((ViewPager2) merit.findViewById(R.id.vp)).getCurrentItem());
        View beads = fragmentView(merit, MeritFragment2.class);
        for (int i = 0; i < 2; i++) {
            beads.findViewById(R.id.vTouch).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
            beads.findViewById(R.id.vTouch).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
            advance(Duration.ofMillis(300));
        }
        assertTrue(textOf(beads.findViewById(R.id.tv2)).contains("113"));
    }

    /** M4: the blessing-points icon on the Me tab opens the points page, a picture as tall as the design. */
    @Test
    public void blessingPointsPageOpens() {
        signIn();
        fragmentView(openMeTab(), MainFragment3.class).findViewById(R.id.ivFQ).performClick();
        FuQiActivity points = follow(FuQiActivity.class);
        View pic = points.findViewById(R.id.ivPic);
        assertEquals(ScreenUtils.getAppScreenWidth() * 907 / 375, pic.getLayoutParams().height);
        click(points, R.id.ivBack);
        assertTrue(points.isFinishing());
    }
}

package app.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

public class UserInfoManagerTest extends AppTest {

    /** App's start-up sets up the client: the query reaches the server on the main API path and fills the cache. */
    @Test
    public void selfInfoFromTheServerFillsTheMemberCache() {
        UserCache.getInstance().saveCache(new UserCache());
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        new UserInfoManager().querySelfInfo(owner, "union-demo");
        settle();

        assertTrue(StubServer.requests().get(0).startsWith("GET /v1/member/personal-info/union-demo"));
        UserCache user = UserCache.getInstance().getCache();
        assertTrue(user.validUser());
        assertEquals(1001, user.customerId);
        assertEquals("Demo Traveller", user.customerName);
        assertEquals("13800000001", user.phone);
    }
}

package com.bratetix.app.common.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bratetix.app.common.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The member cache and the terms flag, as the screens read them back from their preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CacheTest {

    @Test
    public void validUserNeedsAStoredMemberWithAnId() {
        User member = new User();
        member.customerId = 1001;
        member.wxUnionId = "union-demo";
        UserCache.getInstance().saveCache(member);
        assertTrue(UserCache.getInstance().getCache().validUser());

        UserCache notLoaded = new UserCache();
        notLoaded.customerId = 1001;
        assertFalse(notLoaded.validUser());

        UserCache.getInstance().saveCache(new UserCache());
        assertFalse("a stored cache without a member id", UserCache.getInstance().getCache().validUser());
    }

    @Test
    public void termsFlagIsSavedAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(TiaoKuanCheck.getCache(app).checked);
        TiaoKuanCheck agreed = new TiaoKuanCheck();
        agreed.checked = true;
        TiaoKuanCheck.saveCache(app, agreed);
        assertTrue(TiaoKuanCheck.getCache(app).checked);
    }
}

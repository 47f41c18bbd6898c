/*
 * Checks UserCache.validUser in three cases: a saved member with a customer id and union id, a
 * fresh unsaved instance that has only a customer id, and a saved empty cache read back through
 * getCache.
 */
package com.bratetix.app.common.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratetix.app.common.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The member cache, as the screens read it back from its preferences. */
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

        // A customerId set on a new instance is not enough for validUser.
        UserCache notLoaded = new UserCache();
        notLoaded.customerId = 1001;
        assertFalse(notLoaded.validUser());

        // Saving an empty cache replaces the stored member, so the one read back has no member id.
        UserCache.getInstance().saveCache(new UserCache());
        assertFalse("a stored cache without a member id", UserCache.getInstance().getCache().validUser());
    }
}

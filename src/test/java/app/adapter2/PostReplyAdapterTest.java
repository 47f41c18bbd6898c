/*
 * Renders two replies in a real RecyclerView under Robolectric and checks each row's name,
 * content, author tag and delete button. The member cache is filled first, an activity hosts the
 * list, and the main looper is drained so the rows are laid out before the assertions read them by
 * position.
 */
package app.adapter2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.app.bean.PostCommentItem;
import com.bratetix.app.common.cache.UserCache;
import com.google.gson.Gson;
import com.valterex.ftzl.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostReplyAdapterTest {

    /**
     * Builds the item from JSON by string concatenation, so the arguments must not contain quotes
     * or backslashes; the id is the user id with an r in front.
     */
    private static PostCommentItem reply(String userId, String name, String to, String text) {
        return new Gson().fromJson("{\"id\":\"r" + userId + "\",\"content\":\"" + text + "\",\"created_at\":\"1700000000\","
                + "\"user\":{\"userid\":\"" + userId + "\",\"nickname\":\"" + name + "\"},\"replyat\":{\"nickname\":\"" + to + "\"}}",
                PostCommentItem.class);
    }

    /** A reply row names whom it answers; the author tag marks the post's author, delete shows on the member's own reply. */
    @Test
    public void replyRowShowsTargetAuthorTagAndOwnDelete() {
        UserCache me = new UserCache();
        // 1002 is the second reply's author, the row the test expects to show delete.
        me.customerId = 1002;
        UserCache.getInstance().saveCache(me);
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new PostReplyAdapter(Arrays.asList(
                reply("1001", "Demo Traveller", "Tom", "Welcome!"),
                reply("1002", "Lily", "Demo Traveller", "Thanks")), "1001", "1002", "post-1"));
        activity.setContentView(list);
        // Runs the queued layout pass; without it the list has no children yet and getChildAt
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();

        // Child index equals adapter position here because the list starts at the top and both
        // rows are expected to fit on the 640dp screen.
        View byAuthor = list.getChildAt(0);
        View mine = list.getChildAt(1);
        assertEquals("Demo Traveller", ((TextView) byAuthor.findViewById(R.id.tvName)).getText().toString());
        // The replyat nickname Tom and the content Welcome! combine into this line.
        assertEquals("Reply to Tom: Welcome!", ((TextView) byAuthor.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.VISIBLE, byAuthor.findViewById(R.id.ivAuthor).getVisibility());
        assertEquals(View.GONE, byAuthor.findViewById(R.id.tvDelete).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ivAuthor).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvDelete).getVisibility());
    }
}

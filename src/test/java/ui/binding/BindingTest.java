/*
 * Checks the error that bind raises when a required view is gone. The login layout is inflated,
 * the view with id wxLL is detached from its parent, and bind runs again over the remaining tree.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.valterex.ftzl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BindingTest {

    /** The login screen's layout without its WeChat button: bind names the missing view's id. */
    @Test
    public void bindNamesTheMissingView() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = LoginBinding.inflate(activity.getLayoutInflater()).getRoot();
        View wx = root.findViewById(R.id.wxLL);
        ((ViewGroup) wx.getParent()).removeView(wx);

        NullPointerException e = assertThrows(NullPointerException.class, () -> LoginBinding.bind(root));
        // The message names the missing id by its full resource name: package, type and entry.
        assertEquals("Missing required view with ID: com.valterex.ftzl:id/wxLL", e.getMessage());
    }
}

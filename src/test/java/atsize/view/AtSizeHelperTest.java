/*
 * Runs AtSizeHelper.onMeasure under Robolectric, which supplies the MeasureSpec and LayoutParams
 * classes. It checks one case: a 0.5 ratio, a fixed 200 px height and a MATCH_PARENT width under
 * an exact 1080 parent spec.
 */
package atsize.view;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtSizeHelperTest {

    /** Width-based ratio with a fixed height and a MATCH_PARENT width: the width is the spec's, not -1. */
    @Test
    public void fixedHeightWithMatchParentWidthTakesTheSpecWidth() {
        AtSizeHelper helper = new AtSizeHelper();
        helper.ratio = 0.5f;
        // The height spec is AT_MOST 1920, so only the params' 200 can fix the height. The width
        // can only come from the EXACTLY 1080 spec.
        int[] size = helper.onMeasure(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200),
                MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        assertEquals(1080, MeasureSpec.getSize(size[0]));
        assertEquals(MeasureSpec.EXACTLY, MeasureSpec.getMode(size[0]));
        // The height stays 200 rather than being derived from the 1080 width and the 0.5 ratio.
        assertEquals(200, MeasureSpec.getSize(size[1]));
    }
}

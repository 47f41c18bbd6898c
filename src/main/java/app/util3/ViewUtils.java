package app.util3;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Sizes and views.
 */
public final class ViewUtils {

    /** dp to whole pixels, rounded to nearest. */
    public static int dip2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Inflates layoutId with the application context, without a parent. */
    public static View layoutId2View(int layoutId) {
        return com.blankj.utilcode.util.ViewUtils.layoutId2View(layoutId);
    }
}

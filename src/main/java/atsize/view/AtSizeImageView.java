/*
 * Puts an image view's measuring through AtSizeHelper so that one side follows the other by the
 * ratio set in layout attributes. Both attribute-taking constructors build the helper, and
 * onMeasure hands the helper's adjusted specs to the normal image measuring.
 */
package atsize.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可安按比例处理尺寸的UI类
 */

public class AtSizeImageView extends AppCompatImageView {
    /**
     * Stays null when the view is built from the single-argument constructor.
     */
    public AtSizeHelper helper;

    public AtSizeImageView(Context context) {
        super(context);
    }

    public AtSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(context, attrs,0,0);
    }

    public AtSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(context, attrs,defStyleAttr,0);
    }

    public void obtainStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        helper = new AtSizeHelper();
        helper.obtainStyledAttributes(context, attrs ,defStyleAttr ,defStyleRes);
    }

    /**
     * Declared final, so subclasses cannot bypass the ratio logic.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // created without attributes: measure normally
        if (helper == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The view's max width and height cap the base side before the ratio is applied.
        int[] newSpec = helper.onMeasure(getLayoutParams(), widthMeasureSpec, heightMeasureSpec,getMaxWidth(),getMaxHeight());
        super.onMeasure(newSpec[0], newSpec[1]);
    }
}

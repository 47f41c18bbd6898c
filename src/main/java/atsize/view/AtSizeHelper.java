/*
 * Turns a width-to-height ratio read from view attributes into exact measure specs.
 * obtainStyledAttributes fills ratio and baseType, then each onMeasure call derives the missing
 * side from the base side and writes both EXACTLY specs into the reused measuredSize array. When
 * ratio is zero or negative, the incoming specs are returned unchanged.
 */
package atsize.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valterex.ftzl.R;

/**
 * 根据比例，中生尺寸值的算法操作类
 */

public final class AtSizeHelper {
    /**
     * Zero or negative turns scaling off; with baseType 0 the height becomes width * ratio, with
     * baseType 1 the width becomes height * ratio.
     */
    public float ratio = 0.0f;
    //0以width为基准,1以height为基准
    public int baseType = 0;

    /**
     * Created on the first measure and reused after that, so callers get the same array back each
     * time and must read it before the next call.
     */
    public int[] measuredSize;

    public void obtainStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.View, defStyleAttr, 0);
        ratio = a.getFloat(R.styleable.View_atsize_ratio, 0.0f);
        baseType = a.getInteger(R.styleable.View_atsize_base_type, 0);
        a.recycle();
    }

    /**
     * Integer.MAX_VALUE on both sides means the base side is never capped.
     */
    public int[] onMeasure(ViewGroup.LayoutParams layoutParams, int widthMeasureSpec, int heightMeasureSpec) {
        return onMeasure(layoutParams, widthMeasureSpec, heightMeasureSpec, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public int[] onMeasure(ViewGroup.LayoutParams layoutParams, int widthMeasureSpec, int heightMeasureSpec, int maxW, int maxH) {

        if (measuredSize == null) {
            measuredSize = new int[]{widthMeasureSpec, heightMeasureSpec};
        }
        if (ratio > 0) {

            int width = layoutParams.width;
            int height = layoutParams.height;

            // The base side is derived only when the other side has no fixed size; for example
            // baseType 0, width MATCH_PARENT, spec size 1080, ratio 0.5 gives width 1080 and
            // height 540.
            if (baseType == 0 && height <= 0) {
                if (width <= 0) {
                    width = View.MeasureSpec.getSize(widthMeasureSpec);
                }
                //取最小值
                width = width < maxW ? width : maxW;
                // The cast truncates, so 333 * 0.5 yields 166.
                height = (int) (width * ratio);
            } else if (baseType == 1 && width <= 0) {
                if (height <= 0) {
                    height = View.MeasureSpec.getSize(heightMeasureSpec);
                }
                //取最小值
                height = height < maxH ? height : maxH;
                width = (int) (height * ratio);
            }

            // If neither branch ran, the layout params values are used as exact sizes, and a
            // MATCH_PARENT or WRAP_CONTENT side takes the spec's size.
            if (width < 0) {
                width = View.MeasureSpec.getSize(widthMeasureSpec);
            }
            if (height < 0) {
                height = View.MeasureSpec.getSize(heightMeasureSpec);
            }
            measuredSize[0] = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            measuredSize[1] = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            measuredSize[0] = widthMeasureSpec;
            measuredSize[1] = heightMeasureSpec;
        }
        return measuredSize;
    }
}

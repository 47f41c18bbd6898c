/*
 * Sets a line's height either as a multiple of the font height or as a fixed pixel value; each
 * constructor leaves the other field null. Only descent is moved, so the top of the text stays put
 * and the change shows below it.
 */
package text.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * 使用指定高度或者行高
 */
public final class CustomLineHeightSpan implements LineHeightSpan {

    public final Float heightRatio;

    public final Integer heightPx;

    public CustomLineHeightSpan(Float heightRatio) {
        this.heightRatio = heightRatio;
        this.heightPx = null;
    }

    public CustomLineHeightSpan(Integer heightPx) {
        this.heightPx = heightPx;
        this.heightRatio = null;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end,
                             int spanstartv, int lineHeight,
                             Paint.FontMetricsInt fm) {
        // For example, ascent -40 and descent 10 give 50; a ratio of 1.5 makes 75, and descent
        // becomes -40 + 75 = 35.
        int height = Math.abs(fm.descent - fm.ascent);

        if (heightRatio != null) {
            //按比例变高变矮
            height = (int) (height * heightRatio);
        } else if (heightPx != null) {
            //按固定高度
            height = heightPx;
        }
        fm.descent = fm.ascent + height;
    }
}

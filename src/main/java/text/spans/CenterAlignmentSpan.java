/*
 * Returns a fixed ALIGN_CENTER, so each paragraph carrying this span is laid out centred.
 */
package text.spans;

import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * 内容居中
 */
public final class CenterAlignmentSpan implements AlignmentSpan {
    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_CENTER;
    }
}

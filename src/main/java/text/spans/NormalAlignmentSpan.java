/*
 * Returns a fixed ALIGN_NORMAL, so each paragraph carrying this span starts at its leading edge.
 */
package text.spans;

import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * 内容靠左
 */
public final class NormalAlignmentSpan implements AlignmentSpan {
    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_NORMAL;
    }
}

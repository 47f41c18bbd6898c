/*
 * Returns a fixed ALIGN_OPPOSITE, so each paragraph carrying this span lines up against its
 * trailing edge.
 */
package text.spans;

import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * 内容靠右
 */
public final class OppositeAlignmentSpan implements AlignmentSpan {
    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_OPPOSITE;
    }
}

/*
 * Single-method callback that applies a color id and theme to a view.
 */
package app.style;

import android.content.res.Resources;
import android.view.View;

/**
 * view样式应用器
 */

public interface ViewStyleApplier {
    void onApply(View view, int color, Resources.Theme theme);
}

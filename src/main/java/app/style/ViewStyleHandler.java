package app.style;

import android.content.res.Resources;
import android.view.View;

/**
 * 样式处理器
 */

public interface ViewStyleHandler {
    /**
     * @param view   view
     * @param target target
     * @param color  color
     * @param theme  theme
     */
    void handle(View view, StyleHolder target, int color, Resources.Theme theme);
}

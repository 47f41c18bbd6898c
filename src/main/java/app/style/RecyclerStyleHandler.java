package app.style;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 样式处理器
 */

public interface RecyclerStyleHandler {
    /**
     * @param recyclerView recyclerView
     * @param target       target
     * @param color        id
     * @param theme        theme
     */
    void handle(RecyclerView recyclerView, StyleHolder target, int color, Resources.Theme theme);
}

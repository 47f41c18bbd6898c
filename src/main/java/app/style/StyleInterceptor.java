package app.style;

import android.content.res.Resources;

/**
 * 样式拦截器
 */

public interface StyleInterceptor {
    /**
     * @param color 颜色id
     * @param theme 皮肤
     * @return 是否拦截
     */
    boolean intercept(int color, Resources.Theme theme);
}

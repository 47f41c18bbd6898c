package listener;

import android.view.ViewTreeObserver;

import com.bratetix.app.view.LanguageSwitchView;

/**
 * Shows the stored language once the switch is first laid out, then stops listening.
 */
public final class LanguageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LanguageSwitchView view;

    public LanguageLayoutListener(LanguageSwitchView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.zhView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.refreshLanguage();
    }
}

package listener;

import android.view.View;

import com.bratetix.app.view.LanguageSwitchView;

import app.location.AppPrefs;

/**
 * Stores the tapped language (0 zh, 1 en) as the app's language, then refreshes the switch, which
 * tells its listener.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageSwitchView view;
    public final int language;

    public LanguageClickListener(LanguageSwitchView view, int language) {
        this.view = view;
        this.language = language;
    }

    @Override
    public void onClick(View v) {
        AppPrefs.saveLanguageValue(language);
        view.refreshLanguage();
    }
}

/*
 * Shows two tappable language options and highlights the one matching the language stored in
 * UserCache. refreshLanguage reads that value, marks zhView for 0 and enView for any other value,
 * then tells the registered SwitchListener. Clicks go to LanguageClickListener with index 0 or 1,
 * and a global layout listener is attached to zhView.
 */
package com.bratetix.app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import listener.LanguageClickListener;
import listener.LanguageLayoutListener;

public class LanguageSwitchView extends LinearLayout {


    public TextView zhView;
    public TextView enView;
    /**
     * Optional; refreshLanguage skips the callback while it is null.
     */
    public SwitchListener listener;

    public LanguageSwitchView(Context context) {
        super(context);
        initViews();
    }

    public LanguageSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LanguageSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LanguageSwitchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_language_switch, this, true);
        zhView = view.findViewById(R.id.tvZH);
        enView = view.findViewById(R.id.tvEN);

        this.setOrientation(HORIZONTAL);

        zhView.getViewTreeObserver().addOnGlobalLayoutListener(new LanguageLayoutListener(this));


        // zhView passes index 0 and enView passes 1, matching the values refreshLanguage tests.
        zhView.setOnClickListener(new LanguageClickListener(this, 0));
        enView.setOnClickListener(new LanguageClickListener(this, 1));
    }


    /**
     * Exactly one option ends up selected; the listener is called after the selection is set.
     */
    public void refreshLanguage() {
        int language = UserCache.getLanguage();
        zhView.setSelected(language == 0);
        enView.setSelected(language != 0);

        if (listener != null) {
            listener.onSwitch();
        }
    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }

    /**
     * A class rather than an interface, so callers override only onSwitch; the default does
     * nothing.
     */
    public static class SwitchListener {
        public void onSwitch() {

        }
    }
}

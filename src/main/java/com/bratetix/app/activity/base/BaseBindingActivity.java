/*
 * Base activity that builds its content view from a ViewBinding supplied by the subclass, then
 * runs the view and listener setup hooks in that order. It also returns to the main screen, sends
 * users without a valid cached account to the login screen, and draws shadows on views.
 */
package com.bratetix.app.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ShadowUtils;
import com.bratetix.app.activity.LoginActivity;
import com.bratetix.app.activity.MainActivity;
import com.bratetix.app.common.cache.UserCache;

import app.util3.ViewUtils;

abstract public class BaseBindingActivity<T extends ViewBinding> extends BaseHttpActivity {

    /**
     * Null until onCreate has run bindingView, so subclasses must not read it before calling
     * super.onCreate.
     */
    public T binding;

    public void goMainPage() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and closes the activities above
        // it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", 0);
        startActivity(intent);
        finish();
    }

    public boolean isVisitor() {
        return isVisitor(false);
    }

    /**
     * Returns true when the cached user is not valid, and in that case also opens LoginActivity
     * with needGoMain as the "need_go_main" extra; the no-argument overload passes false.
     */
    public boolean isVisitor(boolean needGoMain) {
        UserCache cache = UserCache.getInstance();
        boolean visitor = !cache.getCache().validUser();

        if (visitor) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("need_go_main", needGoMain);
            startActivity(intent);
        }
        return visitor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and initViews, because both use views taken
        // from it.
        binding = bindingView();
        setContentView(binding.getRoot());
        initViews(savedInstanceState);
        initListener();
    }

    public void setShadow(View view, int pad, int shadowRadius, int color) {
        ShadowUtils.Config builder = new ShadowUtils.Config();
        // pad and shadowRadius are in dp and are converted to pixels here; color is a color
        // resource id, not a color value.
        builder.setShadowSize(ViewUtils.dip2px(pad, this));
        builder.setShadowColor(getResources().getColor(color));
        builder.setShadowRadius(ViewUtils.dip2px(shadowRadius, this));
        ShadowUtils.apply(view, builder);
    }

    abstract public T bindingView();
}

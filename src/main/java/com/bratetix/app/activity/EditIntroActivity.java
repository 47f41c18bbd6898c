/*
 * Edits the user's introduction text. The current value arrives in the "data" intent extra, fills
 * the text box, and a live character count updates as the user types. Saving requires non-empty
 * text, goes through `UserInfoManager.saveIntro`, and closes the screen only when that reports
 * success.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.common.bean.User;
import com.valterex.ftzl.R;

import ui.binding.ActivityEditIntroBinding;
import app.user.profile.UserInfoManager;
import app.util.StringHelper;

public class EditIntroActivity extends BaseBindingActivity<ActivityEditIntroBinding> {


    private UserInfoManager userHelper;
    /**
     * Only assigned in `onGetIntent`. `initViews` copies it into the text box, and a missing extra
     * gives null.
     */
    private String mContent;

    @Override
    public ActivityEditIntroBinding bindingView() {
        return ActivityEditIntroBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The counter starts at 0 and changes only when the watcher added in `initListener` fires.
        binding.tvContentLength.setText(String.format(getString(R.string.activity_edit_intro_4), 0));
        binding.etContent.setText(mContent);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::handleBack);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters of the current text. For example, typing "hello" shows the
                // format with 5.
                binding.tvContentLength.setText(String.format(getString(R.string.activity_edit_intro_4), s.length()));

            }
        });
        binding.tvConfirm.setOnClickListener(this::handleSave);
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mContent = intent.getStringExtra("data");
    }

    void handleBack(View view) {
        finish();
    }

    void handleSave(View view) {
        save();

    }

    private void save() {
        String content = binding.etContent.getText().toString();
        if (StringHelper.isEmptyOrNull(content)) {
            showToastShort(binding.etContent.getHint().toString());
            return;
        }
        // Created on the first save and reused by later taps.
        if (userHelper == null) {
            userHelper = new UserInfoManager();
        }
        userHelper.saveIntro(this, content, new UserInfoManager.SaveResultListener() {
            @Override
            public void onSaveResult(boolean success, User resultData) {
                // On failure the screen stays open, so the text can be resubmitted.
                if (success) {
                    finish();
                }
            }
        });
    }

}

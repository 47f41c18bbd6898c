package app.fileutil;

import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Checks a password field before it is sent.
 */
public final class PasswordChecker {

    /**
     * False, after toasting the field's hint, when the field is empty.
     */
    public static boolean checkPwdOk(EditText editText) {
        if (editText.getText().toString().length() == 0) {
            CharSequence hint = editText.getHint();
            ToastUtils.showShort(hint == null ? "" : hint.toString());
            return false;
        }
        return true;
    }
}

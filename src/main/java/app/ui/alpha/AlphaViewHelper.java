package app.ui.alpha;

import android.view.View;

/**
 * Dims a view while it is pressed or disabled: alpha 0.5 in either state, 1 otherwise. Each
 * change can be switched off on its own.
 */
public class AlphaViewHelper {

    private static final float NORMAL_ALPHA = 1f;
    private static final float PRESSED_ALPHA = 0.5f;
    private static final float DISABLED_ALPHA = 0.5f;

    private final View target;
    private boolean changeAlphaWhenPress = true;
    private boolean changeAlphaWhenDisable = true;

    public AlphaViewHelper(View target) {
        this.target = target;
    }

    /** Only an enabled view changes with the press; a disabled one keeps its disabled alpha. */
    public void onPressedChanged(View current, boolean pressed) {
        if (target.isEnabled()) {
            target.setAlpha(changeAlphaWhenPress && pressed && current.isClickable()
                    ? PRESSED_ALPHA : NORMAL_ALPHA);
        }
    }

    public void onEnabledChanged(View current, boolean enabled) {
        target.setAlpha(changeAlphaWhenDisable && !enabled ? DISABLED_ALPHA : NORMAL_ALPHA);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
        if (!changeAlphaWhenPress && target.isEnabled()) {
            target.setAlpha(NORMAL_ALPHA);
        }
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        onEnabledChanged(target, target.isEnabled());
    }
}

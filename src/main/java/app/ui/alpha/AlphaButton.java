/*
 * Button that passes its pressed and enabled changes, and both AlphaSupport switches, to one
 * AlphaViewHelper made on first use. Each state change is applied to the view first and then
 * handed to the helper along with the button itself.
 */
package app.ui.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class AlphaButton extends AppCompatButton implements AlphaSupport {

    public AlphaViewHelper alphaViewHelper;

    public AlphaButton(Context context) {
        super(context);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // super runs first, so the button already holds the new pressed state when the helper is
        // told.
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    /**
     * The field has no initializer, so a helper made while the superclass constructor runs is kept
     * instead of being reset to null.
     */
    private AlphaViewHelper getAlphaViewHelper() {
        if (alphaViewHelper == null) {
            alphaViewHelper = new AlphaViewHelper(this);
        }
        return alphaViewHelper;
    }

    @Override
    public void setChangeAlphaWhenPress(boolean changeAlpha) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlpha);
    }

    @Override
    public void setChangeAlphaWhenDisable(boolean changeAlpha) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlpha);
    }
}

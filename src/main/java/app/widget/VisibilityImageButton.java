/*
 * An ImageButton that keeps the visibility last requested through setVisibility apart from what it
 * currently shows, so calls to internalSetVisibility with isUser false can hide or show it while
 * getUserSetVisibility still reports the requested state.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * 允许设置自己的visibility需求
 */
@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {
    public int userSetVisibility;

    public VisibilityImageButton(Context context) {
        this(context, null);
    }

    public VisibilityImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Seeds the requested state with the visibility the view has once the superclass
        // constructor returns.
        userSetVisibility = getVisibility();
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    public final void internalSetVisibility (int visibility, boolean isUser) {
        super.setVisibility(visibility);
        if(isUser){
            userSetVisibility = visibility;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        internalSetVisibility(visibility,true);
    }

}

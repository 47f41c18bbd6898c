package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow base. The content is built on the first show, so setters called between the
 * constructor and that show are seen by findViews and initData. Order: setContentLayout,
 * findViews, initData, onSetAttr.
 */
public abstract class BasePopup extends PopupWindow {
    private final Context context;
    private boolean built;
    private boolean widthSet;

    public BasePopup(Context context) {
        super(context);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Calls setContentView with the popup's layout.
     */
    public abstract void setContentLayout();

    public abstract void findViews(View contentView);

    public abstract void initData();

    /**
     * Wrap-content size (width kept if set by ratio), focusable, and closed by a touch outside.
     */
    public void onSetAttr() {
        if (!widthSet) {
            super.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    /**
     * Width as a fraction of the screen width; 1.0f fills it.
     */
    public void setWidth(float ratio) {
        super.setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * ratio));
        widthSet = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        build();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void build() {
        if (built) {
            return;
        }
        built = true;
        setContentLayout();
        findViews(getContentView());
        initData();
        onSetAttr();
    }
}

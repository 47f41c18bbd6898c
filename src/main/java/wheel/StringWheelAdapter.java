/*
 * Shows each item as text in an ImageTextView. A CharSequence item is shown as is, and any other
 * item is shown as the string from setData, which defaults to toString.
 */
package wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import id.ImageTextView;

/**
 * 字符串类型轮询显示的Adapter
 */

public final class StringWheelAdapter<T> extends BaseWheelAdapter<T> {
    public final Context context;

    public StringWheelAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = new ImageTextView(getContext());
        }
        ImageTextView imageTextView = (ImageTextView) convertView;
        T t = getItem(position);
        // Overriding setData changes only non-CharSequence items; a null item goes to setData, and
        // the default toString call throws on it.
        CharSequence charSequence = t instanceof CharSequence ? (CharSequence) t : setData(t);
        imageTextView.setText(charSequence);
        return convertView;
    }

    /**
     * 返回条目显示的文本
     */
    public String setData(T data) {
        return data.toString();
    }
}

/*
 * Shows each WheelData item as an ImageTextView, with the item's id as the image and its name as
 * the text, reusing the recycled view when one is given.
 */
package wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bratetix.wheelview.common.WheelData;

import id.ImageTextView;

/**
 * 带图片轮询显示的Adapter
 */

public final class ImageWheelAdapter extends BaseWheelAdapter<WheelData> {
    public final Context context;

    public ImageWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup container) {
        // A recycled view must be an ImageTextView, because any other type fails the cast below.
        if (convertView == null) {
            convertView = new ImageTextView(context);
        }
        ImageTextView imageTextView = (ImageTextView) convertView;
        imageTextView.setImage(dataList.get(position).getId());
        imageTextView.setText(dataList.get(position).getName());
        return convertView;
    }
}

package id;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One wheel row: an optional icon followed by a line of text, centred.
 */
public class ImageTextView extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;

    public ImageTextView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        imageView.setVisibility(GONE);
        addView(imageView);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
    }

    /** Shows the drawable with this resource id before the text. */
    public void setImage(int resId) {
        imageView.setImageResource(resId);
        imageView.setVisibility(VISIBLE);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}

// Stand-in for the zoomable image view lib.shapeview.scale.ScaleMatrixImageView (a vendored widget not served here).
package lib.shapeview.scale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A plain image view; the project only shows images in it. */
public class ScaleMatrixImageView extends AppCompatImageView {

  public ScaleMatrixImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

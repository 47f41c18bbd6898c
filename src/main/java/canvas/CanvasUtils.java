/*
 * Thin static wrappers that forward to Canvas.saveLayerAlpha, taking either four edge coordinates
 * or a RectF, and return the save count the canvas reports.
 */
package canvas;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasUtils {

  public static int saveLayerAlpha(Canvas canvas, float left,
    float top, float right, float bottom, int alpha) {
    return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
  }

  public static int saveLayerAlpha(Canvas canvas, RectF bounds,
    int alpha) {
    return canvas.saveLayerAlpha(bounds, alpha);
  }


}

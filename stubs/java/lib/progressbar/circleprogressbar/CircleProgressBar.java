// Stand-in for the CircleProgressBar widget (lib.progressbar.circleprogressbar, a CircleProgressBar fork not served here).
package lib.progressbar.circleprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Draws progress out of max as an arc over a grey ring. */
public class CircleProgressBar extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();
  private int max = 100;
  private int progress;

  public CircleProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
  }

  public void setMax(int max) {
    this.max = max;
    invalidate();
  }

  public void setProgress(int progress) {
    this.progress = progress;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float half = paint.getStrokeWidth() / 2;
    bounds.set(half, half, getWidth() - half, getHeight() - half);
    paint.setColor(Color.LTGRAY);
    canvas.drawArc(bounds, 0, 360, false, paint);
    if (max > 0) {
      paint.setColor(Color.WHITE);
      canvas.drawArc(bounds, -90, 360f * progress / max, false, paint);
    }
  }
}

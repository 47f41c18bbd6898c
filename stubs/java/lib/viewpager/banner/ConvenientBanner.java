// Stand-in for the ConvenientBanner widget (lib.viewpager.banner, a ConvenientBanner fork not served here).
package lib.viewpager.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A banner on a ViewPager2: pages come from a RecyclerView adapter (view holders, or fragments
 * through a FragmentStateAdapter), a row of indicator dots follows the page shown, and
 * startTurning moves to the next page at a fixed interval with a Handler (from the last page back
 * to the first when looping is on).
 */
public class ConvenientBanner extends FrameLayout {

  public enum PageIndicatorAlign {
    BOTTOM,
    CENTER_HORIZONTAL
  }

  public enum PageIndicatorOrientation {
    HORIZONTAL
  }

  private final ViewPager2 viewPager;
  private final LinearLayout indicator;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int[] indicatorIds;
  private boolean canLoop = true;
  private boolean turning;
  private long turningTime;
  private ViewPager2.OnPageChangeCallback userCallback;

  private final Runnable turnTask = new Runnable() {
    @Override
    public void run() {
      if (!turning) {
        return;
      }
      RecyclerView.Adapter adapter = viewPager.getAdapter();
      int count = adapter == null ? 0 : adapter.getItemCount();
      if (count > 1) {
        int next = viewPager.getCurrentItem() + 1;
        if (next >= count) {
          next = canLoop ? 0 : count - 1;
        }
        viewPager.setCurrentItem(next, true);
      }
      handler.postDelayed(this, turningTime);
    }
  };

  public ConvenientBanner(Context context) {
    this(context, null);
  }

  public ConvenientBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager2(context);
    addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    indicator = new LinearLayout(context);
    indicator.setOrientation(LinearLayout.HORIZONTAL);
    addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        showIndicatorAt(position);
      }
    });
  }

  /**
   * Each page is one item of the adapter; its item view must fill the banner (match_parent).
   */
  public void setAdapter(RecyclerView.Adapter adapter) {
    viewPager.setAdapter(adapter);
  }
  public void setCanLoop(boolean canLoop) {
    this.canLoop = canLoop;
  }

  /** Builds one dot per page: ids[0] for the other pages, ids[1] for the page shown. */
  public void setPageIndicator(int[] ids, int count) {
    indicatorIds = ids;
    indicator.removeAllViews();
    int margin = (int) (4 * getResources().getDisplayMetrics().density);
    for (int i = 0; i < count; i++) {
      ImageView dot = new ImageView(getContext());
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(margin, margin, margin, margin);
      indicator.addView(dot, params);
    }
    showIndicatorAt(getCurrentItem());
  }

  private void showIndicatorAt(int position) {
    if (indicatorIds == null) {
      return;
    }
    for (int i = 0; i < indicator.getChildCount(); i++) {
      ((ImageView) indicator.getChildAt(i))
          .setImageResource(i == position ? indicatorIds[1] : indicatorIds[0]);
    }
  }

  public void setPageIndicatorVisible(boolean visible) {
    indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** Every caller asks for bottom and centre, where the dots already sit. */
  public void setPageIndicatorAlign(PageIndicatorAlign vertical, PageIndicatorAlign horizontal) {
  }

  /** The dots are laid out horizontally from the start, the only orientation there is. */
  public void setPageIndicatorOrientation(PageIndicatorOrientation orientation) {
  }

  public void setPageIndicatorBacground(int drawableId) {
    indicator.setBackgroundResource(drawableId);
  }

  /** Replaces the listener set before; the dots keep following the page either way. */
  public void setOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
    if (userCallback != null) {
      viewPager.unregisterOnPageChangeCallback(userCallback);
    }
    userCallback = new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

      @Override
      public void onPageSelected(int position) {
        listener.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        listener.onPageScrollStateChanged(state);
      }
    };
    viewPager.registerOnPageChangeCallback(userCallback);
  }

  public void setCurrentItem(int item) {
    viewPager.setCurrentItem(item, false);
  }

  public int getCurrentItem() {
    return viewPager.getCurrentItem();
  }

  public void startTurning(long time) {
    stopTurning();
    turningTime = time;
    turning = true;
    handler.postDelayed(turnTask, time);
  }

  public void stopTurning() {
    turning = false;
    handler.removeCallbacks(turnTask);
  }
}

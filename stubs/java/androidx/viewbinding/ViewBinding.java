// Stand-in for androidx.viewbinding.ViewBinding (AndroidX ViewBinding runtime, not served here).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding from a layout's views to fields; the ui.binding classes implement it. */
public interface ViewBinding {
  /** The outermost view of the bound layout. */
  @NonNull
  View getRoot();
}

package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valterex.ftzl.R;

/**
 * 票种列表 Fragment 的 ViewBinding 绑定类。
 * <p>
 * 功能：对应 fragment_ticket_types.xml 布局，提供类型安全的视图访问。
 * </p>
 */
public final class TicketTypesBinding implements ViewBinding {

  /**
   * 布局的根视图引用。
   */
  public final ConstraintLayout rootView;

  /**
   * 构造器。
   * @param rootView 根视图
   */
  public TicketTypesBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * 获取根视图。
   * @return ConstraintLayout 根视图实例
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局资源 ID 创建绑定对象。
   * @param layoutInflater 布局填充器
   * @return 绑定对象实例
   */
  @NonNull
  public static TicketTypesBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * 从布局资源 ID 创建绑定对象。
   * @param layoutInflater 布局填充器
   * @param parent 父视图容器
   * @param attachToParent 是否挂载到父容器
   * @return 绑定对象实例
   */
  @NonNull
  public static TicketTypesBinding inflate(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so parent only supplies layout params. Attaching is done by addView below,
    // exactly once.
    View root = layoutInflater.inflate(R.layout.fragment_ticket_types, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定现有视图。
   * @param rootView 已存在的根视图
   * @return 绑定对象实例
   */
  @NonNull
  public static TicketTypesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new TicketTypesBinding((ConstraintLayout) rootView);
  }
}

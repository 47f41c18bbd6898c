/*
 * Base fragment that runs a fixed setup sequence once its view exists and offers toast and shadow
 * helpers. Subclasses opt into EventBus by overriding registerEventBus. The same flag decides
 * registration in onCreate and unregistration in onDestroy, so it must return the same value for
 * the fragment's whole life. onViewCreated calls initWidget, then initListener, then initData, so
 * data loading can rely on widgets and listeners being ready.
 */
package app.base.sheet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ShadowUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import com.valterex.ftzl.R;

public abstract class BaseFragment extends Fragment {

    /**
     * 不要忘记查看父fragment是否注册了事件订阅器。
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (registerEventBus()) {
            // EventBus rejects a subscriber class with no @Subscribe methods, so returning true
            // needs at least one such method.
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public boolean registerEventBus() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget();
        initListener();
        initData();
    }

    /**
     * 初始化控件
     */
    public abstract void initWidget();

    /**
     * 初始化事件监听
     */
    public void initListener() {

    }

    /**
     * 初始化数据操作
     */
    public void initData() {

    }

    /**
     * 显示消息提示人短暂停留
     */
    public void showToastShort(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 显示消息提示人短暂停留
     */
    public void showToastShort(int resId) {
        ToastUtils.showShort(getString(resId));
    }

    /**
     * 显示消息提示人较长时间停留
     */
    public void showToastLong(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * 显示消息提示人较长时间停留
     */
    public void showToastLong(int resId) {
        ToastUtils.showLong(getString(resId));
    }

    /**
     * 通用浅色阴影
     */
    public void setViewShadowLight(View view) {
        // getContext() must be non-null here, so call the shadow helpers only while the fragment
        // is attached.
        ShadowUtils.apply(view, new ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(getContext(), R.color.common_shadow_2))
                .setShadowRadius(SizeUtils.dp2px(10))
                .setShadowSize(SizeUtils.dp2px(8)));
    }


    public void setViewShadow(View view) {
        // Same 8dp size as the light variant, but another color resource and a 12dp radius instead
        // of 10dp.
        ShadowUtils.apply(view, new ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(getContext(), R.color.common_shadow_1))
                .setShadowRadius(SizeUtils.dp2px(12))
                .setShadowSize(SizeUtils.dp2px(8)));
    }

    /**
     * Unlike the two helpers above, this uses a transparent color and sets no radius, so
     * ShadowUtils' default radius applies.
     */
    public void setViewShadowTrans(View view) {
        ShadowUtils.apply(view, new ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(getContext(), R.color.transparent))
                .setShadowSize(SizeUtils.dp2px(8)));
    }

}

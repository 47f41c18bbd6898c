/*
 * A wooden-fish merit screen: tapping the background swings the hammer, plays a knock and, 150 ms
 * later, counts one merit, floats a label from a reusable pool, pulses the fish and may roll for a
 * devout point or a blessing tip. Counters are seeded from a user-data event delivered on the main
 * thread, which also starts a chained fetch of the devout rate, then the merit rate. Unsent taps
 * pile up in meritNewNum and are posted on destroy or through postMerit. The sound pool is static,
 * so fragment instances share it; it is built on the first tap and released on destroy.
 */
package com.bratetix.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.MemberDevoutApi;
import com.bratetix.app.api.MemberDevoutRateApi;
import com.bratetix.app.api.MemberMeritApi;
import com.bratetix.app.api.MemberMeritRateApi;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.user.NotifyUserData;
import com.valterex.ftzl.R;

import ui.binding.MeritFragmentBinding;
import org.greenrobot.eventbus.Subscribe;
import callback.MeritCheckCallback;
import api.ApiInterceptors;
import app.user.profile.UserInfoManager;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

public class MeritFragment1 extends BaseBindingFragment<MeritFragmentBinding> {

    private long dailyMerit = 0;  // 每日功德
    private long totalMerit = 0;  // 累计功德
    private long userPoint = 0;   // 用户福点

    private int devoutRate;   // 触发虔诚的概率（百分比）
    /**
     * Percentage that showTipText's second roll adds to devoutRate when deciding whether to show a
     * blessing tip.
     */
    private int meritRate;
    private ArrayList<String> blessingTips;
    private ArrayList<String> devoutTips;
    /**
     * Taps counted locally but not yet posted; reset to 0 only when the merit post returns "200".
     */
    private long meritNewNum;
    private Random random = new Random();

    /**
     * Runs the delayed tip and hide runnables on the main thread; onDestroy drops all of its
     * pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds idle floating labels; pooled labels stay attached to the root, invisible, and are
     * returned when their rise animation ends.
     */
    private Queue<TextView> textViewPool = new LinkedList<>();

    /**
     * Static, so releaseSound in any instance nulls it for all of them, and the next playSound
     * rebuilds it.
     */
    private static SoundPool soundPool;
    /**
     * Set only when the pool is built; play is skipped while it is 0.
     */
    private static int soundId;

    /**
     * Builds a white 20sp label that is not yet attached to any parent.
     */
    private TextView getNewTextView() {
        TextView tvMeritPlus = new TextView(getContext());
        // A copy of the template label's params is used, so new labels sit at its
        // position.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvMeritPlus.getLayoutParams();
        tvMeritPlus.setLayoutParams(new ConstraintLayout.LayoutParams(layoutParams));
        tvMeritPlus.setText(getString(R.string.activity_merit_4));
        tvMeritPlus.setTextColor(0xffffffff);
        tvMeritPlus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        return tvMeritPlus;
    }

    private void getSelfInfo() {
        UserInfoManager manager = new UserInfoManager();
        manager.querySelfInfo(this);
    }

    /**
     * Returns a label attached to the root. A pooled label is removed first, so the indexOfChild
     * check then fails and it is re-added at the end of the child list, drawing above its
     * siblings. A new label is unattached and is added the same way.
     */
    private TextView getTextViewFromPool() {
        TextView tvMeritPlus = textViewPool.poll();
        if (tvMeritPlus == null) {
            tvMeritPlus = getNewTextView();
        } else {
            binding.getRoot().removeView(tvMeritPlus);
        }
        if (binding.getRoot().indexOfChild(tvMeritPlus) == -1) {
            // 将TextView添加到布局中
            binding.getRoot().addView(tvMeritPlus);
        }
        return tvMeritPlus;
    }

    /**
     * Pre-creates ten labels. If more than ten rises overlap, getTextViewFromPool makes new ones,
     * and those also come back to the pool when they finish, so the pool can grow.
     */
    private void initializeTextViewPool() {
        for (int i = 0; i < 10; i++) {
            TextView tvMeritPlus = getNewTextView();
            textViewPool.offer(tvMeritPlus);
        }
    }

    @Override
    public MeritFragmentBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        // Uses the fragment's own inflater and ignores both parameters; the root is returned
        // unattached.
        return MeritFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Loads the devout percentage and its tips. getMeritRate is chained only after a "200" reply,
     * so if this request fails, meritRate keeps its old value, 0 at first.
     */
    public void getDevoutRate() {
        EasyHttp.get(this)
                .api(new MemberDevoutRateApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberDevoutRateApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onSucceed(MemberDevoutRateApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            int rate = result.data.rate;
                            devoutRate = rate;
                            devoutTips = result.data.tips;
                            LogUtils.d("功德 概率1：" + devoutRate);
                            getMeritRate();
                        }
                    }
                });
    }

    public void getMeritRate() {
        EasyHttp.get(this)
                .api(new MemberMeritRateApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberMeritRateApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onSucceed(MemberMeritRateApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            int rate = result.data.rate;
                            meritRate = rate;
                            blessingTips = result.data.tips;
                            LogUtils.d("功德 概率2：" + meritRate);
                        }
                    }
                });
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBg.setOnClickListener(view -> startFishHammerAnimation());
    }

    @Override
    public void initWidget() {
        // Shows 0 points until showData supplies the real value.
        binding.tv3.setText(String.format(getString(R.string.activity_merit_3), 0));

        initializeTextViewPool();

        // The pivot depends on the measured size, so this waits for the first layout with a
        // nonzero width. It then removes itself, so later layouts don't reset the hammer to 40°.
        binding.ivFishHammer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，以防回调多次触发
                if (binding.ivFishHammer.getWidth() > 0) {
                    setPivot();  // 在宽度已知后调用
                    binding.ivFishHammer.setRotation(40);  // 设置初始角度
                    binding.ivFishHammer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });


        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/sentyzhao_font.ttf");
        binding.tvTip.setTypeface(typeface);
        binding.tvPointPlus.setTypeface(typeface);

        if (isVisitor()) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        postMerit();
        super.onDestroy();
        releaseSound();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the pool lazily, with up to five overlapping knocks. play uses full left and right
     * volume, priority 1, no loop and normal rate.
     */
    private void playSound() {
        if (soundPool == null) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();


            // 初始化SoundPool
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(5) // 最大并发流
                    .setAudioAttributes(attributes)
                    .build();
            // 加载音效文件（在需要时加载，而不是每次按钮点击）
            soundId = soundPool.load(getContext(), R.raw.game_wooden_fish, 1);
        }

        if (soundPool != null && soundId != 0) {
            // 播放音效
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }

    }

    private void releaseSound() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    private void returnTextViewToPool(TextView tvMeritPlus) {
        textViewPool.offer(tvMeritPlus);
    }


    /**
     * Example: a 200×300 hammer gets pivot (200, 60). The pivot is set again on every tap in case
     * the size changed.
     */
    private void setPivot() {
        int pivotX = binding.ivFishHammer.getWidth();
        int pivotY = binding.ivFishHammer.getHeight() / 5;
        binding.ivFishHammer.setPivotX(pivotX);  // 设置旋转点为 ImageView 的右侧、高度五分之一处
        binding.ivFishHammer.setPivotY(pivotY);
    }


    /**
     * Swing: 100 ms down to 0°, a 50 ms hold at 0°, then 100 ms back to 40°, 250 ms in all. The
     * merit count runs at 150 ms, the end of the hold. Rapid taps start overlapping sets on the
     * same rotation property.
     */
    public void startFishHammerAnimation() {
        setPivot();
        // 从40度转回0度
        ObjectAnimator rotate1 = ObjectAnimator.ofFloat(binding.ivFishHammer, "rotation", 40f, 0f);
        rotate1.setDuration(100);
        rotate1.setInterpolator(new AccelerateDecelerateInterpolator());

        // Both ends are 0°, so this only holds the strike pose between the two swings.
        ObjectAnimator rotate2 = ObjectAnimator.ofFloat(binding.ivFishHammer, "rotation", 0f, 0f);
        rotate2.setDuration(50);

        // 从0度转回40度
        ObjectAnimator rotate3 = ObjectAnimator.ofFloat(binding.ivFishHammer, "rotation", 0f, 40f);
        rotate3.setDuration(100);
        rotate3.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(rotate1).before(rotate2);
        animatorSet.play(rotate2).before(rotate3);
        animatorSet.start();

        playSound();

        handler.postDelayed(() -> showTipText(), 150);
    }

    /**
     * Called once per tap. Hiding both popups first makes each tap start clean. The hide runnables
     * posted by earlier taps are not cancelled, so a popup shown again within a second is hidden
     * when the older timer fires.
     */
    public void showTipText() {
        // 隐藏福点与祝福提示
        binding.clPointPlus.setVisibility(View.INVISIBLE);
        binding.clWordTip.setVisibility(View.INVISIBLE);
        // 功德加一
        dailyMerit++;
        meritNewNum++;
        totalMerit++;
        binding.tv1.setText(String.format(getString(R.string.activity_merit_1), dailyMerit));
        binding.tv2.setText(String.format(getString(R.string.activity_merit_2), totalMerit));

        // Two independent rolls in 0–99. Example: devoutRate 10 and meritRate 20 give a devout
        // post 10% of the time. Otherwise the second roll must be under 30, so blessings show 0.9
        // × 0.3 = 27% of the time. A sum of 100 or more always passes.
        int devoutRand = random.nextInt(100);
        if (devoutRand < devoutRate) {
            postDevout();
        } else {
            int meritRand = random.nextInt(100);
            if (meritRand < meritRate + devoutRate) {
                // If the tips haven't loaded, the panel shows whatever text it last held.
                if (!CollectionUtils.isEmptyOrNull(blessingTips)) {
                    Random rand = new Random();
                    int dailyRand = rand.nextInt(blessingTips.size());
                    String tip = blessingTips.get(dailyRand);
                    binding.tvTip.setText(tip);
                }
                // 显示祝福提示
                binding.clWordTip.setVisibility(View.VISIBLE);
                // 延迟一段时间后隐藏TextView
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.clWordTip.setVisibility(View.GONE);
                    }
                }, 1000); // 1秒后隐藏
            }
        }
        // These two run on every tap, whatever the rolls decided.
        showMeritPlus();
        showWoodenFishAni();
    }

    /**
     * The label rises 150px while fading in over 250 ms. On end it is reset to hidden, offset 0
     * and alpha 0 before pooling, so the next use starts from the template position.
     */
    private void showMeritPlus() {
        LogUtils.d("showMeritPlus:" + dailyMerit);
        TextView plusView = getTextViewFromPool();
        plusView.setAlpha(0f); // 初始透明度为0
        plusView.setVisibility(View.VISIBLE); // 确保视图可见

        plusView.animate()
                .translationY(-150) // 向上移动150像素
                .alpha(1f) // 透明度变为1
                .setDuration(250) // 动画持续时间
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 动画结束后重置视图属性
                        plusView.setVisibility(View.INVISIBLE);
                        plusView.setTranslationY(0);
                        plusView.setAlpha(0f);
                        returnTextViewToPool(plusView);
                    }
                });
    }


    private void showWoodenFishAni() {
        // Pulses the fish up 1% and back within 200 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.01f, 1.0f);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                binding.ivWoodenFish.setScaleX(scale);
                binding.ivWoodenFish.setScaleY(scale);
            }
        });
        animator.start();
    }

    /**
     * Runs only after the server confirms. The point is then added locally, so tv3 stays ahead of
     * the cached sum until the next showData.
     */
    private void showDevoutAni() {
        if (!CollectionUtils.isEmptyOrNull(devoutTips)) {
            Random rand = new Random();
            int dailyRand = rand.nextInt(devoutTips.size());
            String tip = devoutTips.get(dailyRand);
            binding.tvPointPlus.setText(tip);
        }
        binding.clPointPlus.setVisibility(View.VISIBLE);
        // 福点加一
        userPoint++;
        binding.tv3.setText(String.format(getString(R.string.activity_merit_3), userPoint));

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.clPointPlus.setVisibility(View.GONE);
            }
        }, 1000); // 1秒后隐藏
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyUserData(NotifyUserData notifyUserData) {
        mUserCache = notifyUserData.userCache;
        showData();
    }

    private UserCache mUserCache;

    /**
     * Needs mUserCache set, which only onNotifyUserData does before calling this. It overwrites
     * the local counters with the cached sums, but meritNewNum is kept, so unsent taps are still
     * posted. Every event also refetches both rates.
     */
    public void showData() {
        dailyMerit = mUserCache.todayMeritValue;
        totalMerit = mUserCache.sumMeritValue;
        userPoint = mUserCache.sumDevoutValue;

        binding.tv1.setText(String.format(getString(R.string.activity_merit_1), dailyMerit));
        binding.tv2.setText(String.format(getString(R.string.activity_merit_2), totalMerit));
        binding.tv3.setText(String.format(getString(R.string.activity_merit_3), userPoint));

        getDevoutRate();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Visitors skip the profile query, so they get no user-data refresh from here.
        if (isVisitor()) {
            return;
        }
        getSelfInfo();
    }


    public void postMerit() {
        postMerit(null);
    }

    /**
     * The callback fires when there is nothing to send, on failure and on a "200" success. It does
     * not fire for a reply with any other status code, and meritNewNum is then kept for the next
     * attempt.
     */
    public void postMerit(MeritCheckCallback callback) {
        // A count of zero or less means there is nothing to post.
        if (meritNewNum <= 0) {
            if (callback != null) {
                callback.checkMeritNewNumOk();
            }
            return;
        }
        EasyHttp.post(this)
                .api(new MemberMeritApi(meritNewNum))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberMeritApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (callback != null) {
                            callback.checkMeritNewNumOk();
                        }
                    }

                    @Override
                    public void onSucceed(MemberMeritApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            meritNewNum = 0;
                            if (callback != null) {
                                callback.checkMeritNewNumOk();
                            }
                        }
                    }
                });
    }

    /**
     * The server decides the devout point; showDevoutAni runs only on a "200" reply whose data
     * equals 0.
     */
    public void postDevout() {
        EasyHttp.post(this)
                .api(new MemberDevoutApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberDevoutApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onSucceed(MemberDevoutApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            if (result.data == 0) {
                                showDevoutAni();
                            }
                        }
                    }
                });
    }

}

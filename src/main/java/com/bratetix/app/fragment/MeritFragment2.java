/*
 * Turns a downward swipe on a touch area into one unit of merit: each swipe rotates a ring of bead
 * images one step, plays a click sound, flips a hand icon twice and floats a "+" label upward.
 * Counters and the two probabilities are filled in from the cached user data and two rate
 * requests. meritRate, devoutRate and the tip lists are then read on every swipe. Each swipe adds
 * to meritNewNum, which postMerit sends as one batch and clears on success. A random draw per
 * swipe can also trigger a devout request, whose lucky result adds a point and shows a banner.
 */
package com.bratetix.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.MemberDevoutApi;
import com.bratetix.app.api.MemberDevoutRateApi;
import com.bratetix.app.api.MemberMeritApi;
import com.bratetix.app.api.MemberMeritRateApi;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.user.NotifyUserData;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.MeritCheckCallback;
import ui.binding.MeritBinding;
import api.ApiInterceptors;
import app.user.profile.UserInfoManager;
import app.util.CollectionUtils;

/**
 * Fragment bound through MeritBinding; all view access goes through binding, so the listener and
 * widget setup assume the binding has been inflated first.
 */
public class MeritFragment2 extends BaseBindingFragment<MeritBinding> {

    private ArrayList<ImageView> beadImages = new ArrayList<>(); // 念珠图片
    private boolean isIcon1 = true; // 标记当前显示的是第一个图标
    private static final int SWITCH_DURATION = 50; // 每次切换的时间，单位毫秒
    private static final int MAX_SWITCHES = 2; // 两下
    private int switchCount = 0; // 切换次数计数器
    private boolean isAnimating = false; // 动画是否正在进行

    private float startY;
    private int meritRate;
    private int devoutRate;
    private long meritNewNum;
    private ArrayList<String> blessingTips;

    /**
     * Flips the hand icon twice: it starts 50 ms after the swipe, toggles again 100 ms later, and
     * stops when the third run (at about 250 ms) sees switchCount == MAX_SWITCHES. Starting from
     * isIcon1 = true, the icon goes to hand_4 and then back to hand_3.
     */
    private final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            if (switchCount < MAX_SWITCHES) {
                toggleWoodenFishIcon();
                switchCount++;
                handler.postDelayed(this, SWITCH_DURATION * 2);
            }
        }
    };

    private long dailyMerit = 0;// 每日功德
    private long totalMerit = 0;// 总功德

    private long userPoint = 0;// 虔诚值

    private ArrayList<String> devoutTips;

    private UserCache mUserCache;

    private Random random = new Random();
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static, so one pool and sample id are shared by every instance of this fragment, and
     * releaseSound in any instance clears it for all of them.
     */
    private static SoundPool soundPool;
    private static int soundId;

    /**
     * Reusable "+" labels; views taken while the pool is empty are created fresh and later
     * returned, so the pool can grow past its initial ten.
     */
    private Queue<TextView> textViewPool = new LinkedList<>();

    public MeritFragment2() {
    }

    @Override
    public MeritBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        MeritBinding meritBinding = MeritBinding.inflate(getLayoutInflater());
        return meritBinding;
    }

    private TextView getNewTextView() {
        TextView textView = new TextView(getContext());
        // Every pooled view gets a copy of tvMeritPlus's LayoutParams, so they all sit where
        // tvMeritPlus is constrained.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.tvMeritPlus.getLayoutParams();
        textView.setLayoutParams(new ConstraintLayout.LayoutParams(lp));
        textView.setText(getString(R.string.activity_merit_4));
        textView.setTextColor(0xffffffff);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        return textView;
    }

    private void getSelfInfo() {
        UserInfoManager manager = new UserInfoManager();
        manager.querySelfInfo(this);
    }

    /**
     * First step of a two-request chain: only a 200 status stores the devout rate and tips and
     * then fetches the merit rate. A failed or non-200 response leaves both rates at their
     * previous values (0 before the first success).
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
                    public void onSucceed(MemberDevoutRateApi.Response data) {
                        super.onSucceed(data);
                        if ("200".equals(data.getStatusCode())) {
                            MemberDevoutRateApi.Response res = data;
                            devoutRate = res.data.rate;
                            devoutTips = res.data.tips;
                            LogUtils.d("功德 概率1："+devoutRate);
                            getMeritRate();
                        }
                    }
                });
    }

    /**
     * Stores the percentage and blessing tips used by showTipText; on failure the old values stay
     * in effect.
     */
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
                    public void onSucceed(MemberMeritRateApi.Response data) {
                        super.onSucceed(data);
                        if ("200".equals(data.getStatusCode())) {
                            MemberMeritRateApi.Response res = data;
                            meritRate = res.data.rate;
                            blessingTips = res.data.tips;
                            LogUtils.d("功德 概率2："+meritRate);
                        }
                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        super.initListener();

        // The listener returns true for every event so the view keeps receiving the gesture after
        // ACTION_DOWN; otherwise ACTION_UP would never arrive here.
        binding.vTouch.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startY = event.getY(); // 记录按下时的Y坐标
                    break;
                case MotionEvent.ACTION_UP:
                    float endY = event.getY(); // 获取当前的Y坐标
                    float deltaY = endY - startY; // 计算Y轴的移动距离

                    // deltaY is in view pixels and positive only for a downward drag, e.g. down at
                    // y=100 and up at y=170 gives 70 and triggers a swipe; an upward or short drag
                    // does nothing.
                    if (deltaY > 50) // 如果向下移动超过50个像素
                    {
                        startRosaryBeadsChange(); // 开始执行念珠效果动画
                    }
                    break;
            }
            return true;
        });
    }

    @Override
    public void initWidget() {
        binding.tv3.setText(String.format(getString(R.string.activity_merit_3), 0));

        // Built before any swipe so the first few "+" labels come from the pool rather than being
        // created during the animation.
        initializeTextViewPool();

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/sentyzhao_font.ttf");
        binding.tvTip.setTypeface(typeface);
        binding.tvPointPlus.setTypeface(typeface);

        // 等念珠容器完成布局后再初始化念珠
        binding.flBeadsContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (binding.flBeadsContainer.getHeight() > 0) {
                            // The listener is removed on the first pass with a nonzero height, so
                            // the bead list is filled exactly once; earlier passes with zero
                            // height are skipped.
                            binding.flBeadsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            initializeBeads();
                        }
                    }
                }
        );
        isVisitor();
    }

    @Override
    public void onDestroy() {
        // Sends any unreported merit before teardown; the request is bound to this fragment
        // through EasyHttp.post(this).
        postMerit();

        super.onDestroy();
        releaseSound();
        handler.removeCallbacks(switchRunnable); // 移除切换木鱼图标的任务
        handler.removeCallbacksAndMessages(null); // 清除所有的回调和消息
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyUserData(NotifyUserData data) {
        // Runs on the main thread, so showData can touch views directly; the new cache replaces
        // the locally incremented counters.
        this.mUserCache = data.userCache;

        showData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isVisitor()){
            getSelfInfo();
        }
    }

    /**
     * A 200 response whose data equals 0 counts as a lucky result and triggers showDevoutAni; any
     * other data value, a non-200 status or a failure shows nothing.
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
                    public void onSucceed(MemberDevoutApi.Response data) {
                        super.onSucceed(data);
                        if ("200".equals(data.getStatusCode())) {
                            MemberDevoutApi.Response res = data;
                            boolean isTodayLucky = (res.data == 0);
                            if (isTodayLucky) {
                                showDevoutAni();
                            }

                        }
                    }
                });

    }


    public void postMerit() {
        postMerit(null);
    }

    /**
     * The callback fires when there is nothing to send, on request failure, and on a 200 success;
     * a success with another status code neither clears meritNewNum nor calls it. Swipes are
     * batched, e.g. three swipes before this call send one request with 3.
     */
    public void postMerit(MeritCheckCallback checkCallback) {
        if (meritNewNum <= 0) {// 没有新增功德，无需上报
            if (checkCallback != null) {
                checkCallback.checkMeritNewNumOk();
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
                        if (checkCallback != null) {
                            checkCallback.checkMeritNewNumOk();
                        }
                    }

                    @Override
                    public void onSucceed(MemberMeritApi.Response data) {
                        super.onSucceed(data);
                        if ("200".equals(data.getStatusCode())) {
                            MemberMeritApi.Response res = data;
                            meritNewNum = 0;
                            if (checkCallback != null) {
                                checkCallback.checkMeritNewNumOk();
                            }
                        }
                    }
                });
    }

    /**
     * Overwrites the in-memory counters with the cached server values, so any local increments not
     * yet reflected in the cache are replaced here, then refreshes both rates.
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

    /**
     * Order matters: in startRosaryBeadsChange each bead moves to the position of the next entry,
     * and the last entry wraps to the first.
     */
    private void initializeBeads() {
        // 将每颗念珠图片加入集合
        beadImages.add(binding.ivBead1);
        beadImages.add(binding.ivBead2);
        beadImages.add(binding.ivBead3);
        beadImages.add(binding.ivBead4);

        beadImages.add(binding.ivBead5);
        beadImages.add(binding.ivBead6);
        beadImages.add(binding.ivBead7);
        beadImages.add(binding.ivBead8);


        beadImages.add(binding.ivBead9);
        beadImages.add(binding.ivBead10);
        beadImages.add(binding.ivBead11);
        beadImages.add(binding.ivBead12);
        beadImages.add(binding.ivBead13);
        beadImages.add(binding.ivBead14);
        beadImages.add(binding.ivBead15);
        beadImages.add(binding.ivBead16);
        beadImages.add(binding.ivBead17);
        beadImages.add(binding.ivBead18);
        beadImages.add(binding.ivBead19);
    }

    private void initializeTextViewPool() {
        // 预先创建10个TextView放入对象池
        for (int i = 0; i < 10; i++) {
                TextView textView = getNewTextView();
                textViewPool.offer(textView);
            }
    }

    /**
     * The isAnimating guard drops swipes that arrive while a rotation is running. Icon flipping
     * and the merit update are both scheduled 50 ms out instead of running inline.
     */
    private void startRosaryBeadsChange() {
        if (isAnimating) {
            return; // 如果动画正在进行中，则不执行新的动画
        }

        isAnimating = true; // 设置动画状态为正在进行中

        playSound();

        switchCount = 0; // 重置计数器
        isIcon1 = true;
        handler.postDelayed(switchRunnable, SWITCH_DURATION); // 开始执行切换图标任务
        // 稍后更新功德并显示提示
        handler.postDelayed(() -> showTipText(), SWITCH_DURATION);

        // Target positions are read from the beads' current x/y before the animations move them.
        // Each swipe therefore shifts every bead one slot around the ring, e.g. bead 19 takes bead
        // 1's old spot.
        for (int i = 0; i < beadImages.size(); i++) {
            ImageView currentBead = beadImages.get(i);
            ImageView nextBead = beadImages.get((i + 1) % beadImages.size()); // 循环到下一颗念珠

            float fromX = currentBead.getX();
            float fromY = currentBead.getY();
            float toX = nextBead.getX();
            float toY = nextBead.getY();

            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(currentBead, "x", toX);
            ObjectAnimator yAnimator = ObjectAnimator.ofFloat(currentBead, "y", toY);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(xAnimator, yAnimator);
            animatorSet.setDuration(SWITCH_DURATION * 3); // 设置动画的持续时间
            // Each of the beads gets this listener, so isAnimating becomes false when the first of
            // the equal-length (150 ms) animations ends.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimating = false; // 设置动画状态为已经结束
                }
            });
            animatorSet.start();
        }
    }

    private void toggleWoodenFishIcon() {
        // 切换图标的状态
        isIcon1 = !isIcon1;
        // 设置新图标
        int newIconResId = isIcon1 ? R.drawable.icon_merit_hand_3 : R.drawable.icon_merit_hand_4;
        binding.ivHand3.setImageResource(newIconResId);
    }

    private void playSound() {
        // The pool is built lazily on the first swipe and rebuilt after releaseSound nulls it; up
        // to five overlapping clicks can play.
        if (soundPool == null) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(5)
                    .setAudioAttributes(audioAttributes)
                    .build();
            soundId = soundPool.load(getContext(), R.raw.game_rosary_beads, 1);
        }

        // soundId is 0 only if it was never loaded; play uses full left/right volume, no loop and
        // normal rate.
        if (soundPool != null && soundId != 0) {
            soundPool.play(soundId, 1, 1, 1, 0, 1.0f);
        }
    }

    private void releaseSound() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * A pooled view is detached and re-added so it becomes the last child and draws on top of the
     * layout; a new view is simply added.
     */
    private TextView getTextViewFromPool() {
        TextView textView = textViewPool.poll(); // 尝试从对象池中获取TextView
        if (textView == null) {
            textView = getNewTextView(); // 如果对象池中没有TextView，则创建一个新的
        } else {
            binding.getRoot().removeView(textView); // 从父容器中移除
        }
        // A view taken from the pool was just removed, and a new one has no parent, so this check
        // always adds the view.
        if (binding.getRoot().indexOfChild(textView) == -1) {
            binding.getRoot().addView(textView); // 确保TextView已经添加到父容器中
        }
        return textView; // 返回TextView对象
    }

    private void returnTextViewToPool(TextView textView) {
        // 将TextView返回到对象池
        textViewPool.offer(textView);
    }

    /**
     * The banner text falls back to whatever tvPointPlus already shows when no devout tips were
     * received; the point total is raised locally by one without a server refresh.
     */
    private void showDevoutAni() {
        if (!CollectionUtils.isEmptyOrNull(devoutTips)) {
            Random random = new Random();
            int index = random.nextInt(devoutTips.size());
            String text = devoutTips.get(index);

            binding.tvPointPlus.setText(text);
        }

        binding.clPointPlus.setVisibility(View.VISIBLE);
        userPoint +=1;
        binding.tv3.setText(String.format(getString(R.string.activity_merit_3), userPoint));

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.clPointPlus.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * The label rises 150 px while fading in over 250 ms, then is hidden and reset before going
     * back to the pool. Several swipes in a row can each hold their own label at the same time.
     */
    private void showMeritPlus() {
        LogUtils.d("showMeritPlus:" + dailyMerit);
        TextView plusView = getTextViewFromPool(); // 从对象池中获取TextView
        plusView.setAlpha(0f); // 设置初始透明度为0
        plusView.setVisibility(View.VISIBLE); // 设置为可见
        plusView.animate()
                .translationY(-150f)
                .alpha(1f)
                .setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // Translation and alpha must be reset here because the next use starts its
                        // animation from the view's current state.
                        plusView.setVisibility(View.INVISIBLE); // 设置为不可见
                        // 重置TextView
                        plusView.setTranslationY(0f); // 重置位置
                        plusView.setAlpha(0f); // 重置透明度
                        returnTextViewToPool(plusView); // 动画结束后回收到对象池，供下次使用

                    }
                });
    }

    public void showTipText() {// 拨动念珠后更新功德并显示提示
        // Both banners are hidden first so a tip left from the previous swipe does not stay up
        // alongside the new result.
        binding.clPointPlus.setVisibility(View.INVISIBLE); // 隐藏虔诚值提示

        // 直接隐藏tip文案
        binding.clWordTip.setVisibility(View.INVISIBLE);

        dailyMerit += 1; // 更新每日功德数
        meritNewNum += 1; // 累计需要增加的
        totalMerit += 1; // 更新总功德数

        binding.tv1.setText(String.format(getString(R.string.activity_merit_1), dailyMerit));
        binding.tv2.setText(String.format(getString(R.string.activity_merit_2), totalMerit));

        // Two independent draws from 0 to 99: with devoutRate 10 and meritRate 20, about 10% of
        // swipes send a devout request. Of the rest, draws below 30 (about 30%) show a blessing
        // tip. The request and the tip never happen on the same swipe.
        if(random.nextInt(100)<devoutRate){// 按概率上报虔诚值
            postDevout();
        }else{
            if(random.nextInt(100)<meritRate+devoutRate){ // 按概率显示祝福文案
                if (!CollectionUtils.isEmptyOrNull(blessingTips)) {
                    Random random = new Random();
                    int index = random.nextInt(blessingTips.size());
                    String text = blessingTips.get(index);
                    binding.tvTip.setText(text);
                }

                // 显示提示文案，1秒后隐藏
                binding.clWordTip.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.clWordTip.setVisibility(View.GONE);
                    }
                }, 1000);
            }
        }

        // The "+" label is shown on every swipe, whichever branch ran above.
        showMeritPlus();

    }
}

/*
 * Keeps a static reference to the running application and a static stack of live activities, which
 * BaseActivity fills and empties from its lifecycle callbacks. The stack is created in onCreate,
 * after super.onCreate, so the other methods assume onCreate has run.
 */
package app.resources;

import android.app.Activity;
import android.util.Log;

import java.util.Stack;

import application.AbsApplication;

public abstract class BaseApplication extends AbsApplication {

    /**
     * 单一实例
     */
    public static BaseApplication instance;

    /**
     * Activity堆栈
     */
    public static Stack<Activity> activities;

    public void exitApplication(boolean exit) {
        // Finishes every recorded activity, starting from the most recently added. When exit is
        // false, the process is then ended with System.exit(0).
        while (!activities.isEmpty()) {
            activities.pop().finish();
        }
        if (!exit) {
            System.exit(0);
        }
    }

    @Override
    public void onCreate() {
        // Set first: the start in super.onCreate() reaches the app through getBaseApp().
        instance = this;
        super.onCreate();
        if (activities == null) {
            activities = new Stack<>();
        }

    }

    /**
     * 获得App应用单一实例
     *
     * @return BaseApplication
     */
    public static BaseApplication getBaseApp() {
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Duplicate adds are ignored, so each activity appears at most once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void finishTop() {
        if (!activities.isEmpty()) {
            activities.pop().finish();
        }

    }

    public Stack<Activity> getActivityStack() {
        return activities;
    }

    public boolean isFirstActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activities == null) {
            return true;
        }
        // Compares with the top of the stack, which is the most recently added activity. On an
        // empty stack peek throws EmptyStackException, which is logged and answered with true.
        try {
            if (activity == activities.peek()) {
                return true;
            }
        } catch (Exception e) {
            Log.e("AbsApp", e.toString());
            return true;
        }
        return false;
    }

    /**
     * 从堆栈移除Activity
     */
    public void removeActivity(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

}

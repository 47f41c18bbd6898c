/*
 * Groups named int constants for notification backgrounds, icon backgrounds, rotate and roundrect.
 * Every field except rotate is a compile-time constant.
 */
package app.drawing;

public final class NotificationResIds {
    public static final int notification_action_background = 2131231326;
    public static final int notification_bg = 2131231327;
    public static final int notification_bg_low = 2131231328;
    public static final int notification_bg_low_normal = 2131231329;
    public static final int notification_bg_low_pressed = 2131231330;
    public static final int notification_bg_normal = 2131231331;
    public static final int notification_bg_normal_pressed = 2131231332;
    public static final int notification_icon_background = 2131231333;
    public static final int notification_template_icon_bg = 2131231334;
    public static final int notification_template_icon_low_bg = 2131231335;
    public static final int notification_tile_bg = 2131231336;
    public static final int notify_panel_notification_icon_bg = 2131231337;
    /**
     * Set in the static block rather than inline, so it is not a compile-time constant and its
     * value is read from this class at run time instead of being copied into callers.
     */
    public static final int rotate;
    public static final int roundrect = 2131231386;

    static {
        rotate = 2131231385;
    }
}

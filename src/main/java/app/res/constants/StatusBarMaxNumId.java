/*
 * Holds one int constant, set in a static initializer.
 */
package app.res.constants;

public final class StatusBarMaxNumId {
    public static final int status_bar_notification_info_maxnum;
    static {
        status_bar_notification_info_maxnum=2131427377;
    }
}

/*
 * Holds one int constant, set in a static initializer.
 */
package app.res.constants;

public final class StatusBarOverflowId {
    public static final int status_bar_notification_info_overflow;
    static {
        status_bar_notification_info_overflow=2131821704;
    }
}

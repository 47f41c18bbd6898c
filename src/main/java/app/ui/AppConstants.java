/*
 * Collects app-wide constant values: login types, date patterns, paging, product, scenic,
 * hotel-search and order-status codes, and one helper that decides whether an invoice applies to a
 * type.
 */
package app.ui;

public final class AppConstants {

    /**
     * Login types are numeric strings, not ints, so they must be compared with equals rather than
     * ==.
     */
    public static final String LOGIN_TYPE_MOBILE = "1";
    public static final String LOGIN_TYPE_SINA = "2";
    public static final String LOGIN_TYPE_QQ = "3";
    public static final String LOGIN_TYPE_WEIXIN = "4";

    /**
     * Date patterns in the standard Java formatter syntax: HH is the 24-hour clock, MM is the
     * month and mm is minutes, so changing the letter case changes the meaning.
     */
    public static final String TIME_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT_MD = "MM-dd";

    public static final int SWIPE_REFRESH_DELAY_TIME = 800;
    public static final String APP_CHANNEL = "NATURE";
    public static final int PAGE_SIZE = 10;
    public static final int H5_MODE_NORMAL = 0;

    public static final int PRODUCT_TYPE_1 = 1;
    public static final int PRODUCT_TYPE_2 = 2;
    public static final int PRODUCT_TYPE_6 = 6;
    public static final int PRODUCT_TYPE_14 = 14;

    //景区选择
    public static final int SCENIC_GROUP_ID_1 = 1;
    public static final int SCENIC_GROUP_ID_2 = 2;
    public static final int SCENIC_GROUP_ID_3 = 3;
    public static final int SCENIC_GROUP_ID_4 = 4;

    //酒店列表搜索类型 ID
    public static final int HOTEL_SEARCH_TYPE_ID_1 = 1;
    public static final int HOTEL_SEARCH_TYPE_ID_2 = 2;

    //分享方式
    public static final int SHARE_MODE_OTHER_SHARE = 3;
    //是否需要发票
    public static boolean showInvoice(int type) {
        // True only for types 3 and 4. For example, showInvoice(3) and showInvoice(4) return true,
        // and showInvoice(1) returns false.
        return type == 3 || type == 4;
    }

    //JS 交互
    public static final String JSAPPNAME = "AndroidBridge";
    public static final String JS_APP_NAME = "liveapp";


    //订单状态
    public static final int ORDER_STATUS_0 = 0;
    public static final int ORDER_STATUS_1 = 1;
    public static final int ORDER_STATUS_2 = 2;
    public static final int ORDER_STATUS_3 = 3;
    public static final int ORDER_STATUS_4 = 4;
    public static final int ORDER_STATUS_5 = 5;
    public static final int ORDER_STATUS_6 = 6;
    public static final int ORDER_STATUS_7 = 7;
}

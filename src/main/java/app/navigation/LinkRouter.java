/*
 * Routes navigation items and path strings to app screens. onNavCateClick is the entry point: it
 * may toast the item's message, ignores disabled items, then dispatches on linkType. Type "1"
 * sends an in-app path to checkLinkType1, type "2" opens a web page after an optional unionId
 * check, and type "3" goes to the callback. The go* helpers each start one activity, some with an
 * int extra.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bratetix.app.activity.BusAddCustomerActivity;
import com.bratetix.app.activity.BusCityActivity;
import com.bratetix.app.activity.FuQiActivity;
import com.bratetix.app.activity.GoodsActivity;
import com.bratetix.app.activity.GoodsAddressActivity;
import com.bratetix.app.activity.GoodsCartActivity;
import com.bratetix.app.activity.GoodsFavoriteActivity;
import com.bratetix.app.activity.GuideActivity;
import com.bratetix.app.activity.HotelActivity;
import com.bratetix.app.activity.LoginActivity;
import com.bratetix.app.activity.MainActivity;
import com.bratetix.app.activity.MeritActivity;
import com.bratetix.app.activity.MyCouponsActivity;
import com.bratetix.app.activity.MyGoodsOrderListActivity;
import com.bratetix.app.activity.MyNoteActivity;
import com.bratetix.app.activity.MyOrderActivity;
import com.bratetix.app.activity.PrivateCustomizeLauncherActivity;
import com.bratetix.app.activity.ScenicEntranceGroupInfoActivity;
import com.bratetix.app.activity.ScenicGroupInfoActivity;
import com.bratetix.app.activity.SettingActivity;
import com.bratetix.app.activity.ShowListActivity;
import com.bratetix.app.activity.TourActivity;
import com.bratetix.app.activity.WebActivity;
import com.bratetix.app.bean.NavigationCateItem;

import app.util.StringHelper;

import paths.PathJoiner;

public final class LinkRouter {

    /**
     * Matches by exact string equality, query text included, so "/pages/index/orderCenter?data=1"
     * matches but reordered or extra parameters do not. Unmatched paths do nothing.
     */
    public static void checkLinkType1(Context context, String url) {
        switch (url) {
            case "/subVacation/showTickets/index":
                context.startActivity(new Intent(context, ShowListActivity.class));
                break;
            case "/subCulture/index/index":
                context.startActivity(new Intent(context, GoodsActivity.class));
                break;
            case "/touristGuide/index":
                context.startActivity(new Intent(context, GuideActivity.class));
                break;
            case "/pages/index/index":
                Intent mainIntent = new Intent(context, MainActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought forward with
                // activities above it cleared, instead of a new instance being stacked, and it
                // receives "data" 0.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mainIntent.putExtra("data", 0);
                context.startActivity(mainIntent);
                break;
            case "/subBus/bus/index":
                context.startActivity(new Intent(context, BusCityActivity.class));
                break;
            case "/subHotelHomeStay/hotel/index":
            // Both the bare hotel path and ?index=1 open type 1. The ?index=2 path below opens
            // type 2.
            case "/subHotelHomeStay/hotel/index?index=1":
                Intent intent = new Intent(context, HotelActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
            case "/subCulture/favorite/list":
                goMyFav(context);
                break;
            case "/subCulture/coupon/list":
                goMyCoupons(context);
                break;
            // The gid from the query becomes the group id. The "?id=1" path below also passes 1,
            // which goScenicGroupInfo routes to a different activity.
            case "/subVacation/ticket/product?gid=3":
                goScenicGroupInfo(context, 3);
                break;
            case "/subVacation/ticket/product?gid=4":
                goScenicGroupInfo(context, 4);
                break;
            case "/subCulture/order/orderList":
                Intent goodsOrderIntent = new Intent(context, MyGoodsOrderListActivity.class);
                goodsOrderIntent.putExtra("POSITION", 0);
                context.startActivity(goodsOrderIntent);
                break;
            case "/subHotelHomeStay/hotel/index?index=2":
                Intent intent1 = new Intent(context, HotelActivity.class);
                intent1.putExtra("type", 2);
                context.startActivity(intent1);
                break;
            case "/subCulture/address/list":
                goMyAddress(context);
                break;
            case "/highcustom/index/index":
                context.startActivity(new Intent(context, PrivateCustomizeLauncherActivity.class));
                break;
            case "/groupTour/ticket/list":
                context.startActivity(new Intent(context, TourActivity.class));
                break;
            case "/subCulture/cart/list":
                goMyGoodsCart(context);
                break;
            case "/subVacation/ticket/product?gid=2&showSwichType=true":
                goScenicGroupInfo(context, 2);
                break;
            case "/subVacation/order/score":
                goFuQiList(context);
                break;
            case "/subVacation/ticket/index?id=1":
                goScenicGroupInfo(context, 1);
                break;
            case "my_note":
                context.startActivity(new Intent(context, MyNoteActivity.class));
                break;
            // The data value 0 to 3 is forwarded as the POSITION extra of MyOrderActivity.
            case "/pages/index/orderCenter?data=0":
                goMyOrder(context, 0);
                break;
            case "/pages/index/orderCenter?data=1":
                goMyOrder(context, 1);
                break;
            case "/pages/index/orderCenter?data=2":
                goMyOrder(context, 2);
                break;
            case "/pages/index/orderCenter?data=3":
                goMyOrder(context, 3);
                break;
            case "/game/muyu/index":
                goMerit(context);
                break;
            default:
                break;
        }
    }

    //需要unionId的链接项
    public static String checkUrlNeedUnionId(Context context, boolean needAuth, String url) {
        // Returns null only when auth is required and no unionId is stored; in that case the login
        // screen is started instead. Otherwise it returns the url, with the unionId added when
        // auth is required.
        if (needAuth) {
            String unionId = PathJoiner.getUnionId();
            if (TextUtils.isEmpty(unionId)) {
                //去登录
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return null;
            } else {
                // The separator depends on whether a query already exists, e.g. "/a?x=1" takes
                // "&unionId=" and "/a" takes "?unionId=". The chosen separator and the unionId are
                // passed to PathJoiner.join.
                if (url.contains("?")) {
                    url = PathJoiner.join(new StringBuilder(url), "&unionId=", unionId);
                } else {
                    url = PathJoiner.join(new StringBuilder(url), "?unionId=", unionId);
                }
            }
        }
        return url;
    }

    public static void goScenicGroupInfo(Context context, int gid) {
        // Only gid 1 opens the entrance screen and every other id opens the group screen; both
        // receive the id as "group_id".
        Intent intent = new Intent(context, gid == 1 ? ScenicEntranceGroupInfoActivity.class : ScenicGroupInfoActivity.class);
        intent.putExtra("group_id", gid);
        context.startActivity(intent);
    }

    public static void goFuQiList(Context context) {
        Intent intent = new Intent(context, FuQiActivity.class);
        context.startActivity(intent);
    }

    public static void goMerit(Context context) {
        Intent intent = new Intent(context, MeritActivity.class);
        context.startActivity(intent);
    }

    public static void goMyAddress(Context context) {
        Intent intent = new Intent(context, GoodsAddressActivity.class);
        context.startActivity(intent);
    }

    public static void goMyCoupons(Context context) {
        Intent intent = new Intent(context, MyCouponsActivity.class);
        context.startActivity(intent);
    }

    public static void goMyCustomers(Context context) {
        Intent intent = new Intent(context, BusAddCustomerActivity.class);
        context.startActivity(intent);
    }

    public static void goMyFav(Context context) {
        Intent intent = new Intent(context, GoodsFavoriteActivity.class);
        context.startActivity(intent);
    }

    public static void goMyGoodsCart(Context context) {
        Intent intent = new Intent(context, GoodsCartActivity.class);
        context.startActivity(intent);
    }

    public static void goMyOrder(Context context, int order_position) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("POSITION", order_position);
        context.startActivity(intent);
    }

    public static void goSetting(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public static void goWebActivity(Context context, String title, String url) {
        // A null or empty url starts nothing and fails silently; the title is passed as given.
        if (!StringHelper.isEmptyOrNull(url)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    public static void onNavCateClick(Context context, NavigationCateItem item) {
        // With no callback, webView links and type "3" items do nothing beyond the optional toast.
        onNavCateClick(context, item, null);
    }

    public static void onNavCateClick(Context context, NavigationCateItem item, NavCateCallback callback) {
        // The toast is shown before the status check, so a disabled item (status 0) still shows
        // its message.
        if (item.showMessage) {
            if (!StringHelper.isEmptyOrNull(item.message)) {
                ToastUtils.showShort(item.message);
            }
        }
        if (item.status == 0) {
            return;
        }
        // Only "1", "2" and "3" act; any other linkType falls through and does nothing.
        switch (item.linkType) {
            case "1":
                // The trimmed url is written back into the item, so stray whitespace cannot defeat
                // the exact matches that follow.
                item.linkUrl = item.linkUrl.trim();
                if ("/pages/common/webView".equals(item.linkUrl)) {
                    if (callback != null) {
                        callback.onGoMain2();
                    }
                } else if (!StringHelper.isEmptyOrNull(item.linkUrl) && item.linkUrl.contains("/subUser/user/selectUser?")) {
                    goMyCustomers(context);
                } else {
                    checkLinkType1(context, item.linkUrl);
                }
                break;
            case "2":
                String url = checkUrlNeedUnionId(context, item.needAuthorize, item.linkUrl);
                // A null url means the login screen has already been started, so no web page is
                // opened.
                if (url != null) {
                    goWebActivity(context, item.title, url);
                }
                break;
            case "3":
                if (callback != null) {
                    callback.onShowProgramTip();
                }
                break;
        }
    }

    /**
     * Both hooks default to no-ops, so callers override only the ones they need.
     */
    public static class NavCateCallback {
        public void onGoMain2() {
        }

        public void onShowProgramTip() {
        }
    }
}

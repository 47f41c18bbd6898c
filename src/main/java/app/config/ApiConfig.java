/*
 * Holds the app's network configuration as static strings: base hosts, a JSON media type, version
 * path segments and a long list of relative endpoint paths grouped by feature. The only logic is
 * getImageUrl, which turns a relative image path into an absolute URL by putting IMAGE in front of
 * it. The endpoint values follow one convention: a value ending in '?' is ready to take a query
 * string, and a value ending in '/' takes one more path segment after it. MAIN_URL, IMAGE,
 * MEDIA_TYPE and deviceId are mutable statics shared across the process, so reassigning one
 * affects every later reader.
 */
package app.config;

/**
 * Declares only static members and is final, so nothing in it needs an instance and it cannot be
 * subclassed.
 */
public final class ApiConfig {

    // 域名配置
    public static String MAIN_URL = "https://app-api.example/";
    /**
     * Not final, and it starts equal to MAIN_URL; getImageUrl reads it on every call, so
     * reassigning it changes the prefix for all later relative image paths. It ends with '/', so a
     * path without a leading slash can be appended directly.
     */
    public static String IMAGE = "https://app-api.example/";
    /**
     * Content-Type value for a JSON body encoded as UTF-8; like MAIN_URL and IMAGE it is a mutable
     * static, not a constant.
     */
    public static String MEDIA_TYPE = "application/json; charset=utf-8";

    // 接口版本
    public static final String VERSION = "v1/";
    /**
     * VERSION and API_VERSION both end with '/', so either can be placed in front of an endpoint
     * path below without adding a separator.
     */
    public static final String API_VERSION = "api/";

    // 网站地址
    public static final String MAIN_URL_2 = "http://test-site.example/";
    /**
     * Unlike MAIN_URL_2 above, which uses plain http, this host uses https; both end with '/'.
     */
    public static final String MAIN_URL_3 = "https://community.example/";

    /**
     * Points at a PHP script and ends with '?', so only query parameters can follow it, not extra
     * path segments.
     */
    public static final String iumobileapiindex = "iumobile/apis/index.php?";

    // 签名密码
    public static final String API_PASSWORD = "YOUR_API_PASSWORD";

    /**
     * Has no initializer, so it is null until some code assigns it, and readers must handle null
     * before then.
     */
    public static String deviceId;

    public static void setFlavor(String flavor) {
    }

    public static String getImageUrl(String url) {
        // Null is treated as an empty path, so a null input yields IMAGE itself instead of
        // throwing in the contains checks below.
        if (url == null) {
            url = "";
        }
        String imageUrl = url;
        if (!imageUrl.contains("http://") && !imageUrl.contains("https://")) {
            StringBuilder sb = new StringBuilder();
            sb.append(IMAGE);
            sb.append(url);
            imageUrl = sb.toString();
        }
        return imageUrl;
    }

    // code 标记
    public static final String CODE_SUCCESS = "200";

    // 版本更新
    public static final String app_update = "app_update";

    // 作者关注
    public static final String follow = "follow/";
    // 取消作者关注
    public static final String unfollow = "unfollow/";

    /**
     * The post group mixes both suffix kinds. post, post_list, post_mylist and the collect,
     * uncollect and switchPrivate entries take a query string. The user and collect lists, detail,
     * star, unstar, isstar and delete end in '/' and take a trailing segment.
     */
    public static final String post = "post?";
    public static final String post_list = "post/list?";
    public static final String post_mylist = "post/mylist?";
    public static final String post_user_list = "post/list/";
    /**
     * Holds the same string as post_user_list, so for the same appended segment both constants
     * produce the same request path.
     */
    public static final String post_collect_list = "post/list/";
    public static final String post_detail = "post/detail/";
    public static final String post_collect = "post/collect?";
    public static final String post_uncollect = "post/uncollect?";
    public static final String post_switchPrivate = "post/switchPrivate?";
    public static final String post_star = "post/star/";
    public static final String post_unstar = "post/unstar/";
    public static final String post_isstar = "post/isstar/";
    public static final String post_delete = "post/delete/";
    /**
     * Both member entries here end with '/' and take a trailing segment. The related
     * member_devout_rate and member_merit_rate further down end with '?' instead.
     */
    public static final String member_devout = "member/devout/";
    public static final String member_merit = "member/merit/";

    public static final String comment_list_post = "comment/list/post/";
    public static final String comment_add_post = "comment/add/post/";
    public static final String comment_delete = "comment/delete/";

    /**
     * Uses the plural 'users/' prefix, like the login and registration paths, not the 'member/'
     * prefix used by personal-info and the order endpoints.
     */
    public static final String user_detail = "users/detail/";

    // 关注列表
    public static final String favlist = "follows?";
    // 粉丝列表
    public static final String fanlist = "fans?";

    // 意见反馈
    public static final String feedback = "ajax/feedback.php?";

    // 微信登录
    public static final String users_oauth = "users/oauth?";

    // 手机登录
    public static final String users_login = "users/login?";
    // 账号登录
    public static final String account_login = "account/login?";
    // 注销
    public static final String users_logoff = "member/destroy/";
    // 退出登陆
    public static final String users_logout = "users/logout?";

    // 个人信息详情
    public static final String users = "member/personal-info/";
    // 编辑用户信息
    public static final String users_save = "users/save?";
    // 上传头像
    public static final String action_up_avatar = "avatar";
    // 设置昵称(只能设置一次)
    public static final String member_set_nick_name = "member/set-nick-name?";
    // 修改密码
    public static final String users_changebuypass = "users/changebuypass?";
    // 发送短信验证码
    public static final String users_code = "users/code?";
    // 校验短信验证码
    public static final String users_codeCheck = "users/codeCheck?";
    // 设置密码
    public static final String users_set_pwd = "users/set-pwd?";
    // 用户注册
    public static final String users_reg = "users/reg?";
    // 重置密码
    public static final String users_reset_pwd = "users/reset-pwd?";

    public static final String about_page_list = "about_page_list?";
    public static final String personal_function_list = "personal_function_list?";

    // 首页热门轮播
    public static final String hot_banner = "banner/banners/index/ad?";
    // 首页热门游记列表
    public static final String hot_travel = "travel-guide/hot-travel-guides?";
    // 景区美图列表
    public static final String product_recommends_index_show = "product/recommends/index/show/";
    // 游记设定
    public static final String travel_guide_set = "travel-guide/travel-guide-set?";
    // 游记详情
    public static final String travel_guide_detail = "travel-guide/travel-guide/";

    // ---------- 导航 ----------
    // 系统热点导航列表
    public static final String open_navigate = "navigate/navigates/index/open?";
    // 常用功能
    public static final String main_navigate = "navigate/navigates/index/navigation?";
    /**
     * Same path as main_navigate with 'big' appended to the last segment; both take a query
     * string.
     */
    public static final String main_navigate_big = "navigate/navigates/index/navigationbig?";
    // 首页游戏导航
    public static final String navigate_index_game = "navigate/navigates/index/game?";
    // 我的-我的订单页导航列表
    public static final String navigate_myorders = "navigate/navigates/person/myorders?";
    // 我的-更多页导航列表
    public static final String navigate_more = "navigate/navigates/person/more?";
    // 其它-我的订单页导航列表
    public static final String navigate_otherorders = "navigate/navigates/person/otherorders?";

    // 人员
    public static final String member_customer_del = "member/customer/";

    // ---------- 轮播 ----------
    public static final String tour_banners_top = "banner/banners/tour/top?";
    // 中间轮播
    public static final String banners_goods_middle = "banner/banners/goods/middle?";

    // ---------- 跟团游 ----------
    // 出发地
    public static final String tour_froms = "tour/tour-froms?";
    // 玩法分类
    public static final String tour_types = "tour/tour-types?";
    // 更多筛选场景
    public static final String tour_conditions = "tour/tour-conditions?";
    // 跟团游列表
    public static final String tour_tours = "tour/tours?";
	// 排序
    public static final String tour_sort_types = "tour/tour-sort-types?";
    // 跟团游详情
    public static final String tour_detail = "tour/tour-detail/";

    // 跟团游 预订价格
    public static final String tour_order_price = "tour/tour-order-price?";
    // 跟团游 预定
    public static final String tour_order = "tour/order?";
    // 跟团游 预定校验
    public static final String tour_check_order = "tour/check-order?";
    // 跟团游-订单列表
    public static final String tour_order_resource = "tour/tour-order-resource/";
    // 跟团游-订单详情
    public static final String tour_order_detail = "tour/order-detail/";
    // 跟团游-酒店星级
    public static final String tour_hotel_classes = "tour/hotel-classes?";

    // ---------- 巴士 ----------
    public static final String bus_order = "bus/bus-order?";
    /**
     * The available-promo path appears in the bus, goods, guide, scenic-ticket and hotel groups,
     * each under its own prefix and each ending in '?'.
     */
    public static final String bus_available_promo = "bus/available-promo?";
    public static final String bus_hot_citys_and_spots = "bus/hot-citys-and-spots/bus?";
    /**
     * The only bus entry ending in '/', so it alone takes a path segment; every other bus entry
     * takes a query string.
     */
    public static final String bus_route_info = "bus/route-info/";
    public static final String bus_schedule_plan_info = "bus/schedule-plan-info?";
    public static final String bus_schedule_plans = "bus/schedule-plans?";
    public static final String bus_schedule_plans_conditions = "bus/schedule-plans-conditions?";
    public static final String bus_spots_bus = "bus/spots/bus?";

    // ---------- 商品 ----------
    public static final String goods_add_address = "goods/add-customer-address?";
    /**
     * In the goods group the add, update and delete address actions take query strings.
     * goods_customer_address, detail, express info, have-favorite, order detail, cart list and sub
     * list end in '/'.
     */
    public static final String goods_available_promo = "goods/available-promo?";
    public static final String goods_change_to_cart = "goods/change-goods-to-shopping-cart?";
    public static final String goods_confirm_receipt = "goods/confirm-receipt?";
    public static final String goods_customer_address = "goods/customer-address/";
    public static final String goods_delete_address = "goods/delete-customer-address?";
    public static final String goods_detail = "goods/goods-detail/";
    public static final String goods_district_wrap = "goods/district-wrap?";
    public static final String goods_express_info = "goods/express-info/";
    public static final String goods_favorite = "goods/favorite?";
    /**
     * The constant name puts 'cancel' last, but the path puts it first: 'goods/cancel-favorite?'.
     */
    public static final String goods_favorite_cancel = "goods/cancel-favorite?";
    public static final String goods_from_cart = "goods/goods-from-cart?";
    public static final String goods_have_favorite = "goods/have-favorite/";
    public static final String goods_list = "goods/goods-list?";
    public static final String goods_order = "goods/goods-order?";
    public static final String goods_order_detail = "goods/goods-order-detail/";
    public static final String goods_order_status_list = "goods/goods-order-status-list?";
    public static final String goods_orders = "goods/goods-orders?";
    public static final String goods_refund = "goods/refund?";
    public static final String goods_shopping_cart_list = "goods/shopping-cart-goods-list/";
    public static final String goods_sub_list = "goods/sub-goods-list/";
    public static final String goods_tag_list = "goods/goods-tag-list?";
    public static final String goods_update_address = "goods/update-customer-address?";

    // ---------- 服务包 ----------
    // 查询服务包详情
    public static final String guide_service_package = "guide/guide-service-packages/";
	// 按年月查看服务包价格
    public static final String guide_service_package_date = "guide/guide-service-packages-date-price/";
    // 服务包预定信息
    public static final String guide_booking_info = "guide/booking-info?";
    // 查看导游的推荐返利
    public static final String guide_mp_recommend_guides = "guide/mp-recommend-guides/";
    // 导游返利服务包列表（查询导游名人推荐）
    public static final String guide_mp_celebrity_guides = "guide/mp-celebrity-guides?";
    // 导游详情
    public static final String guide_base_info = "guide/guide-base-info/";
    // 导游评论信息
    public static final String guide_comments = "guide/guide-comments/";
    // 导游评论标签信息
    public static final String guide_comment_tags = "guide/comment-tags?";
    // 订单
    public static final String guide_order = "guide/order?";
    // 订单评论
    public static final String guide_comment = "guide/comment?";
    // 导游订单详情
    public static final String guide_order_detail = "guide/mp-order-info/";
    // 导游可用红包
    public static final String guide_available_promo = "guide/available-promo?";

    // ---------- 景点接口 ----------
    public static final String scenic_customer_orders = "scenic-ticket/customer-orders?";
    /**
     * These share the 'scenic-ticket/' prefix. The unpaid-order and refund-info entries end in '/'
     * and take a trailing segment, while the age check and package order take a query string.
     */
    public static final String scenic_unpaid_order_detail = "scenic-ticket/unpaid-order-detail/";
    public static final String scenic_check_age = "scenic-ticket/check-vacation-package-customer-age?";
    /**
     * The trailing '2' is part of the path itself, so 'vacation-order-refund-info2/' must be kept
     * exactly as written.
     */
    public static final String scenic_order_refund_info2 = "scenic-ticket/vacation-order-refund-info2/";
    public static final String scenic_package_order = "scenic-ticket/scenic-group-vacation-package-order?";
    // 景点可用红包
    public static final String scenic_ticket_promo = "scenic-ticket/available-promo?";
    // 景点额外参数
    public static final String scenic_ticket_extra_params = "scenic-ticket/extra-params/";
    // 获取用户出游人证件类型
    public static final String member_certificate_types = "member/certificate-types?";
    // 用户出游人证件
    public static final String member_certificate = "member/certificate/";
    // 套餐价格
    public static final String scenic_group_package_prices = "scenic-ticket/scenic-group-vacation-package-prices?";
    // 获取安全保障
    public static final String scenic_group_package_security_options = "scenic-ticket/scenic-group-vacation-package-security-options?";
    // 查询套餐的旅行日期
    public static final String scenic_group_packages_trip_dates = "scenic-ticket/scenic-group-vacation-package-trip-dates?";
    // 景区列表
    public static final String scenic_group_vacations = "scenic-ticket/scenic-group-vacations/";
    // 景区套餐列表
    public static final String scenic_group_vacation_packages = "scenic-ticket/scenic-group-vacation-packages/";
    // 景区详情
    public static final String scenic_group_info = "scenic-ticket/scenic-group-info/";

    // 订单详情
    public static final String scenic_order_detail = "scenic-ticket/vacation-order-detail/";
    /**
     * Sits beside scenic_order_detail but uses the 'member/' prefix, so it reaches a different
     * path even though both end in 'order-detail/'.
     */
    public static final String member_order_detail = "member/order-detail/";

    public static final String scenic_refund_reason = "scenic-ticket/refund-reason?";
    // 商品退款确认
    public static final String member_refund_info = "member/refund-info/";
    // 商品退款
    public static final String member_refund = "member/refund?";
    // 取消订单
    public static final String member_cancel_order = "member/cancel-order/";
    // 订单状态类型集合（包含酒店、景区、定制旅游、发票状态）
    public static final String scenic_order_statu_types = "scenic-ticket/order-statu-types?";
    // 用户全部订单查询(包含酒店、景区、定制旅游)
    public static final String member_services = "member/member-services?";
    // 酒店，门票，定制游退款规则说明
    public static final String member_refund_prompt = "member/refund-prompt?";
    public static final String member_service_phone = "member/service-phone?";

    // 获取保险h5url
    public static final String scenic_insurance_h5_url = "scenic-ticket/insurance-h5-url?";

    // 用户可用发票
    public static final String member_order_invoice_url = "member/order-invoice-url/";
    // 检查用户订单是否可开发票 ，如果可开发票显示金额一并显示
    public static final String member_check_order_invoice = "member/check-order-invoice/";

    // ---------- 定（私）制 ----------

    public static final String customize_travel_order = "customize-travel/order?";
    /**
     * In the customize-travel group only the order and consultants entries take query strings; the
     * cancel, list, detail and configs entries end in '/'.
     */
    public static final String customize_travel_cancel_order = "customize-travel/cancel-order/";
    public static final String customize_travel_consultants = "customize-travel/travel-consultants?";
    public static final String customize_travel_order_list = "customize-travel/order-list/";
    public static final String customize_travel_order_detail = "customize-travel/order-detail/";
    public static final String customize_travel_configs = "customize-travel/configs/";

    // ---------- 酒店 ----------
    //搜索类型
    public static final String hotel_search_types = "hotel/hotel-search-types?";
    //酒店搜索
    public static final String hotel_search = "hotel/hotel-search?";
    // 退款
    public static final String hotel_refund = "hotel/refund?";
    // 酒店下单
    public static final String hotel_order = "hotel/hotel-order?";
    // AI客服
    public static final String member_ai_chat_service = "member/ai-chat-service?";
    /**
     * Placed among the hotel paths but uses the 'member/' prefix, as member_ai_chat_service above
     * it also does.
     */
    public static final String member_merit_rate = "member/merit-rate?";
    // 热门城市
    public static final String hotel_hot_city = "hotel/hot-city?";
    // 酒店价格区间
    public static final String hotel_price_sections = "hotel/price-sections?";
    //酒店列表
    public static final String hotel_list = "hotel/hotel-list/";
    //快速筛选列表
    public static final String hotel_quick_filter = "hotel/hotel-quick-filter/";
    //筛选条件列表
    public static final String hotel_filter_fields = "hotel/hotel-filter-fields/";
    //条件、排序列表
    public static final String hotel_conditions = "hotel/hotel-conditions/";
    //排序列表
    public static final String hotel_sort_types = "hotel/sort-types?";
    //价格区间
    public static final String hotel_price_ranges = "hotel/price-ranges/";
    // 星级
    public static final String hotel_stars = "hotel/hotel-stars?";
    // 推荐功能
    public static final String hotel_recommends = "hotel/hotel-recommends?";
    // 酒店属性（高级筛选）
    public static final String hotel_facilities = "hotel/hotel-facilities/";

    // 景区
    public static final String hotel_scenics = "hotel/scenics?";
    public static final String hotel_scenic_regions = "hotel/scenic-regions/";
    // 可用红包
    public static final String hotel_available_promo = "hotel/available-promo?";
    // 热门功能/旅游顶部推荐
    public static final String hotel_hot_tips = "hotel/hotel-hot-tips/";
    /**
     * hotel_hot_index and hotel_hot_recommend are hotel_hot_tips with two fixed, mixed-case
     * segments already appended. Editing hotel_hot_tips does not update them, so each one must be
     * changed on its own.
     */
    public static final String hotel_hot_index = "hotel/hotel-hot-tips/HotelIndex/Search/";
    public static final String hotel_hot_recommend = "hotel/hotel-hot-tips/HotelSearch/Recommend/";
    // 城市/区域/主题
    public static final String hotel_tips = "hotel/hotel-tips?";
    // 首页酒店列表(推荐功能)
    public static final String popular_hotels = "hotel/popular-hotels?";
    /**
     * From here down to hotel_check_in_hotels_by_sort every hotel entry ends in '/' and takes a
     * trailing segment, unlike popular_hotels just above.
     */
    public static final String hotel_hotels = "hotel/hotels/";
    //酒店详情
    public static final String hotel_info = "hotel/hotel-info/";
    //酒店房间列表
    public static final String hotel_rooms = "hotel/hotel-rooms/";
    //套系信息
    public static final String hotel_sub_room_prices = "hotel/sub-room-prices/";
    // 周边生活设施
    public static final String hotel_distance = "hotel/hotel-distance/";
    // 城市
    public static final String hotel_cities = "hotel/hotel-cities/";
    // 景区
    public static final String hotel_check_in_hotels = "hotel/check-in-hotels/";
    // 景区紧筛选
    public static final String hotel_check_in_hotels_by_filter = "hotel/check-in-hotels-by-filter/";
    /**
     * The by-filter, by-tips and by-sort variants extend 'check-in-hotels' with a suffix rather
     * than a subpath, so each is a separate path from hotel_check_in_hotels.
     */
    public static final String hotel_check_in_hotels_by_tips = "hotel/check-in-hotels-by-tips/";
    // 排序
    public static final String hotel_check_in_hotels_by_sort = "hotel/check-in-hotels-by-sort/";

    /**
     * The member entries below mix suffixes. The pay-info, rate and notice lookups end in '?',
     * while the value, questions, favorites and voucher entries end in '/'.
     */
    public static final String member_ftry_pay_info = "member/ftry-pay-info?";
    public static final String member_app_wechat_pay_info = "member/app-wechat-pay-info?";
    public static final String member_devout_rate = "member/devout-rate?";
    public static final String member_devout_value = "member/devout-value/";
    public static final String member_open_notice = "member/open-notice?";
    public static final String member_open_notice_window = "member/open-notice-window?";
    public static final String member_questions = "member/questions/";
    /**
     * The constant name says 'questions_answer', but the path segment is singular:
     * 'member/question-answer/'.
     */
    public static final String member_questions_answer = "member/question-answer/";
    public static final String member_favorite_products = "member/favorite-products/";
    public static final String member_voucher_views = "member/voucher-views/";

    // 配置
    public static final String system_app_version = "system-app/version?";
    /**
     * Both system-app entries take a query string; member_html sits with them despite its
     * 'member/' prefix.
     */
    public static final String system_app_theme = "system-app/theme?";
    public static final String member_html = "member/html?";

    // 选项
    public static final String selection_country = "selection/country?";
    public static final String selection_field = "selection/field?";
    public static final String selection_media = "selection/media?";

    // 用户常用的联系人
    public static final String member_customer_linkmans = "member/customer-linkmans-info/";
    // 用户的常用联系人详情
    public static final String member_linkman_info = "member/customer-linkman-info/";
    // 用户的常用联系人证件信息
    public static final String member_customer_linkman_certificates = "member/customer-linkman-certificates/";
    // 新增或修改联系人
    public static final String member_customer_linkman = "member/customer-linkman?";

    public static final String member_my_wealth = "member/my-wealth/";

}

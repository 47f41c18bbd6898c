package com.bratetix.app.bean;

import fa.c_2;

/**
 * Extends BasePriceItem with ticket, verification and QR data for one resource.
 */
public class ResourcesItem extends BasePriceItem {

    @c_2("resourceName")
    public String resourceName;//票名称

    /**
     * Boxed: absent gives null, which differs from zero.
     */
    @c_2("unusedQuantity")
    public Integer unusedQuantity;//未使用票数量

    @c_2("verificationStatus")
    public Integer verificationStatus;//当前票是否可验证，0：否（不显示验证按钮），1：当前票可验证（待验证）2:已验证

    @c_2("showQrCode")
    public Boolean showQrCode;//是否显示二维码

    @c_2("qrCode")
    public String qrCode;//二维码内容

    @c_2("shortCode")
    public String shortCode;//短码

    @c_2("date")
    public String date;

    @c_2("description")
    public String description;//说明,有一个

    @c_2("vacationPacakgeName")
    public String vacationPacakgeName;//套餐名字

    @c_2("orderStatus")
    public Integer orderStatus;//订单状态 -1全部订单 10待支付 1待使用 -104待验证 101已使用 -172已发放(未使用) 172已发放(已使用) 105已退款 104已取消
}

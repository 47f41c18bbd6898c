package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BasePriceItem with ticket, verification and QR data for one resource.
 */
public class ResourcesItem extends BasePriceItem {

    @SerializedName("resourceName")
    public String resourceName;//票名称

    /**
     * Boxed: absent gives null, which differs from zero.
     */
    @SerializedName("unusedQuantity")
    public Integer unusedQuantity;//未使用票数量

    @SerializedName("verificationStatus")
    public Integer verificationStatus;//当前票是否可验证，0：否（不显示验证按钮），1：当前票可验证（待验证）2:已验证

    @SerializedName("showQrCode")
    public Boolean showQrCode;//是否显示二维码

    @SerializedName("qrCode")
    public String qrCode;//二维码内容

    @SerializedName("shortCode")
    public String shortCode;//短码

    @SerializedName("date")
    public String date;

    @SerializedName("description")
    public String description;//说明,有一个

    @SerializedName("vacationPacakgeName")
    public String vacationPacakgeName;//套餐名字

    @SerializedName("orderStatus")
    public Integer orderStatus;//订单状态 -1全部订单 10待支付 1待使用 -104待验证 101已使用 -172已发放(未使用) 172已发放(已使用) 105已退款 104已取消
}

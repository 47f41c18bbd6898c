/*
 * Guide order summary adding package, guide, route, date and phone fields to BasePriceItem.
 */
package com.bratetix.app.bean;

public class GuideOrderInfo extends BasePriceItem {

    public int guideServicePackageId;
    public String guideName;//导游名称
    public String route;//路线
    public String dateStr;
    public String servicePhone;//服务电话
    public int guideId;
}

package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 套票退票的详情页数据
 */
public class RefundInfo2 implements Serializable{

    @c_2("imageUrl")
    public String imageUrl;//图片url

    @c_2("vacationName")
    public String vacationName;//套票名称

    @c_2("vacationPackageName")
    public String vacationPackageName;//套票套餐名称

    /**
     * Each customer carries their own list of refundable resources.
     */
    @c_2("refundCustomers")
    public ArrayList<RefundCustomersItem> refundCustomers;


}

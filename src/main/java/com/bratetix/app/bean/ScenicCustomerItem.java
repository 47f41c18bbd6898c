package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One traveller on a scenic order and their tickets. certificationCode is a separate field from
 * certificateCode.
 */
public class ScenicCustomerItem implements Serializable {
    @c_2("orderCustomerId")
    public Integer orderCustomerId;
    @c_2("customerName")
    public String customerName;//二维码用户姓名

    @c_2("certificateTypeId")
    public Integer certificateTypeId;
    @c_2("certificateTypeName")
    public String certificateTypeName;
    @c_2("certificateCode")
    public String certificateCode;//身份证号

    @c_2("phone")
    public String phone;

    @c_2("certificationCode")
    public String certificationCode;
    @c_2("resources")
    public ArrayList<ResourcesItem> resources;

    public boolean selected;
}

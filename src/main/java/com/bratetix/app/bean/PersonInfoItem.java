package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

/**
 * One traveller on an order: name plus certificate type and code.
 */
public class PersonInfoItem implements Serializable {
    @c_2("customerName")
    public String customerName;

    @c_2("certificateTypeId")
    public Integer certificateTypeId;

    @c_2("certificateTypeName")
    public String certificateTypeName;

    @c_2("certificateCode")
    public String certificateCode;
}

package com.bratetix.app.bean;

import fa.c_2;

/**
 * canRefund and refunded are boxed and null when absent. selected starts false.
 */
public class RefundResourcesItem extends BasePriceItem {

    @c_2("resourceName")
    public String resourceName;

    @c_2("vacationOrderCustomerDetailsId")
    public Integer vacationOrderCustomerDetailsId;

    @c_2("canRefund")
    public Boolean canRefund;

    @c_2("refunded")
    public Boolean refunded;

    public boolean selected;
}

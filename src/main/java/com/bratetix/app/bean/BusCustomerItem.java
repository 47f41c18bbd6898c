/*
 * One passenger ticket on a bus order, as Gson reads it: schedule, seat, ticket type, certificate,
 * status and refund flag, plus display names for the ids.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusCustomerItem implements Serializable {

    @SerializedName("customerName")
    public String customerName;

    @SerializedName("scheduleCode")
    public String scheduleCode;
    @SerializedName("driveDate")
    public String driveDate;
    /**
     * The Integer and Boolean fields are boxed, so they stay null when the JSON lacks the key,
     * where int fields would default to zero.
     */
    @SerializedName("seatTypeId")
    public Integer seatTypeId;
    @SerializedName("seatNumber")
    public Integer seatNumber;
    @SerializedName("ticketCode")
    public String ticketCode;
    @SerializedName("ticketTypeId")
    public Integer ticketTypeId;
    @SerializedName("certificateTypeId")
    public Integer certificateTypeId;
    @SerializedName("certificateCode")
    public String certificateCode;
    @SerializedName("ticketStatusId")
    public Integer ticketStatusId;
    @SerializedName("withChild")
    public Boolean withChild;
    @SerializedName("allowRefund")
    public Boolean allowRefund;

    /**
     * code and name have no annotation, so Gson maps them by field name.
     */
    public String code;
    public String name;
    @SerializedName("ticketStatusName")
    public String ticketStatusName;
    @SerializedName("ticketName")
    public String ticketName;
    @SerializedName("certificateName")
    public String certificateName;
    @SerializedName("seatName")
    public String seatName;
    /**
     * seatTxt has no annotation either and is filled only from a JSON key of the same name.
     */
    public String seatTxt;
}

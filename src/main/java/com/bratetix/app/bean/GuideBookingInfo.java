/*
 * Pairs a contact string with booking information text, both plain public strings.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class GuideBookingInfo implements Serializable {
    public String contact;
    public String bookingInfo;
}

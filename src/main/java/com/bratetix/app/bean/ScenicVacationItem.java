/*
 * Ticket product entry extending BasePriceItem with name, booking info, description, integer id,
 * mark image urls and a selection flag.
 */
package com.bratetix.app.bean;

import java.util.ArrayList;

public class ScenicVacationItem extends BasePriceItem {


    public String vacationName;
    public String bookingInfo;
    public String vacationDesc;//说明，可能会有一个
    public int vacationId;
    public ArrayList<String> markImages;//水印图片
    public boolean selected;

}

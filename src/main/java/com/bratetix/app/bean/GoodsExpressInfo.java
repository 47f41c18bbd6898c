package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsExpressInfo implements Serializable {

    @c_2("companyCode")
    public String companyCode;
    @c_2("companyName")
    public String companyName;
    @c_2("billNo")
    public String billNo;
    @c_2("goodsOrderNumber")
    public String goodsOrderNumber;
    @c_2("masterOrderNumber")
    public String masterOrderNumber;
    /**
     * trackData stays null until assigned, so check it before iterating.
     */
    @c_2("trackData")
    public ArrayList<TrackDataItem> trackData;
}

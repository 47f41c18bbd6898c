package com.bratetix.app.bean;

import fa.JsonField;

/**
 * All ids and remain are boxed Integers, so any of them may be null.
 */
public class SubRoomsPriceItem extends BasePriceItem {
    @JsonField("baseRoomId")
    public Integer baseRoomId;
    @JsonField("baseRoomName")
    public String baseRoomName;
    @JsonField("subRoomId")
    public Integer subRoomId;
    @JsonField("subRoomName")
    public String subRoomName;
    @JsonField("hotelId")
    public Integer hotelId;
    @JsonField("checkInDate")
    public String checkInDate;
    @JsonField("remain")
    public Integer remain;
}

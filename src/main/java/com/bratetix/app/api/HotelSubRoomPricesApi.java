/*
 * Builds a sub-room price path from a hotel id and a sub-room id. It also stores check-in and
 * check-out strings. Response reads the prices into a list of SubRoomsPriceItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.SubRoomsPriceItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店ID、子房型ID，获取子房型价格信息API
 */
public final class HotelSubRoomPricesApi implements IRequestApi {


    private int hotelid;
    private int subroomid;
    private String checkin;
    private String checkout;

    public HotelSubRoomPricesApi(int hotelid,int subroomid,String checkin,String checkout) {
        this.hotelid = hotelid;
        this.subroomid = subroomid;
        this.checkin=checkin;
        this.checkout=checkout;
    }

    @Override
    public String getApi() {
        // The two ids become consecutive segments in the given order, so hotel 4 with sub-room 12
        // gives "hotel/sub-room-prices/4/12?". The dates do not appear in the path.
        return String.format(Locale.ROOT, "%s%d/%d?", "hotel/sub-room-prices/", hotelid,subroomid);
    }


    public class Response extends ResponseResult {

        public ArrayList<SubRoomsPriceItem> data;

    }
}

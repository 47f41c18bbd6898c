/*
 * Holds a hotel id and check-in and check-out strings for a room-type lookup. Response reads the
 * returned room types into a list of HotelRoomItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelRoomItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店ID,入住时间，离店时间，获取房型信息API
 */
public final class HotelRoomsApi implements IRequestApi {


    private int hotelid;//酒店id
    private String checkin;//入住时间
    private String checkout;//离店时间

    public HotelRoomsApi(int hotelid, String checkin, String checkout) {
        this.hotelid = hotelid;
        this.checkin = checkin;
        this.checkout = checkout;
    }

    @Override
    public String getApi() {
        // Only hotelid is formatted into the path. The two date fields are stored but not used
        // here, so hotel 9 gives "hotel/hotel-rooms/9?" whatever the dates.
        return String.format(Locale.ROOT, "%s%d?", "hotel/hotel-rooms/", hotelid);
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelRoomItem> data;

    }
}
